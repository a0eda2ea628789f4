/*
 * Drives the list and viewer screens under Robolectric and checks what they show and which viewer
 * each tap starts. Screens are built from an intent like the app's, taken either from real table
 * data or from viewer(...) ids. The main looper is then idled so that posted work such as list
 * layout finishes before the asserts. Tests that need an entry of a given type append it to
 * mChaptersTab3[0].mDetail and rely on AppTestBase to trim it afterwards. assertStarToggles checks
 * the favourite star against a favourite that shares the chapter and entry ids but has another
 * FROM.
 */
package com.aldevia.mofangjiaocheng;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aldevia.mofangjiaocheng.activity.ChapterDetailListActivity;
import com.aldevia.mofangjiaocheng.activity.ChapterPdfViewActivity;
import com.aldevia.mofangjiaocheng.activity.ChapterWebViewActivity;
import com.aldevia.mofangjiaocheng.activity.CharpterDetailListActivity;
import com.aldevia.mofangjiaocheng.activity.VideoListActivity;
import com.aldevia.mofangjiaocheng.activity.VideoViewActivity;
import com.aldevia.mofangjiaocheng.adapter.VideoListAdapter;
import com.aldevia.mofangjiaocheng.model.ChapterDetailInfo;
import com.aldevia.mofangjiaocheng.model.VideoItemInfo;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTestBase {

    private static <T extends AppCompatActivity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the messages posted during setup, such as list layout, so that rows exist as child
        // views before the test reads them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void videoListShowsCourseAndOpensTappedVideo() {
        ArrayList<VideoItemInfo> videos = new ArrayList<>();
        // The course is built from mChaptersTab2[2], the table that FROM 1 points to, so the ids
        // the list sends match real entries.
        for (ChapterDetailInfo detail : AppConstants.mChaptersTab2[2].mDetail) {
            videos.add(new VideoItemInfo(detail.mType, detail.mTitle, detail.mArticalUrl, detail.mThumbnailUrl));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putParcelableArrayListExtra("VIDEO_LIST", videos)
                .putExtra("COURSE_NAME", "三阶速拧").putExtra("CHARPTER_ID", 2);
        VideoListActivity list = start(VideoListActivity.class, intent);
        assertEquals("三阶速拧", list.getSupportActionBar().getTitle());
        ListView rows = list.findViewById(R.id.lv_video_list);
        // One row per video passed, with no extra rows.
        assertEquals(videos.size(), rows.getAdapter().getCount());
        assertEquals(videos.get(0).mTitle, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_video_list_title)).getText());

        // Row 1 of course 2 should produce FROM 1, CHARPTER_ID 2 and CHARPTER_DETAIL_ID 1.
        tapRow(rows, 1);
        assertExtras(started(list, VideoViewActivity.class), 1, 2, 1);
        // Lets the list redraw after the selection change before the row backgrounds are read.
        ShadowLooper.idleMainLooper();
        // The selected row gets a non-transparent colour, while row 0 stays transparent.
        assertNotEquals(Color.TRANSPARENT, ((ColorDrawable) rows.getChildAt(1).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());

        // an ad put into the list shows in its row's ad container, in place of the video
        NativeExpressADView ad = new NativeExpressADView(list);
        ((VideoListAdapter) rows.getAdapter()).addADToPosition(0, ad);
        ((VideoListAdapter) rows.getAdapter()).notifyDataSetChanged();
        // Lets the list lay out again after the adapter change.
        ShadowLooper.idleMainLooper();
        // The ad view itself must sit in row 0's ad container.
        assertSame(rows.getChildAt(0).findViewById(R.id.layout_video_list_native_ad_container), ad.getParent());
        // Row 0 hides its video fields while it shows the ad.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.layout_video_list_item_data_container).getVisibility());
        // Row 1 still shows its video data, so the ad stays within its own row.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.layout_video_list_item_data_container).getVisibility());
    }

    @Test
    public void chapterListOpensViewerByEntryTypeAndUpFinishes() {
        // FROM 2 selects mChaptersTab3, whose chapter 1 is the PDF chapter 魔方公式口诀.
        ChapterDetailListActivity pdfs = start(ChapterDetailListActivity.class, viewer(ChapterDetailListActivity.class, 2, 1, 0));
        assertEquals("魔方公式口诀", pdfs.getSupportActionBar().getTitle());
        ListView rows = pdfs.findViewById(R.id.lv_charpter_detail_list);
        // That chapter holds exactly two entries.
        assertEquals(2, rows.getAdapter().getCount());
        tapRow(rows, 1);
        Intent intent = started(pdfs, ChapterPdfViewActivity.class);
        assertExtras(intent, 2, 1, 1);
        // The list screen asks the viewer to offer the add-to-favourites action.
        assertTrue(intent.getBooleanExtra("SHOW_ADD_FAVI", false));

        // FROM 1, chapter 3 is the video chapter the favourites test also uses; tapping entry 4
        // opens the player.
        ChapterDetailListActivity videos = start(ChapterDetailListActivity.class, viewer(ChapterDetailListActivity.class, 1, 3, 0));
        tapRow(videos.findViewById(R.id.lv_charpter_detail_list), 4);
        assertExtras(started(videos, VideoViewActivity.class), 1, 3, 4);

        // The up arrow finishes the list screen.
        shadowOf(videos).clickMenuItem(android.R.id.home);
        assertTrue(videos.isFinishing());
    }

    @Test
    public void charpterListIsTheSameScreenUnderItsOtherName() {
        // The screen under the other spelling behaves the same: chapter 5 of mChaptersTab3 opens a
        // PDF viewer with the same ids.
        CharpterDetailListActivity pdfs = start(CharpterDetailListActivity.class, viewer(CharpterDetailListActivity.class, 2, 5, 0));
        assertEquals("魔方知识分享", pdfs.getSupportActionBar().getTitle());
        tapRow(pdfs.findViewById(R.id.lv_charpter_detail_list), 0);
        assertExtras(started(pdfs, ChapterPdfViewActivity.class), 2, 5, 0);
    }

    @Test
    public void pdfReaderLoadsTheChapterAndStarTogglesTheFavourite() {
        // The log is cleared first, so only messages from this screen count.
        ShadowLog.clear();
        // (0, 1, 1) shares the chapter and entry ids with the viewed (2, 1, 1) but not FROM.
        // assertStarToggles expects it to be the first favourite.
        app().addToFaviList(0, 1, 1);
        ChapterPdfViewActivity pdf = start(ChapterPdfViewActivity.class, viewer(ChapterPdfViewActivity.class, 2, 1, 1));
        assertEquals("魔方公式口诀图解教程", pdf.getSupportActionBar().getTitle());
        // No message under the tag xiao means the PDF loaded; the failing case below logs under
        // that tag.
        assertTrue(ShadowLog.getLogsForTag("xiao").isEmpty());
        assertStarToggles(pdf, 2, 1, 1);
    }

    @Test
    public void pdfReaderLogsAMissingFileWithoutCrashing() {
        ShadowLog.clear();
        // An entry whose file is not in the assets, appended to mChaptersTab3[0] so that FROM 2
        // with chapter 0 reaches it.
        AppConstants.mChaptersTab3[0].mDetail.add(new ChapterDetailInfo("缺失", "missing.pdf", AppConstants.CHARPTER_TYPE_PDF));
        // size() - 1 is the index of the entry just appended.
        ChapterPdfViewActivity pdf = start(ChapterPdfViewActivity.class,
                viewer(ChapterPdfViewActivity.class, 2, 0, AppConstants.mChaptersTab3[0].mDetail.size() - 1));
        assertEquals("缺失", pdf.getSupportActionBar().getTitle());
        // The screen stays up with its title, and the load failure goes to the log instead.
        assertTrue(ShadowLog.getLogsForTag("xiao").get(0).msg.startsWith("Load pdf fail:"));
    }

    @Test
    public void htmlArticleLoadsItsAssetWithSourcesInTheAssets() {
        // An HTML entry backed by the page.html asset, appended the same way.
        AppConstants.mChaptersTab3[0].mDetail.add(new ChapterDetailInfo("记号", "page.html", AppConstants.CHARPTER_TYPE_HTML));
        int detail = AppConstants.mChaptersTab3[0].mDetail.size() - 1;
        // The list opens on chapter 0, and tapping its last row gives the appended entry.
        ChapterDetailListActivity list = start(ChapterDetailListActivity.class, viewer(ChapterDetailListActivity.class, 2, 0, 0));
        tapRow(list.findViewById(R.id.lv_charpter_detail_list), detail);
        // The favourite with the same ids under FROM 0 is added before the viewer starts, so the
        // viewer's star state is worked out with it present.
        app().addToFaviList(0, 0, detail);
        // The exact intent the list started is replayed into the web viewer.
        ChapterWebViewActivity web = start(ChapterWebViewActivity.class, started(list, ChapterWebViewActivity.class));

        assertEquals("记号", web.getSupportActionBar().getTitle());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) web.findViewById(R.id.web_charpter)).getLastLoadDataWithBaseURL();
        // The article is loaded as data with the articals asset folder as base URL.
        assertEquals("file:///android_asset/articals", page.baseUrl);
        assertTrue(page.data.contains("<h1>Cube notation</h1>"));
        // The image source in the loaded page points into that asset folder.
        assertTrue(page.data.contains("<img src=\"file:///android_asset/articals/img/notation.png\">"));
        assertStarToggles(web, 2, 0, detail);
    }

    /** The viewer was opened while another tab's entry with the same ids was a favourite. */
    private static void assertStarToggles(AppCompatActivity viewer, int from, int charpterId, int detailId) {
        Menu menu = ((Toolbar) viewer.findViewById(R.id.toolbar)).getMenu();
        // The star starts unlit: the favourite under another FROM does not count for this entry.
        assertEquals(R.drawable.btn_favi_normal, shadowOf(menu.findItem(R.id.action_add_to_favi).getIcon()).getCreatedFromResId());

        menu.performIdentifierAction(R.id.action_add_to_favi, 0);
        // The first tap appends this entry after the other favourite, so it becomes element 1.
        assertEquals(2, app().mFaviList.size());
        assertEquals(from, app().mFaviList.get(1).mFrom);
        assertEquals(charpterId, app().mFaviList.get(1).mCharpterId);
        assertEquals(detailId, app().mFaviList.get(1).mCharpterDetailId);
        // The icon switches to the selected drawable right away.
        assertEquals(R.drawable.btn_favi_selected, shadowOf(menu.findItem(R.id.action_add_to_favi).getIcon()).getCreatedFromResId());

        // A second tap removes only this entry, leaving the FROM 0 favourite as the single
        // element.
        menu.performIdentifierAction(R.id.action_add_to_favi, 0);
        assertEquals(1, app().mFaviList.size());
        assertEquals(0, app().mFaviList.get(0).mFrom);
        assertEquals(R.drawable.btn_favi_normal, shadowOf(menu.findItem(R.id.action_add_to_favi).getIcon()).getCreatedFromResId());
    }
}
