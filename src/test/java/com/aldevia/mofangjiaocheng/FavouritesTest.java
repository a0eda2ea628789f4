/*
 * Tests the favourites kept by MyApplication: the list screen, ignoring a repeated add, saving as
 * JSON in shared preferences under FAVI_LIST, restoring at the next start, and the start-up date
 * check that turns ads and the tab at index 3 off. A favourite is the triple (from, charpterId,
 * charpterDetailId), and from picks the chapter table. nextStart simulates a new launch: it
 * attaches a fresh MyApplication to the running one's base context and runs onCreate, so it reads
 * what the running app saved.
 */
package com.aldevia.mofangjiaocheng;

import android.app.Application;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.aldevia.mofangjiaocheng.activity.FaviListActivity;
import com.aldevia.mofangjiaocheng.activity.VideoViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FavouritesTest extends AppTestBase {

    /** A new MyApplication over the same storage, as at the app's next start. */
    private static MyApplication nextStart() {
        MyApplication next = new MyApplication();
        // attach is the non-public Application method that sets the base context. Calling it by
        // reflection gives the new instance the running app's storage.
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
                ClassParameter.from(Context.class, app().getBaseContext()));
        next.onCreate();
        return next;
    }

    private static String saved() {
        // Returns an empty string when nothing was ever saved.
        return app().getSharedPreferences(AppConstants.REAL_PACKAGE_NAME, Context.MODE_PRIVATE).getString("FAVI_LIST", "");
    }

    @Test
    public void favouritesListShowsOpensAndRefreshesOnReturn() {
        // Favourite (1, 3, 4) is entry 4 of chapter 3 in mChaptersTab2, a video, so the tap below
        // must open VideoViewActivity.
        app().addToFaviList(1, 3, 4);
        ActivityController<FaviListActivity> controller = Robolectric.buildActivity(FaviListActivity.class).setup();
        FaviListActivity favourites = controller.get();
        assertEquals("我的收藏", favourites.getSupportActionBar().getTitle());
        ListView rows = favourites.findViewById(R.id.lv_favi_list);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(AppConstants.mChaptersTab2[3].mDetail.get(4).mTitle,
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_favi_charpter_list_title)).getText());
        assertEquals("分类：魔方高级玩法", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_favi_charpter_list_class)).getText());

        tapRow(rows, 0);
        // The favourite's ids are passed to the viewer unchanged.
        assertExtras(started(favourites, VideoViewActivity.class), 1, 3, 4);

        // Stopping the screen, removing the favourite, and restarting then resuming mirrors
        // leaving for a viewer and coming back, which fires the refresh in onResume.
        controller.pause().stop();
        app().deleteFromMyFaviList(1, 3, 4);
        controller.restart().resume();
        // The same ListView is read after the resume, so the adapter saw the removal without being
        // rebuilt.
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void addingTwiceKeepsOneAndRemovingSavesTheRest() throws Exception {
        app().addToFaviList(2, 1, 1);
        // The second add of the same triple is ignored, which is why only two favourites result
        // from three adds.
        app().addToFaviList(2, 1, 1);
        app().addToFaviList(0, 4, 2);
        assertEquals(2, app().mFaviList.size());

        // Removal goes by the triple, and the save that follows holds only (0, 4, 2).
        app().deleteFromMyFaviList(2, 1, 1);
        assertEquals(1, app().mFaviList.size());
        // Saved format: an object whose list array holds one object per favourite, with the fields
        // from, charpterId and charpterDetailId.
        JSONArray list = new JSONObject(saved()).getJSONArray("list");
        assertEquals(1, list.length());
        JSONObject rest = list.getJSONObject(0);
        assertEquals(0, rest.getInt("from"));
        assertEquals(4, rest.getInt("charpterId"));
        assertEquals(2, rest.getInt("charpterDetailId"));
    }

    @Test
    public void savedListIsRestoredAtTheNextStart() {
        app().addToFaviList(2, 1, 1);
        app().addToFaviList(1, 0, 3);
        MyApplication next = nextStart();
        assertEquals(2, next.mFaviList.size());
        // Order survives saving and restoring: the first favourite added comes back first.
        assertEquals(2, next.mFaviList.get(0).mFrom);
        assertEquals(1, next.mFaviList.get(1).mFrom);
        assertEquals(0, next.mFaviList.get(1).mCharpterId);
        assertEquals(3, next.mFaviList.get(1).mCharpterDetailId);
    }

    @Test
    public void emptyOrBrokenSavedListStartsEmpty() {
        // Truncated JSON in storage must not crash the start; the list just begins empty.
        app().getSharedPreferences(AppConstants.REAL_PACKAGE_NAME, Context.MODE_PRIVATE).edit()
                .putString("FAVI_LIST", "{\"list\":[{\"charpterId\":").commit();
        assertTrue(nextStart().mFaviList.isEmpty());

        // Adding then removing leaves an empty saved list, which also restores as empty.
        app().addToFaviList(2, 0, 0);
        app().deleteFromMyFaviList(2, 0, 0);
        assertTrue(nextStart().mFaviList.isEmpty());
    }

    @Test
    public void adsStartTwoDaysAfterThePublishDate() {
        // The publish date fields are statics shared with other tests, so they are copied here and
        // put back in finally.
        int[] published = {AppConstants.APP_PUBLISH_YEAR, AppConstants.APP_PUBLISH_MON, AppConstants.APP_PUBLISH_DAY};
        try {
            // Precondition: ads are on when the test begins.
            assertTrue(AppConstants.ENABLE_AD);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            // Calendar.MONTH counts from 0, hence the +1 to store a 1-based month.
            AppConstants.APP_PUBLISH_YEAR = yesterday.get(Calendar.YEAR);
            AppConstants.APP_PUBLISH_MON = yesterday.get(Calendar.MONTH) + 1;
            AppConstants.APP_PUBLISH_DAY = yesterday.get(Calendar.DAY_OF_MONTH);
            // The date check runs during the application's start, so a fresh instance applies the
            // moved date.
            nextStart();
            assertFalse(AppConstants.ENABLE_AD);
            // With the publish date only one day back, the tab at index 3 is disabled as well;
            // restoreTables puts its mEnable back after the test.
            assertFalse(AppConstants.mTabs[3].mEnable);
        } finally {
            AppConstants.APP_PUBLISH_YEAR = published[0];
            AppConstants.APP_PUBLISH_MON = published[1];
            AppConstants.APP_PUBLISH_DAY = published[2];
            // ENABLE_AD is reset to true directly, since the test asserted it was true at the
            // start.
            AppConstants.ENABLE_AD = true;
        }
    }
}
