/*
 * Builds the bottom tab bar from AppConstants.mTabs and swaps the content area between fragments.
 * mTabViews and mTabIndexes run in parallel: the n-th view in the bar belongs to mTabs index
 * mTabIndexes.get(n). mFragments and mCurrentTab are indexed by the mTabs position itself.
 * selectTab hides the current fragment, then either adds the target fragment on its first visit or
 * shows the one it kept, so switching tabs keeps each fragment's views and state.
 */
package com.aldevia.mofangjiaocheng.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.aldevia.mofangjiaocheng.AppConstants;
import com.aldevia.mofangjiaocheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: one bottom tab per enabled AppConstants.mTabs entry, in array order. A tap on a tab
 * selects it and shows its fragment, each made once.
 */
public class MainActivity extends AppCompatActivity {
    private final List<View> mTabViews = new ArrayList<>();
    private final List<Integer> mTabIndexes = new ArrayList<>();
    /**
     * Sized to all of mTabs, enabled or not, so a tab's original index serves as its slot; the
     * slots of disabled tabs stay null.
     */
    private final Fragment[] mFragments = new Fragment[AppConstants.mTabs.length];
    /**
     * -1 means no tab is shown yet, and selectTab then has nothing to hide.
     */
    private int mCurrentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout tabBar = findViewById(R.id.layout_main_tabs);
        for (int i = 0; i < AppConstants.mTabs.length; i++) {
            if (!AppConstants.mTabs[i].mEnable) {
                continue;
            }
            View tab = LayoutInflater.from(this).inflate(R.layout.main_tab_item, tabBar, false);
            ((ImageView) tab.findViewById(R.id.iv_main_tab_icon)).setImageResource(AppConstants.mTabs[i].mIconResId);
            ((TextView) tab.findViewById(R.id.tv_main_tab_title)).setText(AppConstants.mTabs[i].mTitle);
            // Captures the mTabs index, not the position in the bar. With index 3 disabled, the
            // fourth view in the bar still selects index 4.
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabBar.addView(tab);
            mTabViews.add(tab);
            mTabIndexes.add(i);
        }
        // With every tab disabled, nothing is selected and the content area stays empty.
        if (!mTabIndexes.isEmpty()) {
            selectTab(mTabIndexes.get(0));
        }
    }

    private void selectTab(int index) {
        // Tapping the tab already shown does nothing; without this check its fragment would be
        // hidden and shown again.
        if (index == mCurrentTab) {
            return;
        }
        for (int i = 0; i < mTabViews.size(); i++) {
            // The Integer from the list is unboxed and compared with the int, so the comparison is
            // numeric.
            mTabViews.get(i).setSelected(mTabIndexes.get(i) == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the previous tab's fragment needs hiding, since every other fragment was hidden
        // when it was left.
        if (mCurrentTab != -1) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        // A fragment is created on the first visit and then kept in mFragments, so later visits
        // only show it again.
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index);
            transaction.add(R.id.layout_main_content, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        // commit schedules the transaction on the main thread rather than running it at once. The
        // tests idle the main looper before they read the shown fragment.
        transaction.commit();
        mCurrentTab = index;
    }

    /**
     * mTabs index to fragment: 0 首页, 1 发现, 2 推荐, 3 解压, 4 头条, 5 我的.
     */
    private Fragment createFragment(int index) {
        // Any index past 4 falls to AboutFragment.
        switch (index) {
            case 0:
                return new Tab1Fragment();
            case 1:
                return new Tab4Fragment();
            case 2:
                return new Tab2Fragment();
            case 3:
                return new Tab3Fragment();
            case 4:
                return new TouTiaoFragment();
            default:
                return new AboutFragment();
        }
    }
}
