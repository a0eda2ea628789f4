package com.aldevia.mofangjiaocheng.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.MyApplication;
import com.aldevia.mofangjiaocheng.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ChapterWebViewActivity extends SwipeBackBaseActivity {
    private Toolbar mToolbar;
    private int mFrom = 0;
    private WebView mCharpterWebView;
    private int mChapterId = 0;
    private int mChapterDetailId = 0;
    private WebSettings settings;
    private String mArticleUrl;
    private MenuItem mAddToFaviMenuItem;
    /**
     * Computed in onCreate from the shared favourite list and flipped by the menu toggle without
     * re-reading that list.
     */
    private boolean mIsInMyFaviList = false;
    /**
     * Set from SHOW_ADD_FAVI. When false, the favourite menu item is hidden.
     */
    private boolean mShowAddToFavi = true;

    private UnifiedBannerView mBannerAd;
    private RelativeLayout mLayoutBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charpter_webview);

        mToolbar = findViewById(R.id.toolbar);
        mCharpterWebView = findViewById(R.id.web_charpter);
        mLayoutBannerContainer = findViewById(R.id.layout_banner_container);

        mFrom = getIntent().getIntExtra("FROM", 0);
        mChapterId = getIntent().getIntExtra("CHARPTER_ID", 0);
        mChapterDetailId = getIntent().getIntExtra("CHARPTER_DETAIL_ID", 0);
        mShowAddToFavi = getIntent().getBooleanExtra("SHOW_ADD_FAVI", true);


        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        if (mFrom == 0) {
            getSupportActionBar().setTitle(AppConstants.mChaptersTab1[mChapterId].mDetail.get(mChapterDetailId).mTitle);
            mArticleUrl = AppConstants.mChaptersTab1[mChapterId].mDetail.get(mChapterDetailId).mArticalUrl;
        } else if (mFrom == 1) {
            getSupportActionBar().setTitle(AppConstants.mChaptersTab2[mChapterId].mDetail.get(mChapterDetailId).mTitle);
            mArticleUrl = AppConstants.mChaptersTab2[mChapterId].mDetail.get(mChapterDetailId).mArticalUrl;
        } else if (mFrom == 2) {
            getSupportActionBar().setTitle(AppConstants.mChaptersTab3[mChapterId].mDetail.get(mChapterDetailId).mTitle);
            mArticleUrl = AppConstants.mChaptersTab3[mChapterId].mDetail.get(mChapterDetailId).mArticalUrl;
        }

        // Linear scan matching the tab, chapter id and detail id.
        for (int i=0; i<((MyApplication)getApplication()).mFaviList.size(); i++) {
            if (mFrom == ((MyApplication)getApplication()).mFaviList.get(i).mFrom &&
                    mChapterId == ((MyApplication)getApplication()).mFaviList.get(i).mCharpterId &&
                    mChapterDetailId == ((MyApplication)getApplication()).mFaviList.get(i).mCharpterDetailId) {
                mIsInMyFaviList = true;
            }
        }

        // Later calls here override earlier ones. JavaScript is set twice, built-in zoom controls
        // end up off unless a "but" path turns them back on, and the layout algorithm ends as
        // SINGLE_COLUMN.
        settings = mCharpterWebView.getSettings();
        //启用支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //保存表单数据
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        // The geolocation database path is a fixed absolute string rather than one derived from
        // this app's context.
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        //启用 DOM 存储
        settings.setDomStorageEnabled(true);
        //设置焦点
        mCharpterWebView.requestFocus();
        mCharpterWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A null or empty URL skips loading and leaves the WebView blank. Any exception while
        // reading or rewriting the page is printed, and the page is likewise left blank.
        if(mArticleUrl!=null && mArticleUrl.length()>0){
            try {
                if (mArticleUrl.contains("but")) {
                    settings.setBuiltInZoomControls(true);
                    settings.setTextSize(WebSettings.TextSize.LARGEST);  // 最大文字

                    int index = mArticleUrl.indexOf("but");
                    int endIndx = mArticleUrl.indexOf("/", index+3);

                    String folder = mArticleUrl.substring(index, endIndx);
                    String sourceCode = getFromAssets("articals/"+mArticleUrl).replace("src=\"", "src=\"file:///android_asset/articals/"+folder+"/");
                    String root = "file:///android_asset/articals/" + folder;
                    mCharpterWebView.loadDataWithBaseURL(root, sourceCode, "text/html", "UTF-8", null);
                } else {
                    String sourceCode = getFromAssets("articals/" + mArticleUrl);
                    if (sourceCode.contains("src=\".")) {
                        sourceCode = sourceCode.replace("src=\".", "src=\"file:///android_asset/articals");
                    } else {
                        sourceCode = sourceCode.replace("src=\"", "src=\"file:///android_asset/articals/");
                    }
                    // With this base URL, relative references the rewrite did not touch resolve
                    // under the articals asset folder.
                    String root = "file:///android_asset/articals";

                    mCharpterWebView.loadDataWithBaseURL(root, sourceCode, "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every navigation is loaded into this same WebView. Returning true tells the WebView that
        // the URL has already been handled.
        mCharpterWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url!=null) view.loadUrl(url);
                return true;
            }

        });

        loadAd();
    }

    private void loadAd() {
        // Runs only when ads are enabled. The banner is created once and added to the container;
        // every call then requests a new ad.
        if (AppConstants.ENABLE_AD) {
            if (mBannerAd == null) {
                mBannerAd = new UnifiedBannerView(this, AppConstants.GDT_BANNER_ID, new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                    }

                    @Override
                    public void onADReceive() {
                        // The container becomes visible only once an ad is received or shown. A
                        // failed load leaves its visibility unchanged.
                        mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onADExposure() {
                        mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onADClosed() {
                    }

                    @Override
                    public void onADClicked() {
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADOpenOverlay() {
                    }

                    @Override
                    public void onADCloseOverlay() {
                    }
                });

                mLayoutBannerContainer.addView(mBannerAd, 0);
            }

            mBannerAd.loadAD();
        }
    }

    /**
     * Reads an asset as text line by line and concatenates the lines without their line breaks, so
     * a two-line file "a" and "b" yields "ab". On any failure it prints the stack trace and
     * returns an empty string, which the caller then loads as an empty page.
     */
    public String getFromAssets(String fileName)
    {
        // The reader, and the asset stream under it, close on both paths.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(getResources().getAssets().open(fileName))))
        {
            String line = "";
            String result = "";
            while((line = bufReader.readLine()) != null)
                result += line;
            return result;
        }
        catch(Exception e)
        { e.printStackTrace(); }
        return "";
    }  

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.charpter_action_menu, menu);
        mAddToFaviMenuItem = menu.findItem(R.id.action_add_to_favi);
        // The menu item exists only from this point, so the icon is first drawn here from the flag
        // computed in onCreate.
        updateFaviMenuIconStatus(mIsInMyFaviList);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_add_to_favi:
                // Adding and removing a favourite both pass the tab with the chapter and detail
                // ids. The local flag and the icon are updated immediately afterwards.
                if (mIsInMyFaviList) {
                    ((MyApplication)getApplication()).deleteFromMyFaviList(mFrom, mChapterId, mChapterDetailId);
                    mIsInMyFaviList = false;
                } else {
                    ((MyApplication)getApplication()).addToFaviList(mFrom, mChapterId, mChapterDetailId);
                    mIsInMyFaviList = true;
                }
                updateFaviMenuIconStatus(mIsInMyFaviList);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the item. When SHOW_ADD_FAVI was false,
     * the item is hidden regardless of isInFavi.
     */
    private void updateFaviMenuIconStatus(boolean isInFavi) {
        if (mAddToFaviMenuItem != null) {
            if (mShowAddToFavi) {
                if (!isInFavi) {
                    mAddToFaviMenuItem.setIcon(R.drawable.btn_favi_normal);
                } else {
                    mAddToFaviMenuItem.setIcon(R.drawable.btn_favi_selected);
                }
            } else {
                mAddToFaviMenuItem.setVisible(false);
            }
        }
    }
}
