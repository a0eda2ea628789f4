/*
 * Shows the second tab: an image carousel above a list of chapters from
 * AppConstants.mChaptersTab2, where tapping a chapter opens ChapterDetailListActivity for it.
 * onCreateView fills mCharpterList before building the list adapter, sizes the carousel from the
 * screen width and gives it three bundled drawables as resource URIs. When ads are enabled, loadAd
 * adds a banner with a hidden close button to the banner container and schedules an interstitial
 * request through mHandler, which also reruns loadAd on MSG_ID_RELOAD_AD.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.CharpterListAdapter;
import com.aldevia.mofangjiaocheng.model.CharpterItemInfo;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Tab2Fragment extends Fragment {
    /**
     * Codes for mHandler: MSG_ID_SHOW_CHAPIN starts the scheduled interstitial request, and
     * MSG_ID_RELOAD_AD calls loadAd again.
     */
    private final int MSG_ID_SHOW_CHAPIN = 1;
    private final int MSG_ID_RELOAD_AD = 2;
    private View mRootView;
    private ListView mCharpterListView;
    private CharpterListAdapter mCharpterListAdapter;
    private Banner mBanner;

    // 广告
    private InterstitialAD mInterAd;
    private BannerView mBannerAd;
    private RelativeLayout mLayoutBannerContainer;
    private ImageView adCloseButton;

    /**
     * Chapters in the order of AppConstants.mChaptersTab2, so a row's position is its chapter
     * index.
     */
    private List<CharpterItemInfo> mCharpterList = new ArrayList<>();

    /**
     * Bound to the looper of the constructing thread; returning false lets Handler's default
     * handleMessage run after the callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_SHOW_CHAPIN:
                    // Checked again at delivery time, since mInterAd stays null until loadAd has
                    // run with ads enabled.
                    if (AppConstants.ENABLE_AD) {
                        if (mInterAd != null) {
                            mInterAd.loadAD();
                        }
                    }
                    break;
                case MSG_ID_RELOAD_AD:
                    loadAd();
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_tab2, container, false);

        mBanner = mRootView.findViewById(R.id.fragment_tab2_banner);
        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);
        mCharpterListView = mRootView.findViewById(R.id.lv_charpter_list);

        getCharpterList();
        mCharpterListAdapter = new CharpterListAdapter(getActivity(), mCharpterList);
        mCharpterListView.setAdapter(mCharpterListAdapter);
        mCharpterListView.setOnItemClickListener(mOnCharpterListItemClickListener);

        // Skipped when the fragment has no activity, which leaves the carousel at its inflated
        // height.
        if (getActivity() != null) {
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int widthPixels = dm.widthPixels;
            // This cast requires the carousel's parent in fragment_tab2 to be a LinearLayout.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
            linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // The height keeps a 16:6 ratio to the screen width; e.g. 1080 px wide gives 1080 × 6
            // / 16 = 405 px.
            linearParams.height = (int) (widthPixels * 6f / 16f);
            mBanner.setLayoutParams(linearParams);
        }

        List<Uri> images = new ArrayList<>();
        // Without a context the list stays empty and the carousel gets no images.
        if (getContext() != null) {
            images.add(resourceIdToUri(getContext(), R.drawable.banner_test_1));
            images.add(resourceIdToUri(getContext(), R.drawable.banner_test_2));
            images.add(resourceIdToUri(getContext(), R.drawable.banner_test_3));
        }

        //设置图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each path is one of the Uris built above, so the cast holds.
                imageView.setImageURI((Uri) path);
            }
        });
        //设置图片集合
        mBanner.setImages(images);

        //banner设置方法全部调用完毕时最后调用
        mBanner.start();

        return mRootView;
    }

    /**
     * Joins the package name and the numeric id into an android.resource URI, which
     * ImageView.setImageURI can load.
     */
    private Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * Clears first so that a recreated view does not duplicate rows, then copies each chapter's
     * icon, title and description; type and both URLs are left at 0 and null.
     */
    private void getCharpterList() {
        mCharpterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab2.length; i++) {
            mCharpterList.add(new CharpterItemInfo(AppConstants.mChaptersTab2[i].mIconResId, AppConstants.mChaptersTab2[i].mTitle, AppConstants.mChaptersTab2[i].mDesc, 0, null, null));
        }
    }

    private AdapterView.OnItemClickListener mOnCharpterListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(getActivity(), ChapterDetailListActivity.class);
            // FROM 1 marks launches from this tab (Tab1Fragment sends 0), and the row id is passed
            // as CHARPTER_ID.
            intent.putExtra("FROM", 1);
            intent.putExtra("CHARPTER_ID", (int)id);
            startActivity(intent);
        }
    };

    /**
     * Acts only when AppConstants.ENABLE_AD is set. Every call builds a new banner, close button
     * and interstitial, adds the first two to mLayoutBannerContainer and posts the interstitial
     * request to mHandler.
     */
    public void loadAd() {
        if (AppConstants.ENABLE_AD) {
            mBannerAd = new BannerView(getActivity(), ADSize.BANNER, AppConstants.GDT_APP_ID, AppConstants.GDT_BANNER_ID);
            mBannerAd.setADListener(new AbstractBannerADListener() {
                // The receive and exposure callbacks both reveal the container and the close
                // button.
                @Override
                public void onADReceiv() {
                    mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    if (adCloseButton != null) {
                        adCloseButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                    mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    if (adCloseButton != null) {
                        adCloseButton.setVisibility(View.VISIBLE);
                    }
                }

                // When no banner ad is available, the container's visibility is unchanged.
                @Override
                public void onNoAD(AdError error) {

                }
            });
            mBannerAd.loadAD();
            // The banner goes in at index 0 so that the close button at index 1 draws over it.
            mLayoutBannerContainer.addView(mBannerAd, 0);

            adCloseButton = new ImageView(getActivity());
            adCloseButton.setClickable(true);
            adCloseButton.setBackgroundResource(R.drawable.btn_ad_close_style);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // These margins are raw pixels, not dp.
            rl.rightMargin = 20;
            rl.topMargin = 20;
            adCloseButton.setVisibility(View.GONE);
            adCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing hides the whole container, banner included.
                    mLayoutBannerContainer.setVisibility(View.GONE);
                }
            });
            mLayoutBannerContainer.addView(adCloseButton, 1, rl);

            mInterAd = new InterstitialAD(getActivity(), AppConstants.GDT_APP_ID, AppConstants.GDT_CHAPIN_ID);
            mInterAd.setADListener(new AbstractInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // The interstitial is shown as soon as it is received; a failed request is
                    // retried at once in onNoAD.
                    mInterAd.show();
                }

                @Override
                public void onNoAD(AdError error) {
                    mInterAd.loadAD();
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                }
            });
            // Truncating 5 + [0, 5) gives 5 to 9 whole seconds; e.g. 0.2 gives 6.0, a delay of
            // 6000 ms.
            int nextShowSeconds = (int) (5 + Math.random() * 5);
            mHandler.sendEmptyMessageDelayed(MSG_ID_SHOW_CHAPIN, nextShowSeconds * 1000);
        }
    }
}
