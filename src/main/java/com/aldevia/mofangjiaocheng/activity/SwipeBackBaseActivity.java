package com.aldevia.mofangjiaocheng.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aldevia.mofangjiaocheng.MyApplication;

/**
 * Base of the chapter screens: a drag that starts at the left edge moves this screen's content
 * with the finger while the screen below follows; let go past a third of the width, the activity
 * finishes, otherwise the content returns. The window is translucent (see the manifest), so the
 * screen below shows while dragging.
 */
public class SwipeBackBaseActivity extends AppCompatActivity {
    private static final int EDGE_DP = 24;

    private boolean mEdgeTouched = false;
    private boolean mSwiping = false;
    private float mDownX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mEdgeTouched = mDownX < EDGE_DP * getResources().getDisplayMetrics().density;
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mEdgeTouched && (mSwiping || ev.getX() - mDownX > 0)) {
                    mSwiping = true;
                    slide(Math.max(0, ev.getX() - mDownX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mEdgeTouched = false;
                if (mSwiping) {
                    mSwiping = false;
                    release(Math.max(0, ev.getX() - mDownX));
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void slide(float offset) {
        findViewById(android.R.id.content).setX(offset);
        ((MyApplication) getApplication()).onSlideBack(false, offset);
    }

    private void release(float offset) {
        View content = findViewById(android.R.id.content);
        // 下层页面放回原位；超过三分之一宽度则关闭当前页，否则归位
        ((MyApplication) getApplication()).onSlideBack(true, 0);
        if (offset > content.getWidth() / 3f) {
            finish();
        } else {
            content.setX(0);
        }
    }
}
