/*
 * Subclass of the JzvdStd video player view that adds a settable start-play listener; both
 * framework constructors pass their arguments straight to the parent.
 */
package com.aldevia.mofangjiaocheng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

public class RedJzvdStd extends JzvdStd {

    public void setListener(RedJzvStdListener listener) {
        mListener = listener;
    }

    private RedJzvStdListener mListener;

    public RedJzvdStd(Context context) {
        super(context);
    }

    public RedJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Implementations are handed to setListener; only one listener is held at a time, since each
     * call overwrites the field.
     */
    public interface RedJzvStdListener {
        void onStartPlay();
    }
}
