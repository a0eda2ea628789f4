/*
 * Shows the about screen and routes taps on its rows: the favourites row opens FaviListActivity
 * and the score row opens the store listing for the app's package through a market: URI. The
 * mini-program block is hidden when WEAPP_ID is empty. One shared listener serves every clickable
 * view and tells them apart by reference.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;

public class AboutFragment extends Fragment {

    private View mRootView;
    private RelativeLayout mLayoutFavi;
    private RelativeLayout mLayoutScore;
    private RelativeLayout mLayoutSuggest;
    private LinearLayout mLayoutWeApp;
    private ImageView mIvWeApp;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_about, container, false);

        mLayoutFavi = mRootView.findViewById(R.id.layout_favi);
        mLayoutScore = mRootView.findViewById(R.id.layout_score);
        mLayoutSuggest = mRootView.findViewById(R.id.layout_suggest);
        mLayoutWeApp = mRootView.findViewById(R.id.layout_fragment_about_weapp);
        mIvWeApp = mRootView.findViewById(R.id.iv_weapp);

        mLayoutFavi.setOnClickListener(mOnClickListener);
        mLayoutScore.setOnClickListener(mOnClickListener);
        mLayoutSuggest.setOnClickListener(mOnClickListener);
        mIvWeApp.setOnClickListener(mOnClickListener);

        // GONE rather than INVISIBLE, so the hidden block takes no space in the layout.
        if(AppConstants.WEAPP_ID.length() == 0){
            mLayoutWeApp.setVisibility(View.GONE);
        }

        return mRootView;
    }


    /**
     * Initialised as a field when the fragment is constructed, so it is already non-null when
     * onCreateView registers it.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compares by reference against the views looked up in onCreateView, so only those
            // exact instances match.
            if(v == mLayoutFavi){
                //进入我的收藏列表
                Intent intent = new Intent(getContext(), FaviListActivity.class);
                startActivity(intent);
            }else if(v == mLayoutScore){
                //点击去评分页
                Uri uri = Uri.parse("market://details?id=" + AppConstants.REAL_PACKAGE_NAME);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Starts the store app in its own task rather than in this app's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if(v == mLayoutSuggest){

            }
        }
    };
}
