/*
 * Base for the Robolectric tests. It snapshots the shared static tables that tests change and puts
 * them back after each test. It also offers helpers to start MainActivity, tap tabs and list rows,
 * and check the intents a screen starts. JUnit builds a fresh instance for each test method, so
 * the snapshot taken by the instance initialiser is the state just before that test.
 */
package com.aldevia.mofangjiaocheng;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldevia.mofangjiaocheng.activity.MainActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens the way the app does and puts back the shared tables that a test changes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Holds each tab's mEnable value, copied in the initialiser below when the test instance is
     * built.
     */
    private final boolean[] mTabsEnabled = new boolean[AppConstants.mTabs.length];
    /**
     * Only the size is recorded. Restoring can therefore drop entries a test appended, but not
     * undo edits to existing ones.
     */
    private final int mTab3Entries = AppConstants.mChaptersTab3[0].mDetail.size();

    {
        for (int i = 0; i < mTabsEnabled.length; i++) {
            mTabsEnabled[i] = AppConstants.mTabs[i].mEnable;
        }
    }

    /**
     * Runs after every test, including failed ones, so a disabled tab or an appended entry never
     * leaks into the next test.
     */
    @After
    public void restoreTables() {
        for (int i = 0; i < mTabsEnabled.length; i++) {
            AppConstants.mTabs[i].mEnable = mTabsEnabled[i];
        }
        // Removing at the recorded index each time drops the appended entries in order. With 2
        // recorded and 4 present, remove(2) runs twice and leaves 2.
        while (AppConstants.mChaptersTab3[0].mDetail.size() > mTab3Entries) {
            AppConstants.mChaptersTab3[0].mDetail.remove(mTab3Entries);
        }
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so the
     * first enabled tab has already been selected.
     */
    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom tab with this title and returns the view of the fragment it shows. */
    protected static View tapTab(MainActivity main, String title) {
        ViewGroup tabs = main.findViewById(R.id.layout_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tabTitle = tabs.getChildAt(i).findViewById(R.id.tv_main_tab_title);
            if (tabTitle.getText().toString().equals(title)) {
                tabs.getChildAt(i).performClick();
                // The tab click only commits a fragment transaction, which runs once the main
                // looper is idled.
                ShadowLooper.idleMainLooper();
                // Throws when no fragment is visible, because shownFragment then returns null.
                return shownFragment(main).getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    protected static Fragment shownFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments of tabs visited earlier are still added but hidden, so visibility, not
            // presence, tells which one is shown.
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    protected static void tapRow(AdapterView<?> list, int position) {
        // getChildAt takes an index among the views on screen, so the adapter position is shifted
        // by the first visible position.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getAdapter().getItemId(position));
    }

    /** The next activity that this one started, checked to be of the given class. */
    protected static Intent started(Activity activity, Class<?> screen) {
        // Each call takes the next recorded start, so repeated calls check successive starts. If
        // nothing was started, the next line fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void assertExtras(Intent intent, int from, int charpterId, int charpterDetailId) {
        // The -1 defaults make a missing extra fail the check instead of passing as 0.
        assertEquals(from, intent.getIntExtra("FROM", -1));
        assertEquals(charpterId, intent.getIntExtra("CHARPTER_ID", -1));
        assertEquals(charpterDetailId, intent.getIntExtra("CHARPTER_DETAIL_ID", -1));
    }

    /**
     * Builds the intent a list screen would send, so a viewer or list can be started straight from
     * the three ids.
     */
    protected static Intent viewer(Class<?> screen, int from, int charpterId, int charpterDetailId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("FROM", from)
                .putExtra("CHARPTER_ID", charpterId).putExtra("CHARPTER_DETAIL_ID", charpterDetailId);
    }
}
