/*
 * Exercises the main screen's tab bar and each tab's content, using the arrays in AppConstants as
 * the expected data. It checks which tabs show by default and their selected state, that each tab
 * index maps to its own fragment class, and that fragments are kept when you switch back rather
 * than made again. It also checks that rows, banners and buttons start the right activities with
 * the right extras. Tests that need a tab that is off by default set its mEnable before calling
 * startMain, so the tab exists when the activity is built.
 */
package com.aldevia.mofangjiaocheng;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aldevia.mofangjiaocheng.activity.AboutFragment;
import com.aldevia.mofangjiaocheng.activity.ChapterDetailListActivity;
import com.aldevia.mofangjiaocheng.activity.ComicDetailActivity;
import com.aldevia.mofangjiaocheng.activity.FaviListActivity;
import com.aldevia.mofangjiaocheng.activity.MainActivity;
import com.aldevia.mofangjiaocheng.activity.Tab1Fragment;
import com.aldevia.mofangjiaocheng.activity.Tab2Fragment;
import com.aldevia.mofangjiaocheng.activity.Tab3Fragment;
import com.aldevia.mofangjiaocheng.activity.Tab4Fragment;
import com.aldevia.mofangjiaocheng.activity.TouTiaoFragment;
import com.aldevia.mofangjiaocheng.activity.VideoListActivity;
import com.aldevia.mofangjiaocheng.activity.VideoViewActivity;
import com.astuetz.PagerSlidingTabStrip;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabsTest extends AppTestBase {

    @Test
    public void startShowsEnabledTabsWithFirstSelected() {
        // Robolectric creates the application before the test body runs, so this shows the image
        // loader is set up by the application and not by an activity.
        assertTrue(ImageLoader.getInstance().isInited());
        MainActivity main = startMain();
        ViewGroup tabs = main.findViewById(R.id.layout_main_tabs);
        // Only three tabs show by default; discovery, comics and feeds are each switched on in
        // their own test.
        String[] titles = {"首页", "推荐", "我的"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_main_tab_title)).getText());
            // A stateful drawable can change its look with the tab's selected state.
            assertTrue(((ImageView) tabs.getChildAt(i).findViewById(R.id.iv_main_tab_icon)).getDrawable().isStateful());
            // Only the first tab starts selected.
            assertEquals(i == 0, tabs.getChildAt(i).isSelected());
        }
        assertTrue(shownFragment(main) instanceof Tab1Fragment);

        tapTab(main, "推荐");
        assertTrue(shownFragment(main) instanceof Tab2Fragment);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void eachTabIndexShowsItsFragmentOnce() {
        for (int i = 0; i < AppConstants.mTabs.length; i++) {
            // Set before startMain, as in the other tests that enable tabs, so the bar built at
            // start has all six.
            AppConstants.mTabs[i].mEnable = true;
        }
        MainActivity main = startMain();
        // The class names do not follow tab order: index 1 (discovery) is Tab4Fragment and index 2
        // (recommend) is Tab2Fragment.
        Class<?>[] fragments = {Tab1Fragment.class, Tab4Fragment.class, Tab2Fragment.class,
                Tab3Fragment.class, TouTiaoFragment.class, AboutFragment.class};
        for (int i = 0; i < fragments.length; i++) {
            tapTab(main, AppConstants.mTabs[i].mTitle);
            assertEquals(fragments[i], shownFragment(main).getClass());
        }
        // Returning to the first tab and then counting shows fragments are reused: seven taps
        // leave six tab fragments, one per class.
        tapTab(main, AppConstants.mTabs[0].mTitle);
        int tabFragments = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only tab fragment classes are counted, so any other fragments the manager holds do
            // not affect the total.
            tabFragments += List.of(fragments).contains(fragment.getClass()) ? 1 : 0;
        }
        assertEquals(fragments.length, tabFragments);
    }

    @Test
    public void homeTabShowsChaptersAndOpensEpisodes() {
        MainActivity main = startMain();
        View home = tapTab(main, "首页");
        GridView chapters = home.findViewById(R.id.gv_gridview);
        ListView episodes = home.findViewById(R.id.lv_charpter_list);
        assertEquals(AppConstants.mChaptersTab1.length, chapters.getAdapter().getCount());
        // The episode list starts on the first chapter.
        assertEquals(AppConstants.mChaptersTab1[0].mDetail.size(), episodes.getAdapter().getCount());

        // Picking a chapter in the grid replaces the episode list with that chapter's mDetail.
        tapRow(chapters, 1);
        assertEquals(AppConstants.mChaptersTab1[1].mDetail.size(), episodes.getAdapter().getCount());
        // A spec of 0 is UNSPECIFIED with size 0, so this measure pass puts no size limit on the
        // tree. It runs before a row is built by hand through getView.
        main.getWindow().getDecorView().measure(0, 0);
        assertEquals("四阶教程：01集", ((TextView) episodes.getAdapter().getView(0, null, episodes)
                .findViewById(R.id.tv_charpter_detail_list_title)).getText());

        tapRow(episodes, 2);
        // The expected extras are source 0 for the home tab, chapter 1 and episode 2, in the same
        // order as the arguments to viewer.
        assertExtras(started(main, VideoViewActivity.class), 0, 1, 2);
    }

    @Test
    public void recommendTabShowsBannerAndOpensChapter() {
        MainActivity main = startMain();
        View recommend = tapTab(main, "推荐");
        // The Banner stub adds one ImageView per image, so three children means three banner
        // images.
        assertEquals(3, ((ViewGroup) recommend.findViewById(R.id.fragment_tab2_banner)).getChildCount());
        ListView chapters = recommend.findViewById(R.id.lv_charpter_list);
        assertEquals(AppConstants.mChaptersTab2.length, chapters.getAdapter().getCount());

        tapRow(chapters, 2);
        Intent intent = started(main, ChapterDetailListActivity.class);
        // FROM records which tab opened the chapter screen: 1 for recommend here, and 2 for
        // discovery further down.
        assertEquals(1, intent.getIntExtra("FROM", -1));
        assertEquals(2, intent.getIntExtra("CHARPTER_ID", -1));
    }

    @Test
    public void discoveryTabOpensPdfChaptersVideosAndMore() {
        AppConstants.mTabs[1].mEnable = true;
        MainActivity main = startMain();
        View discovery = tapTab(main, "发现");
        GridView pdfChapters = discovery.findViewById(R.id.gv_charpter_list);
        assertEquals(AppConstants.mChaptersTab3.length, pdfChapters.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) discovery.findViewById(R.id.fragment_exercise_key_banner)).getChildCount());

        tapRow(pdfChapters, 1);
        Intent intent = started(main, ChapterDetailListActivity.class);
        assertEquals(2, intent.getIntExtra("FROM", -1));
        assertEquals(1, intent.getIntExtra("CHARPTER_ID", -1));

        ListView courses = discovery.findViewById(R.id.lv_fragment_video_courses_videos);
        // The course list is built from the recommend chapters, mChaptersTab2, not from the
        // discovery data mChaptersTab3.
        assertEquals(AppConstants.mChaptersTab2.length, courses.getAdapter().getCount());
        // Row 0 already exists as a child view because the list has been laid out.
        View row = courses.getChildAt(0);
        assertEquals("三阶魔方入门", ((TextView) row.findViewById(R.id.tv_video_list_course_name)).getText());
        // The second thumbnail of a row is the chapter's second episode, which gives 02集 here and
        // detail 1 in the extras below.
        assertEquals("字母描述：02集", ((TextView) row.findViewById(R.id.tv_video_list_title2)).getText());

        row.findViewById(R.id.layout_video_list_thumb2).performClick();
        // The source is 1, matching the recommend data the list comes from, not the discovery
        // tab's own 2; chapter 0, detail 1.
        assertExtras(started(main, VideoViewActivity.class), 1, 0, 1);

        row.findViewById(R.id.layout_video_list_more_video).performClick();
        intent = started(main, VideoListActivity.class);
        assertEquals("三阶魔方入门", intent.getStringExtra("COURSE_NAME"));
        assertEquals(0, intent.getIntExtra("CHARPTER_ID", -1));
        // The course's whole episode list is passed in the intent as parcelables.
        assertEquals(AppConstants.mChaptersTab2[0].mDetail.size(), intent.getParcelableArrayListExtra("VIDEO_LIST").size());
    }

    @Test
    public void comicsTabListsComicsAndOpensOne() {
        AppConstants.mTabs[3].mEnable = true;
        MainActivity main = startMain();
        ListView comics = tapTab(main, "解压").findViewById(R.id.lv_comic_list);
        assertEquals(AppConstants.mComics.length, comics.getAdapter().getCount());
        assertEquals(AppConstants.mComics[1].mTitle,
                ((TextView) comics.getChildAt(1).findViewById(R.id.tv_comic_list_title)).getText());

        tapRow(comics, 1);
        Intent intent = started(main, ComicDetailActivity.class);
        // The comic screen is built from the intent that was started, so the title check shows the
        // extras carry comic index 1.
        ComicDetailActivity comic = Robolectric.buildActivity(ComicDetailActivity.class, intent).setup().get();
        assertEquals(AppConstants.mComics[1].mTitle, comic.getSupportActionBar().getTitle());
        GridView charpters = comic.findViewById(R.id.gv_comic_charpter);
        assertEquals(AppConstants.mComics[1].mDetailInfo.size(), charpters.getAdapter().getCount());
        // Grid cells are plain TextViews numbered from 1, so cell 1 reads 第2话.
        assertEquals("第2话", ((TextView) charpters.getChildAt(1)).getText());
    }

    @Test
    public void feedsTabShowsOnePagePerFeed() {
        AppConstants.mTabs[4].mEnable = true;
        MainActivity main = startMain();
        View feeds = tapTab(main, "头条");
        // The strip's first child is the container that holds one tab view per page title.
        ViewGroup strip = (ViewGroup) ((PagerSlidingTabStrip) feeds.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(AppConstants.mFeeds.length, strip.getChildCount());
        assertEquals("魔方资讯", ((TextView) strip.getChildAt(0)).getText());
        assertEquals(AppConstants.mFeeds.length, ((ViewPager) feeds.findViewById(R.id.viewpager)).getAdapter().getCount());

        List<String> urls = new ArrayList<>();
        // Each feed page's view is a WebView; its shadow reports the last URL it loaded, in the
        // order the manager lists the pages.
        for (Fragment page : shownFragment(main).getChildFragmentManager().getFragments()) {
            urls.add(shadowOf((WebView) page.getView()).getLastLoadedUrl());
        }
        assertEquals(List.of(AppConstants.mFeeds[0].mUrl, AppConstants.mFeeds[1].mUrl), urls);

        // the view is made again, as when the fragment comes back from the back stack
        Fragment tab = shownFragment(main);
        // Detach then attach destroys the tab's view and creates it again while keeping the
        // fragment, so the new view's pager and strip must be filled again.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(AppConstants.mFeeds.length, ((ViewPager) tab.getView().findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(AppConstants.mFeeds.length, ((ViewGroup) ((PagerSlidingTabStrip) tab.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildCount());
    }

    @Test
    public void myTabOpensFavouritesAndRating() {
        MainActivity main = startMain();
        View mine = tapTab(main, "我的");
        // The layout_fragment_about_weapp row is hidden on this tab.
        assertEquals(View.GONE, mine.findViewById(R.id.layout_fragment_about_weapp).getVisibility());

        mine.findViewById(R.id.layout_favi).performClick();
        started(main, FaviListActivity.class);

        mine.findViewById(R.id.layout_score).performClick();
        // Rating is an ACTION_VIEW intent on a market: URI with the app's package id; the shadow
        // records it instead of starting anything.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.aldevia.mofangjiaocheng", rate.getDataString());
    }
}
