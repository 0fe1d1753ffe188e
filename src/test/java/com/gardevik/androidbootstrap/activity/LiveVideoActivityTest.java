/*
 * Exercises LiveVideoActivity under Robolectric. Opening a feed by id must fill the cam, country
 * and city texts, load the stream URL into the WebView and list the related cams. A load error
 * reported by the page client must swap the stream for an error text. Other tests cover opening a
 * related cam, saved state winning over the intent, handing the stream to FullScreenCamView, and
 * saving a snapshot. The snapshot test uses the SizedWebView shadow and native graphics so the
 * WebView has a real size, then checks the permission request, the JPEG file, the media-scan
 * broadcast and the toast.
 */
package com.gardevik.androidbootstrap.activity;

import static com.gardevik.androidbootstrap.TestSupport.clickNavigation;
import static com.gardevik.androidbootstrap.TestSupport.row;
import static com.gardevik.androidbootstrap.TestSupport.rowTexts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gardevik.androidbootstrap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoActivityTest {

    /**
     * The host's WebView has no engine, and the engine is what takes a WebView's frame: this one
     * keeps its frame as any view does, so a snapshot has a size.
     */
    @Implements(WebView.class)
    public static class SizedWebView extends ShadowWebView {
        /**
         * Robolectric injects the real WebView that this shadow is attached to.
         */
        @RealObject
        private WebView webView;

        /**
         * Replaces WebView.setFrame by writing View's private bounds fields directly, which gives
         * the view the laid-out width and height that a snapshot bitmap is sized from.
         */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            ReflectionHelpers.setField(View.class, webView, "mLeft", left);
            ReflectionHelpers.setField(View.class, webView, "mTop", top);
            ReflectionHelpers.setField(View.class, webView, "mRight", right);
            ReflectionHelpers.setField(View.class, webView, "mBottom", bottom);
            return true;
        }
    }

    /**
     * The stream URL the shipped data holds for feed 4, Sunset Beach; both the live screen and the
     * full-screen screen must load it.
     */
    private static final String SUNSET_BEACH_URL = "http://cams.example.org/beach/4/mjpg/video.mjpg";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder on external storage that the save button writes snapshots into; the tests inspect
     * what it holds.
     */
    private final File screenShots = new File(Environment.getExternalStorageDirectory(), "ss/LiveCam/ScreenShots");

    private Intent feed(int id) {
        return new Intent(app, LiveVideoActivity.class).putExtra(LiveVideoActivity.FEED_ID_KEY, id);
    }

    private LiveVideoActivity open(int id) {
        // setup() runs create, start and resume and makes the screen visible, so the screen is
        // fully shown before any assertion.
        return Robolectric.buildActivity(LiveVideoActivity.class, feed(id)).setup().get();
    }

    /** Whether this process still holds the file open. */
    private static boolean isOpen(File file) throws IOException {
        // Compares the canonical path of each of this process's open descriptors under
        // /proc/self/fd, so a descriptor reached through a link still matches.
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            if (descriptor.getCanonicalFile().equals(file.getCanonicalFile())) return true;
        }
        return false;
    }

    private static String text(LiveVideoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void watchingACamShowsItsFeedStreamAndRelatedCams() {
        // Feed 4 is Sunset Beach in Rimini, Italy, and its related cams are the other two Beach
        // feeds.
        LiveVideoActivity activity = open(4);
        assertEquals("Sunset Beach", text(activity, R.id.liveVideoCamName));
        assertEquals("Italy", text(activity, R.id.liveVideoCountryName));
        assertEquals("Rimini", text(activity, R.id.liveVideoCity));
        WebView stream = activity.findViewById(R.id.live_cam_view);
        assertEquals(SUNSET_BEACH_URL, shadowOf(stream).getLastLoadedUrl());
        assertEquals(Arrays.asList("North Shore", "Sand Bay"),
                rowTexts(activity.findViewById(R.id.relatedList), R.id.textviewItemRelatedLiveCamCamName));

        // A load error reported by the page's client hides the stream and shows the error text.
        shadowOf(stream).getWebViewClient().onReceivedError(stream, WebViewClient.ERROR_CONNECT,
                "unreachable", SUNSET_BEACH_URL);
        // The assertion expects INVISIBLE exactly, so hiding the stream with GONE would fail it.
        assertEquals(View.INVISIBLE, stream.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error_live_cam).getVisibility());

        clickNavigation(activity.findViewById(R.id.toolbarLiveVideo));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingARelatedCamOpensItAndFinishesThisOne() {
        LiveVideoActivity activity = open(4);
        // Row 1 of Sunset Beach's related list is Sand Bay, feed 6.
        row(activity.findViewById(R.id.relatedList), 1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra(LiveVideoActivity.FEED_ID_KEY, -1));
        // This screen finishes as the related cam opens, so moving between related cams does not
        // stack screens.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedFeedIdWinsOverTheIntent() {
        Bundle saved = new Bundle();
        saved.putInt(LiveVideoActivity.FEED_ID_KEY, 7);
        LiveVideoActivity activity = Robolectric.buildActivity(LiveVideoActivity.class, feed(1))
                .setup(saved).get();
        // Saved id 7 beats intent id 1, so the screen shows Summit Station, the cam of feed 7.
        assertEquals("Summit Station", text(activity, R.id.liveVideoCamName));
    }

    @Test
    public void fullScreenOpensTheStreamInFullScreenCamView() {
        LiveVideoActivity activity = open(4);
        activity.findViewById(R.id.fullScreenButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenCamView.class.getName(), started.getComponent().getClassName());
        FullScreenCamView fullScreen = Robolectric.buildActivity(FullScreenCamView.class, started).setup().get();
        // The full-screen stream is found as the first child of the content frame.
        WebView stream = (WebView) ((android.view.ViewGroup) fullScreen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(SUNSET_BEACH_URL, shadowOf(stream).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = SizedWebView.class)
    public void saveAsksForStoragePermissionFirstThenWritesAJpegSnapshot() throws IOException {
        // Feed 1 is opened before storage permission is granted, so the first save click can only
        // request permission.
        LiveVideoActivity activity = open(1);
        activity.findViewById(R.id.saveButton).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Nothing may be written before the permission is granted.
        assertFalse(screenShots.exists());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // After the grant, the same click goes straight to writing the file.
        activity.findViewById(R.id.saveButton).performClick();

        File[] saved = screenShots.listFiles();
        // Exactly one file must exist: the first click wrote nothing and the second wrote one.
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // A JPEG file starts with the start-of-image bytes 0xFF 0xD8.
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{(byte) in.read(), (byte) in.read()});
        }
        // The output stream must be closed after writing, and a descriptor left open fails this
        // check.
        assertFalse(isOpen(saved[0]));
        // The saved file must be announced to the media scanner with a data path equal to the
        // file's path, and the toast must end with that same path.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getAbsolutePath(), scan.getData().getPath());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved[0].getAbsolutePath()));
    }

    @Test
    public void saveThatCannotWriteToastsTheError() throws IOException {
        // Permission is granted before the screen opens, so the save click skips the request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A plain file where the snapshot folder should be keeps the folder from being made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ss").createNewFile());
        LiveVideoActivity activity = open(1);
        activity.findViewById(R.id.saveButton).performClick();

        // A failed write shows the error_while_saving string as a toast.
        assertEquals(app.getString(R.string.error_while_saving), ShadowToast.getTextOfLatestToast());
        // listFiles() gives null because ss/LiveCam/ScreenShots cannot be made under a plain file.
        assertNull(screenShots.listFiles());
    }
}
