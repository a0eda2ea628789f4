/*
 * Plays one tutorial video picked by intent extras: a tab index and two positions select an entry
 * from one of three static chapter tables, which gives the title, thumbnail and embed id. The
 * embed page loads in a WebView whose client watches outgoing requests. The first matching
 * playlist request is rewritten, stored in playUrl and posted to mHandler, which on the main
 * thread removes the WebView and starts the native player with that address. When ads are enabled,
 * a banner with its own close button is added, and onDestroy releases the WebView, players and
 * banner.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.widget.RedJzvdStd;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoViewActivity extends Activity {
    private WebView mWebView;
    private View mContentView;
    /**
     * Message codes for mHandler; only the two play codes carry any behaviour in handleMessage.
     */
    private final int MSG_ID_SHOW_AD_ACTIVITY = 0;
    private final int MSG_ID_START_PLAY_VIDEO = 1;
    private final int MSG_ID_START_PLAY_VIDEO_FAILED = 2;
    private Handler mHandler;
    private BannerView mBannerAd;
    private RelativeLayout mBannerAdLayout;
    private RedJzvdStd mJzvdStd;
    /**
     * Written on the WebView's request thread in shouldInterceptRequest and read on the main
     * thread once MSG_ID_START_PLAY_VIDEO is handled, so it is set before that message is sent.
     */
    private String playUrl;
    private String name;
    private String thumbnail;
    /**
     * Latches after the first playlist request so later requests from the same page do not restart
     * the player.
     */
    private boolean mHasVideoStarted = false;
    private ImageView adCloseButton;
    /**
     * Selects the chapter table: 0, 1 and 2 map to mChaptersTab1, 2 and 3. Any other value leaves
     * name and thumbnail null and loads no page.
     */
    private int mFrom = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // Missing extras default to 0, which selects the first tab, first chapter and first entry.
        mFrom = getIntent().getIntExtra("FROM", 0);
        int chapterId = getIntent().getIntExtra("CHARPTER_ID", 0);
        int chapterDetailId = getIntent().getIntExtra("CHARPTER_DETAIL_ID", 0);
        if(mFrom == 0){
            name = AppConstants.mChaptersTab1[chapterId].mDetail.get(chapterDetailId).mTitle;
            thumbnail = AppConstants.mChaptersTab1[chapterId].mDetail.get(chapterDetailId).mThumbnailUrl;
        }else if(mFrom == 1){
            name = AppConstants.mChaptersTab2[chapterId].mDetail.get(chapterDetailId).mTitle;
            thumbnail = AppConstants.mChaptersTab2[chapterId].mDetail.get(chapterDetailId).mThumbnailUrl;
        }else if(mFrom == 2){
            name = AppConstants.mChaptersTab3[chapterId].mDetail.get(chapterDetailId).mTitle;
            thumbnail = AppConstants.mChaptersTab3[chapterId].mDetail.get(chapterDetailId).mThumbnailUrl;
        }
        // Views must be bound before initVideoView and initWebView, since both use them right
        // away.
        mFindViewById();
        initVideoView();
        // Hides the status and navigation bars; with IMMERSIVE_STICKY they reappear only briefly
        // after a swipe from the edge.
        mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if(thumbnail != null) {
            // Shows the entry's image on the player before any video address is known.
            Glide.with(this).load(thumbnail).into(mJzvdStd.thumbImageView);
        }

        if(mFrom == 0) {
            // The embed id stored as mArticalUrl is appended to a fixed embed prefix; initWebView
            // loads the result.
            initWebView("http://player.youku.com/embed/" + AppConstants.mChaptersTab1[chapterId].mDetail.get(chapterDetailId).mArticalUrl);
        }else if(mFrom == 1){
            initWebView("http://player.youku.com/embed/" + AppConstants.mChaptersTab2[chapterId].mDetail.get(chapterDetailId).mArticalUrl);
        }else if(mFrom == 2){
            initWebView("http://player.youku.com/embed/" + AppConstants.mChaptersTab3[chapterId].mDetail.get(chapterDetailId).mArticalUrl);
        }
        if(AppConstants.ENABLE_AD) {
            mBannerAd = new BannerView(this, ADSize.BANNER, AppConstants.GDT_APP_ID, AppConstants.GDT_BANNER_ID);
            // The listener is attached and loading starts before adCloseButton is assigned below,
            // so both callbacks check it for null.
            mBannerAd.setADListener(new AbstractBannerADListener() {
                @Override
                public void onADReceiv() {
                    mBannerAdLayout.setVisibility(View.VISIBLE);
                    if (adCloseButton != null) {
                        adCloseButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNoAD(AdError adError) {

                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                    mBannerAdLayout.setVisibility(View.VISIBLE);
                    if (adCloseButton != null) {
                        adCloseButton.setVisibility(View.VISIBLE);
                    }
                }
            });
            mBannerAd.loadAD();
            // Index 0 puts the banner beneath the close button, which is added at index 1 and so
            // draws on top of it.
            mBannerAdLayout.addView(mBannerAd, 0);

            adCloseButton = new ImageView(VideoViewActivity.this);
            adCloseButton.setClickable(true);
            adCloseButton.setBackgroundResource(R.drawable.btn_ad_close_style);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // RelativeLayout margins are in pixels, so this offset does not scale with screen
            // density.
            params.rightMargin = 20;
            params.topMargin = 20;
            // Stays hidden until a callback reports an ad, so an empty layout never shows a lone
            // close button.
            adCloseButton.setVisibility(View.GONE);
            // Only hides the layout; the banner object lives on until onDestroy destroys it.
            adCloseButton.setOnClickListener(view -> mBannerAdLayout.setVisibility(View.GONE));
            mBannerAdLayout.addView(adCloseButton, 1, params);
        }
    }

    @Override
    protected void onResume() {
        // Starts the analytics session for this screen; onPause closes it.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Pauses the native player when the screen leaves the foreground.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // mWebView is already null if playback started, because MSG_ID_START_PLAY_VIDEO destroys
        // it.
        if(mWebView != null){
            mWebView.destroy();
            mWebView = null;
        }
        // The player's media and the banner are released with the screen.
        JzvdStd.releaseAllVideos();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url){
        /* settings */
        WebSettings webSettings=mWebView.getSettings();
        // The embed page runs its player with script and DOM storage, so both are on.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        // File access is turned off, so the page cannot read local files through file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // A fixed user agent replaces the default, so the embed page is served as it would be to
        // that browser.
        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 7_1 like Mac OS X) AppleWebKit/537.51.2 (KHTML, like Gecko) Version/7.0 Mobile/11D5145e Safari/9537.53");

        /* WebView */
        mWebView.requestFocus();
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        if (url != null) {
            // A null url leaves the WebView blank, so no playlist request ever arrives and the
            // native player never starts.
            mWebView.loadUrl(url);
        }

        mWebView.setWebViewClient(new WebViewClient(){
            // Keep every navigation inside this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this on a background thread, not the UI thread, so results go back
                // through mHandler.
                String url = request.getUrl().toString();
                // Catch the first m3u8 playlist request and hand it to the native player
                if(url.contains("http://pl-ali.youku.com/playlist/m3u8") && !mHasVideoStarted) {
                    mHasVideoStarted = true;
                    try {
                        // Only the text between "?ids=" and the next "&&" is rewritten. If either
                        // marker is missing, the address is used unchanged.
                        int start = url.indexOf("?ids=");
                        if (start != -1) {
                            int end = url.indexOf("&&", start + 4);
                            if (end != -1) {
                                // Reduce the "ids" JSON parameter to its "v" field only
                                String decodeUControl = url.substring(0, start + 5);
                                String decodeExtraParams = url.substring(end);
                                String encodedUControl = url.substring(start + 5, end);
                                String decodeJson = URLDecoder.decode(encodedUControl, "UTF-8");
                                JSONObject json = new JSONObject(decodeJson);
                                // Throws JSONException when the object has no "v", which is
                                // reported as MSG_ID_START_PLAY_VIDEO_FAILED.
                                String vString = json.getString("v");

                                JSONObject vjson = new JSONObject();
                                vjson.put("v", vString);
                                String encodeJson = URLEncoder.encode(vjson.toString(), "UTF-8");
                                url = decodeUControl + encodeJson + decodeExtraParams;
                            }
                            playUrl = url;
                        } else {
                            playUrl = url;
                        }
                        // The rewritten address is only recorded here; the player starts on the
                        // main thread when this message is handled.
                        mHandler.sendEmptyMessage(MSG_ID_START_PLAY_VIDEO);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(MSG_ID_START_PLAY_VIDEO_FAILED);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(MSG_ID_START_PLAY_VIDEO_FAILED);
                    } catch (Exception e){
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(MSG_ID_START_PLAY_VIDEO_FAILED);
                    }
                }
                // Returns the default response, so the WebView still fetches the request itself.
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    private void mFindViewById(){
        mWebView = findViewById(R.id.webview);
        mContentView = findViewById(R.id.player_root);
        mBannerAdLayout = findViewById(R.id.layout_banner_ad);
        mJzvdStd = findViewById(R.id.jz_video);
    }

    private void initVideoView() {
        // Created in onCreate on the main thread, so this callback runs on the main thread and may
        // touch views.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what){
                    case MSG_ID_SHOW_AD_ACTIVITY:
                        if(AppConstants.ENABLE_AD){

                        }
                        break;
                    case MSG_ID_START_PLAY_VIDEO:
                        if (mWebView != null) {
                            // Pausing and destroying the WebView stops the embed page's own
                            // playback before the native player takes over the same address.
                            mWebView.onPause();
                            mWebView.setVisibility(View.GONE);
                            mWebView.destroy();
                            mWebView = null;
                        }
                        mJzvdStd.setVisibility(View.VISIBLE);
                        mJzvdStd.setUp(playUrl, name, JzvdStd.SCREEN_WINDOW_NORMAL);
                        mJzvdStd.startVideo();
                        // The fullscreen button is hidden, so the video stays in normal window
                        // mode.
                        mJzvdStd.fullscreenButton.setVisibility(View.GONE);
                        break;
                    case MSG_ID_START_PLAY_VIDEO_FAILED:
                        // Hides the player and shows a short error toast; the WebView is left as
                        // it was.
                        if (mJzvdStd != null) {
                            mJzvdStd.setVisibility(View.INVISIBLE);
                        }
                        Toast.makeText(getBaseContext(), R.string.play_url_error, Toast.LENGTH_SHORT).show();
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well after this
                // callback.
                return false;
            }
        });

        // Math.random() is in [0, 1), so the value runs from 5.0 to just under 10.0, and the cast
        // gives a whole number from 5 to 9 seconds.
        int seconds = (int)(Math.random() * 5 + 5);
        mHandler.sendEmptyMessageDelayed(MSG_ID_SHOW_AD_ACTIVITY, seconds * 1000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns on fullscreen and lets the window extend past screen decorations;
        // portrait clears both flags again.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){//land
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attr);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }else if(newConfig.orientation ==Configuration.ORIENTATION_PORTRAIT){//port
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
