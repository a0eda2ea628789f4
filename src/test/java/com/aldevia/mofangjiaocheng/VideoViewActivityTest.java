/*
 * Tests how the video screen hands off from a web embed page to the app's own player. The screen
 * first loads the embed page in a WebView. pageRequests passes a sub-resource request through the
 * page's client. When that request is a playlist with a video id, the player is shown with that
 * playlist and the WebView is hidden. A media duration is registered with ShadowMediaPlayer before
 * the request, so the player can prepare and reach STARTED.
 */
package com.aldevia.mofangjiaocheng;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.aldevia.mofangjiaocheng.activity.VideoViewActivity;
import com.aldevia.mofangjiaocheng.widget.RedJzvdStd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Map;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VideoViewActivityTest extends AppTestBase {
    private static final String PLAYLIST = "http://pl-ali.youku.com/playlist/m3u8?ids=";

    private ActivityController<VideoViewActivity> mController;
    private WebView mWebView;

    private VideoViewActivity open(int from, int charpterId, int detailId) {
        // setup() takes the activity through to resumed, so the embed page is already loaded when
        // open returns.
        mController = Robolectric.buildActivity(VideoViewActivity.class, viewer(VideoViewActivity.class, from, charpterId, detailId)).setup();
        mWebView = mController.get().findViewById(R.id.webview);
        return mController.get();
    }

    private void pageRequests(String url) {
        shadowOf(mWebView).getWebViewClient().shouldInterceptRequest(mWebView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        // Runs the work the client posted to the main thread before the test checks the views.
        ShadowLooper.idleMainLooper();
    }

    private static String ids(String json) throws Exception {
        // The ids JSON is URL-encoded as a query value, in the form the playlist URLs carry it.
        return URLEncoder.encode(json, "UTF-8");
    }

    private RedJzvdStd player() {
        return mController.get().findViewById(R.id.jz_video);
    }

    @Test
    public void playsThePlaylistThatTheEmbedPageAsksFor() throws Exception {
        open(0, 1, 2);
        // The embed URL ends with the episode's mArticalUrl: for source 0 that is the home data,
        // chapter 1, detail 2.
        assertEquals("http://player.youku.com/embed/" + AppConstants.mChaptersTab1[1].mDetail.get(2).mArticalUrl,
                shadowOf(mWebView).getLastLoadedUrl());

        // The expected play URL is the requested one with the "a" field dropped from the ids JSON;
        // the type and ep parameters stay.
        String playUrl = PLAYLIST + ids("{\"v\":\"XMjc4\"}") + "&&type=mp4&ep=9";
        // Registers a duration of 60000 ms and no preparation delay for exactly this data source;
        // ShadowMediaPlayer cannot set a data source it has no info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(playUrl), new ShadowMediaPlayer.MediaInfo(60000, 0));
        pageRequests(PLAYLIST + ids("{\"v\":\"XMjc4\",\"a\":\"1\"}") + "&&type=mp4&ep=9");
        assertEquals(View.VISIBLE, player().getVisibility());
        assertEquals(View.GONE, mWebView.getVisibility());
        assertEquals(playUrl, player().getCurrentUrl());
        // The fullscreen button is hidden in this player.
        assertEquals(View.GONE, player().fullscreenButton.getVisibility());

        // the display's surface arrives, and the player's own thread prepares the media
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // Preparation runs on the player's own handler thread, so that looper is idled first, then
        // the main one for the callbacks.
        shadowOf(JZMediaManager.instance().mMediaHandlerThread.getLooper()).idle();
        ShadowLooper.idleMainLooper();
        MediaPlayer media = ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer;
        assertEquals(DataSource.toDataSource(playUrl), shadowOf(media).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(media).getState());

        // Pausing the activity moves both the player widget and the media player to paused.
        mController.pause();
        assertEquals(Jzvd.CURRENT_STATE_PAUSE, player().currentState);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(media).getState());
    }

    @Test
    public void playlistWithoutParameterSeparatorPlaysUnchanged() throws Exception {
        open(1, 0, 0);
        // Without the "&&" separator the URL is played as it is, even though the "a" field is
        // present.
        String url = PLAYLIST + ids("{\"v\":\"XMjc4\",\"a\":\"1\"}");
        pageRequests(url);
        assertEquals(url, player().getCurrentUrl());
    }

    @Test
    public void idsWithoutVideoShowsPlayUrlError() throws Exception {
        open(2, 0, 0);
        // An ids value with no "v" field is rejected: a toast is shown, no data source is set, and
        // the player ends INVISIBLE rather than GONE.
        pageRequests(PLAYLIST + ids("{\"a\":\"1\"}") + "&&type=mp4");
        assertEquals(mController.get().getString(R.string.play_url_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, player().getVisibility());
        assertNull(player().jzDataSource);
    }

    @Test
    public void onlyTheFirstPlaylistStartsThePlayer() throws Exception {
        open(0, 0, 0);
        // A request that is not a playlist leaves the WebView in front and the player GONE.
        pageRequests("http://static.youku.com/player.js");
        assertEquals(View.GONE, player().getVisibility());
        assertEquals(View.VISIBLE, mWebView.getVisibility());

        String first = PLAYLIST + ids("{\"v\":\"first\"}") + "&&a=1";
        pageRequests(first);
        // A later playlist request does not replace the one already playing.
        pageRequests(PLAYLIST + ids("{\"v\":\"second\"}") + "&&a=1");
        assertEquals(first, player().getCurrentUrl());
    }
}
