/*
 * Shows one web feed page. newInstance stores the URL in the fragment arguments. onCreateView then
 * builds a WebView with JavaScript and DOM storage turned on, keeps link clicks inside that view,
 * and loads the stored URL.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * One page of the 头条 tab: a WebView that shows the feed's URL.
 */
public class FeedsFragment extends Fragment {
    private static final String ARG_URL = "url";

    /**
     * The URL travels in the arguments Bundle rather than in a field, so the framework keeps it
     * when it recreates the fragment.
     */
    public static FeedsFragment newInstance(String url) {
        FeedsFragment fragment = new FeedsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing links to another app. A null URL is simply swallowed.
                if (url != null) view.loadUrl(url);
                return true;
            }
        });
        // Relies on newInstance having set the arguments; a fragment made with the plain
        // constructor has none.
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
