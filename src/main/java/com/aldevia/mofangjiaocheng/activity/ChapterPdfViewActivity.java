/*
 * Displays one PDF chapter entry from the app's assets, with a favourite toggle in the toolbar and
 * an optional banner ad. onCreate resolves the entry from the intent extras FROM, CHARPTER_ID and
 * CHARPTER_DETAIL_ID against AppConstants, taking its title and asset file name. It also scans the
 * application-wide favourite list to set mIsInMyFaviList. The options menu is created after
 * onCreate, so the favourite icon is first drawn from that flag in onCreateOptionsMenu and redrawn
 * after every toggle. All favourite changes go through MyApplication, which owns the shared list.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.MyApplication;
import com.aldevia.mofangjiaocheng.R;

public class ChapterPdfViewActivity extends SwipeBackBaseActivity implements OnPageChangeListener {
    private Toolbar mToolbar;
    private PDFView pdfView;
    private int mFrom = 0;
    private int mChapterId = 0;
    private int mChapterDetailId =0;
    private String mArticleUrl;
    /**
     * Page passed to the viewer as its default page. display resets it to 1 whenever announce is
     * true.
     */
    private int mPageNumber = 0;
    private MenuItem mAddToFaviMenuItem;
    /**
     * Tracks whether this tab, chapter id and detail id are in MyApplication.mFaviList. It is
     * computed in onCreate and then flipped locally by the menu toggle.
     */
    private boolean mIsInMyFaviList = false;
    /**
     * Set from SHOW_ADD_FAVI. When false, the favourite menu item is hidden entirely.
     */
    private boolean mShowAddToFavi = true;

    private UnifiedBannerView mBannerAd;
    private RelativeLayout mLayoutBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charpter_pdf_view);

        mToolbar = findViewById(R.id.toolbar);
        pdfView = findViewById(R.id.pdfView);
        mLayoutBannerContainer = findViewById(R.id.layout_banner_container);

        mFrom = getIntent().getIntExtra("FROM", 0);
        mChapterId = getIntent().getIntExtra("CHARPTER_ID", 0);
        mChapterDetailId = getIntent().getIntExtra("CHARPTER_DETAIL_ID", 0);
        mShowAddToFavi = getIntent().getBooleanExtra("SHOW_ADD_FAVI", true);


        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // For a FROM outside 0 to 2, neither the title nor mArticleUrl is set here.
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

        // Linear scan that matches on the tab, chapter id and detail id.
        for (int i=0; i<((MyApplication)getApplication()).mFaviList.size(); i++) {
            if (mFrom == ((MyApplication)getApplication()).mFaviList.get(i).mFrom &&
                    mChapterId == ((MyApplication)getApplication()).mFaviList.get(i).mCharpterId &&
                    mChapterDetailId == ((MyApplication)getApplication()).mFaviList.get(i).mCharpterDetailId) {
                mIsInMyFaviList = true;
            }
        }

        // Passing announce as true makes the document open at page 1.
        display(mArticleUrl, true);

        loadAd();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    private void loadAd() {
        // Runs only when ads are enabled. The banner view is built on the first call and reused
        // afterwards; later calls only reload it.
        if (AppConstants.ENABLE_AD) {
            if (mBannerAd == null) {
                mBannerAd = new UnifiedBannerView(this, AppConstants.GDT_BANNER_ID, new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                    }

                    @Override
                    public void onADReceive() {
                        // The container is made visible only once an ad is received or exposed.
                        // onNoAD leaves its visibility unchanged.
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

                // Index 0 makes the banner the container's first child, so later children are
                // drawn over it.
                mLayoutBannerContainer.addView(mBannerAd, 0);
            }

            mBannerAd.loadAD();
        }
    }

    /**
     * Loads the file from the "articals/" asset folder with vertical swiping and reports page
     * changes to onPageChanged. When announce is false, the previous mPageNumber is kept. A load
     * failure is only logged, which leaves the view empty.
     */
    private void display(String filename, boolean announce) {
        if (announce) {
            mPageNumber = 1;
        }

        try {
        pdfView.fromAsset("articals/", filename)
                .defaultPage(mPageNumber)
                .swipeVertical(true)
                .onPageChange(this)
                .load();
        } catch (Exception e) {
            Log.e("xiao", "Load pdf fail:" + e.getMessage());
        }

    }

    /**
     * Returns true when filename is the entry currently shown. It calls equals on filename, so a
     * null argument throws.
     */
    private boolean displaying(String filename) {
        return filename.equals(mArticleUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.charpter_action_menu, menu);
        mAddToFaviMenuItem = menu.findItem(R.id.action_add_to_favi);
        // The menu item exists only from this point, so the icon is set now from the flag computed
        // in onCreate. Before this, updateFaviMenuIconStatus finds mAddToFaviMenuItem null and
        // does nothing.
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
                // ids. The local flag is flipped to match without re-reading the shared list.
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
     * Does nothing before the menu exists. When favourite display is disabled, the item is hidden
     * whatever isInFavi is.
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
