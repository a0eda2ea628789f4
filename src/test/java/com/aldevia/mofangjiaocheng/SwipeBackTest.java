/*
 * Tests the edge swipe-back with a chapter list opened over the main screen. A drag that starts at
 * the left edge moves the top content with the finger and shifts the screen below by a smaller,
 * parallax amount. Releasing past a third of the width finishes the top activity; a shorter
 * release, or a drag that starts away from the edge, leaves both screens at 0. Touches go straight
 * into the top activity's dispatchTouchEvent.
 */
package com.aldevia.mofangjiaocheng;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.aldevia.mofangjiaocheng.activity.ChapterDetailListActivity;
import com.aldevia.mofangjiaocheng.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SwipeBackTest extends AppTestBase {
    private MainActivity mBelow;
    private ChapterDetailListActivity mTop;
    private float mWidth;

    @Before
    public void openChapterOverMain() {
        mBelow = startMain();
        mTop = Robolectric.buildActivity(ChapterDetailListActivity.class,
                viewer(ChapterDetailListActivity.class, 1, 0, 0)).setup().get();
        // Read after setup, once the content has been laid out; the tests work out their touch
        // positions from this width.
        mWidth = content(mTop).getWidth();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private void touch(int action, float x) {
        // Down time is 0 and y is fixed at 300; the assertions only check horizontal positions.
        mTop.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 300, 0));
    }

    @Test
    public void dragFromTheEdgeMovesBothScreensAndShortReleaseReturns() {
        // Precondition: the lifecycle helper must report the main activity as the one below,
        // because the parallax checks move that activity's content.
        assertSame(mBelow, app().getActivityLifecycleHelper().getPreActivity());
        touch(MotionEvent.ACTION_DOWN, 5);
        touch(MotionEvent.ACTION_MOVE, 65);
        // A drag from 5 to 65 moves the top content by exactly 60.
        assertEquals(60, content(mTop).getX(), 0.5);
        // The screen below starts a third of the width to the left and moves 20 for 60 of travel;
        // with a width of 1080 it sits at -360 + 20 = -340.
        assertEquals(-mWidth / 3 + 20, content(mBelow).getX(), 1);

        touch(MotionEvent.ACTION_UP, 65);
        assertFalse(mTop.isFinishing());
        assertEquals(0, content(mTop).getX(), 0);
        assertEquals(0, content(mBelow).getX(), 0);
    }

    @Test
    public void releasePastAThirdOfTheWidthFinishes() {
        touch(MotionEvent.ACTION_DOWN, 5);
        // Half the width is past the one-third threshold, so the release below finishes the top
        // activity.
        touch(MotionEvent.ACTION_MOVE, 5 + mWidth / 2);
        touch(MotionEvent.ACTION_UP, 5 + mWidth / 2);
        assertTrue(mTop.isFinishing());
        assertEquals(0, content(mBelow).getX(), 0);
    }

    @Test
    public void dragAwayFromTheEdgeMovesNothing() {
        // Starting at mid-screen is outside the edge zone, so even a drag almost to the right edge
        // moves nothing.
        touch(MotionEvent.ACTION_DOWN, mWidth / 2);
        touch(MotionEvent.ACTION_MOVE, mWidth - 1);
        touch(MotionEvent.ACTION_UP, mWidth - 1);
        assertFalse(mTop.isFinishing());
        assertEquals(0, content(mTop).getX(), 0);
        assertEquals(0, content(mBelow).getX(), 0);
    }
}
