/*
 * Shows a tabbed pager of news feeds, one page for each entry of AppConstants.mFeeds, titled with
 * the feed name and backed by FeedsFragment.newInstance(feed url). onCreateView fills the parallel
 * title and fragment lists before it creates FeedsFragmentAdapter, which serves pages and titles
 * by the same index. It then binds the PagerSlidingTabStrip to the pager and styles it.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;
import com.aldevia.mofangjiaocheng.model.FeedsInfo;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoFragment extends Fragment {
    private List<String> mFeedsTitles = new ArrayList<>();
    private List<Fragment> mFeedsFragments = new ArrayList<>();
    private FeedsFragmentAdapter mAdapter;
    private ViewPager mViewPager;
    private PagerSlidingTabStrip mPagerTabStrip;

    /**
     * Refills the titles and fragments, so a view made again by onCreateView holds one set.
     */
    private void initData() {
        mFeedsTitles.clear();
        mFeedsFragments.clear();
        for(FeedsInfo feed : AppConstants.mFeeds) {
            mFeedsTitles.add(feed.mName);
            mFeedsFragments.add(FeedsFragment.newInstance(feed.mUrl));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tou_tiao, container, false);
        mViewPager = view.findViewById(R.id.viewpager);
        mPagerTabStrip = view.findViewById(R.id.tabs);
        initData();
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        mAdapter = new FeedsFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mPagerTabStrip.setViewPager(mViewPager);
        mPagerTabStrip.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        mPagerTabStrip.setDividerColor(0);
        mPagerTabStrip.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The underline is 1 dp and the indicator is 3 dp, each converted to pixels and truncated
        // to int.
        mPagerTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mPagerTabStrip.setIndicatorHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        mPagerTabStrip.setTextColor(Color.DKGRAY);
        // Converts 16 sp to pixels, with + 0.5 rounding before truncation: a scaledDensity of 3.0
        // gives 48.5, which becomes 48.
        int textSize = (int)(16 * getActivity().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        mPagerTabStrip.setTextSize(textSize);
        mPagerTabStrip.setViewPager(mViewPager);
        // Later setters win: the strip ends with a white background and colorPrimary text, not the
        // #EEEEEE background and dark gray text set above.
        mPagerTabStrip.setBackgroundColor(Color.WHITE);
        mPagerTabStrip.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
        return view;
    }

    /**
     * Index i in both lists refers to the same feed, so a page and its tab title always match; the
     * page count comes from the fragment list.
     */
    private class FeedsFragmentAdapter extends FragmentPagerAdapter {

        public FeedsFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFeedsFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFeedsFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFeedsTitles.get(position);
        }
    }
}
