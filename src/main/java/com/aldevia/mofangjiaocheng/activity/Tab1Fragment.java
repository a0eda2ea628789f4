/*
 * Shows the first tab: a single row of chapter tiles built from AppConstants.mChaptersTab1 and,
 * below it, the entries of the selected chapter. Tapping an entry opens a web, PDF or video
 * activity. onCreateView fills mCharpterList, sizes the grid so each chapter gets its own column,
 * loads the rows for mSelectedCharpter (starting at 0) and then calls loadAd. Tapping a tile
 * changes mSelectedCharpter, refills mCharpterDetailList in place and redraws the list through
 * updateData; the entry click handler reads the same mSelectedCharpter, so the two stay in step.
 * When ads are enabled, loadAd adds a banner with a close button to the banner container and
 * schedules an interstitial request through mHandler, whose messages onDestroyView clears along
 * with the banner.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.adapter.CharpterDetailList2Adapter;
import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.CharpterItemInfo;

import java.util.ArrayList;
import java.util.List;

public class Tab1Fragment extends Fragment {
    /**
     * Message codes handled by mHandler: MSG_ID_SHOW_CHAPIN starts the interstitial request that
     * loadAd schedules, and MSG_ID_RELOAD_AD reruns loadAd.
     */
    private final int MSG_ID_SHOW_CHAPIN = 1;
    private final int MSG_ID_RELOAD_AD = 2;
    private View mRootView;
    private GridView mGridView;
    private CharpterGridAdapter mCharpterGridAdapter;
    private ListView mCharpterListView;
    private CharpterDetailList2Adapter mCharpterDetailListAdapter;

    // 广告
    private InterstitialAD mInterAd;
    private BannerView mBannerAd;
    private RelativeLayout mLayoutBannerContainer;
    private ImageView adCloseButton;

    /**
     * Holds one entry per chapter of AppConstants.mChaptersTab1 in array order, so a grid position
     * is also the chapter index.
     */
    private List<CharpterItemInfo> mCharpterList = new ArrayList<>();
    /**
     * Index into AppConstants.mChaptersTab1 of the chapter whose entries are listed; both click
     * handlers read it.
     */
    private int mSelectedCharpter = 0;
    /**
     * Rows of the selected chapter; the list is cleared and refilled in place and never
     * reassigned, so the adapter built from it in onCreateView sees the new rows after updateData.
     */
    private List<CharpterItemInfo> mCharpterDetailList = new ArrayList<>();

    /**
     * Uses the looper of the thread that creates the fragment, so delayed messages run back on
     * that thread; returning false lets Handler's own handleMessage run after the callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ID_SHOW_CHAPIN:
                    // The flag is checked again because the message arrives seconds after loadAd,
                    // and mInterAd stays null until loadAd has run with ads enabled.
                    if(AppConstants.ENABLE_AD) {
                        if(mInterAd != null) {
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
        mRootView = inflater.inflate(R.layout.fragment_tab1, container, false);

        mLayoutBannerContainer = mRootView.findViewById(R.id.layout_banner_container);
        mGridView = mRootView.findViewById(R.id.gv_gridview);
        mCharpterListView = mRootView.findViewById(R.id.lv_charpter_list);

        // Must run before the sizing below, which reads the chapter count.
        getCharpterList();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density  = dm.density;
        // Reserves 82 dp per chapter; e.g. 6 chapters at density 2.0 give 6 × 82 × 2 = 984 px,
        // enough for six 160 px columns plus five 3 px gaps (975 px).
        int gridviewWidth = (int) (mCharpterList.size() * (81 + 1) * density);
        // Columns are 80 dp wide, and the adapter gets 36 px less as the square icon size, e.g.
        // 160 - 36 = 124 px at density 2.0.
        int itemWidth = (int) (80 * density);
        // One column per chapter keeps all tiles in a single row.
        int mNumColumns = mCharpterList.size();

        mCharpterGridAdapter = new CharpterGridAdapter(getActivity(), mCharpterList, itemWidth - 36);
        mGridView.setAdapter(mCharpterGridAdapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mGridView.setLayoutParams(params);
        mGridView.setColumnWidth(itemWidth);
        mGridView.setHorizontalSpacing(3);
        // NO_STRETCH keeps each column at itemWidth instead of spreading the columns over the
        // wider grid.
        mGridView.setStretchMode(GridView.NO_STRETCH);
        mGridView.setNumColumns(mNumColumns);
        mGridView.setOnItemClickListener(mOnCharpterListItemClickListener);


        // Fills mCharpterDetailList before the adapter is built, so the first chapter's rows
        // appear at once; AppConstants.mChaptersTab1 must be non-empty for index 0.
        getDetailCharterList(mSelectedCharpter);
        mCharpterDetailListAdapter = new CharpterDetailList2Adapter(getActivity(), mCharpterDetailList);
        mCharpterListView.setAdapter(mCharpterDetailListAdapter);
        mCharpterListView.setOnItemClickListener(mOnCharpterDetailListItemClickListener);

        loadAd();

        return mRootView;
    }

    /**
     * Clears first so that a recreated view does not duplicate tiles, then copies each chapter's
     * icon, title and description; type and both URLs are left at 0 and null.
     */
    private void getCharpterList() {
        mCharpterList.clear();
        for (int i = 0; i < AppConstants.mChaptersTab1.length; i++) {
            mCharpterList.add(new CharpterItemInfo(AppConstants.mChaptersTab1[i].mIconResId, AppConstants.mChaptersTab1[i].mTitle, AppConstants.mChaptersTab1[i].mDesc, 0, null, null));
        }
    }

    /**
     * Replaces the rows with the entries of chapter charpterId, which must be a valid index. An
     * icon of -1 and an empty description mark those fields as absent, while type, article URL and
     * thumbnail URL are copied per entry.
     */
    private void getDetailCharterList(int charpterId) {
        List<ChapterDetailInfo> charpterDetailList = AppConstants.mChaptersTab1[charpterId].mDetail;
        mCharpterDetailList.clear();
        for (int j = 0; j < charpterDetailList.size(); j++) {
            mCharpterDetailList.add(new CharpterItemInfo(-1, charpterDetailList.get(j).mTitle, "", charpterDetailList.get(j).mType, charpterDetailList.get(j).mArticalUrl, charpterDetailList.get(j).mThumbnailUrl));
        }
    }


    private AdapterView.OnItemClickListener mOnCharpterDetailListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = null;
            // The reported row id serves as the index into the selected chapter's mDetail, here
            // and as CHARPTER_DETAIL_ID.
            List<ChapterDetailInfo> charpterDetailList = AppConstants.mChaptersTab1[mSelectedCharpter].mDetail;
            if(charpterDetailList.get((int)id).mType == AppConstants.CHARPTER_TYPE_HTML) {
                intent = new Intent(getActivity(), ChapterWebViewActivity.class);
            }else if(charpterDetailList.get((int)id).mType == AppConstants.CHARPTER_TYPE_PDF) {
                intent = new Intent(getActivity(), ChapterPdfViewActivity.class);
            }else if(charpterDetailList.get((int)id).mType == AppConstants.CHARPTER_TYPE_VIDEO) {
                intent = new Intent(getActivity(), VideoViewActivity.class);
            }
            if(intent != null) {
                // FROM 0 marks launches from this tab; Tab2Fragment sends 1.
                intent.putExtra("FROM", 0);
                intent.putExtra("CHARPTER_ID", mSelectedCharpter);
                intent.putExtra("CHARPTER_DETAIL_ID", (int) id);
                intent.putExtra("SHOW_ADD_FAVI", true);
                startActivity(intent);
            }
        }
    };
    private AdapterView.OnItemClickListener mOnCharpterListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The grid position is the chapter index because mCharpterList follows the order of
            // AppConstants.mChaptersTab1.
            mSelectedCharpter = position;
            getDetailCharterList(position);
            updateData();
        }
    };

    /**
     * Does nothing unless AppConstants.ENABLE_AD is set. Each call creates a new banner and close
     * button and adds them to mLayoutBannerContainer, plus a new interstitial whose request is
     * posted to mHandler.
     */
    public void loadAd() {
        if (AppConstants.ENABLE_AD) {
            mBannerAd = new BannerView(getActivity(), ADSize.BANNER, AppConstants.GDT_APP_ID, AppConstants.GDT_BANNER_ID);
            mBannerAd.setADListener(new AbstractBannerADListener() {
                // The receive and exposure callbacks both reveal the container and the close
                // button, which starts out hidden.
                @Override
                public void onADReceiv() {
                    mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    if(adCloseButton != null) {
                        adCloseButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                    mLayoutBannerContainer.setVisibility(View.VISIBLE);
                    if(adCloseButton != null) {
                        adCloseButton.setVisibility(View.VISIBLE);
                    }
                }

                // When no banner ad is available, the container's visibility is left as it is.
                @Override
                public void onNoAD(AdError error) {

                }
            });
            mBannerAd.loadAD();
            // Index 0 puts the banner beneath the close button, which is added at index 1.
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
                    // Hides the whole container, banner included, not just the button.
                    mLayoutBannerContainer.setVisibility(View.GONE);
                }
            });
            mLayoutBannerContainer.addView(adCloseButton, 1, rl);

            mInterAd = new InterstitialAD(getActivity(), AppConstants.GDT_APP_ID, AppConstants.GDT_CHAPIN_ID);
            mInterAd.setADListener(new AbstractInterstitialADListener() {
                @Override
                public void onADReceive() {
                    mInterAd.show();
                }

                @Override
                public void onNoAD(AdError error) {
                    // A failed interstitial request is made again right away.
                    mInterAd.loadAD();
                }

                @Override
                public void onADExposure() {
                    super.onADExposure();
                }
            });
            // Math.random() lies in [0, 1), so the cast yields 5 to 9 seconds; e.g. 0.73 gives
            // 8.65, truncated to 8, a delay of 8000 ms.
            int nextShowSeconds = (int)(5 + Math.random() * 5);
            mHandler.sendEmptyMessageDelayed(MSG_ID_SHOW_CHAPIN, nextShowSeconds * 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending interstitial request and the banner that this view's loadAd made.
        mHandler.removeCallbacksAndMessages(null);
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    /**
     * Only the entry list is redrawn; the tile grid keeps its data.
     */
    public void updateData() {
        if (mCharpterDetailListAdapter != null) {
            mCharpterDetailListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws one tile per entry of the shared mCharpterList, with a square icon mItemWidth pixels
     * wide.
     */
    private class CharpterGridAdapter extends BaseAdapter {
        private Context mContext;
        private List<CharpterItemInfo> mCharpterList;
        private int mItemWidth;

        public CharpterGridAdapter(Context context, List<CharpterItemInfo> charpterList, int itemWidth) {
            mContext = context;
            mCharpterList = charpterList;
            mItemWidth = itemWidth;
        }

        @Override
        public int getCount() {
            return mCharpterList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCharpterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new view is inflated once and its children are cached in a ViewHolder stored as
            // the tag; a recycled view reuses that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.charpter_grid_item, parent, false);
                holder = new ViewHolder();

                holder.mIcon = convertView.findViewById(R.id.iv_charpter_grid_item_icon);
                holder.mTitle = convertView.findViewById(R.id.tv_charpter_grid_item_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The icon is set to an mItemWidth square on every bind, whether the view is new or
            // recycled.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mItemWidth, mItemWidth);
            holder.mIcon.setLayoutParams(layoutParams);
            if (mCharpterList.get(position).mIconResId != -1) {
                holder.mIcon.setImageResource(mCharpterList.get(position).mIconResId);
            } else {
                // With no icon (-1), the background cycles through five drawables by position;
                // e.g. position 7 gives 7 % 5 = 2 and bg3.
                if (position % 5 == 0) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg1);
                } else if (position % 5 == 1) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg2);
                } else if (position % 5 == 2) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg3);
                } else if (position % 5 == 3) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg4);
                } else if (position % 5 == 4) {
                    holder.mIcon.setBackgroundResource(R.drawable.btn_tab1_charpter_item_bg5);
                }
            }
            // A null title leaves the TextView's current text unchanged.
            if (mCharpterList.get(position).mTitle != null) {
                holder.mTitle.setText(mCharpterList.get(position).mTitle);
            }
            return convertView;
        }

        private final class ViewHolder {
            ImageView mIcon;
            TextView mTitle;
        }
    }

}
