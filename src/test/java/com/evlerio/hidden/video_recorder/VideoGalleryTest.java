package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.evlerio.hidden.video.camera.recorder.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class VideoGalleryTest extends AppTestBase {
    /**
     * BIG is in the Floating folder and is 5 MiB. OTHER is outside that folder and is 200 KiB.
     */
    static final String BIG = "/sdcard/Movies/Floating/a.mp4", OTHER = "/sdcard/DCIM/b.mp4";

    /** MediaStore stand-in: in-memory video rows; it answers the "_data like ?" filter and deletes by id. */
    public static class Videos extends ContentProvider {
        /**
         * Columns: path, id, display name, size in bytes, date modified in seconds. The size
         * 102400 is exactly 100 KiB, so tiny.mp4 tests that the size limit is strict.
         */
        final List<Object[]> rows = new ArrayList<>();
        /**
         * Records the thread that ran the last query, to check that loading happens off the main
         * thread.
         */
        Thread reader;

        @Override public boolean onCreate() {
            rows.add(new Object[]{BIG, 1, "a.mp4", 5242880L, 1700049600L});
            rows.add(new Object[]{"/sdcard/Movies/Floating/tiny.mp4", 2, "tiny.mp4", 102400L, 1700049600L});
            rows.add(new Object[]{OTHER, 3, "b.mp4", 204800L, 1700049600L});
            rows.add(new Object[]{"/sdcard/DCIM/small.mp4", 4, "small.mp4", 1000L, 1700049600L});
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            reader = Thread.currentThread();
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_id", "_display_name", "_size", "date_modified"});
            for (Object[] row : rows) {
                // A null selection returns every row. Otherwise the SQL "%" wildcard becomes ".*"
                // and the pattern must match the whole path.
                if (selection == null || ((String) row[0]).matches(args[0].replace("%", ".*"))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            // Matches the id against the last segment of the URI. It returns 1 if a row was
            // removed and 0 if none was, which the screen treats as a failed delete.
            return rows.removeIf(row -> row[1].toString().equals(uri.getLastPathSegment())) ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    Videos media;

    @Before
    public void mediaStore() {
        // Registered under the "media" authority, so MediaStore URIs resolve to this provider.
        media = Robolectric.buildContentProvider(Videos.class).create("media").get();
    }

    /** Opens the list and idles the main looper until the IO loader has handed over (bounded). */
    private VideoListActivity openList() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // The loader runs off the main thread. Keep idling the main looper until the progress bar
        // hides, and fail after 30 s.
        long end = System.currentTimeMillis() + 30_000;
        while (list.binding.pbLoader.getVisibility() == View.VISIBLE) {
            assertTrue("videos never loaded", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Yield so the loader thread gets time to finish.
            Thread.yield();
        }
        idle(100);
        return list;
    }

    private static List<String> rows(VideoListActivity list) {
        List<String> texts = new ArrayList<>();
        RecyclerView gallery = list.binding.rcvGallery;
        for (int i = 0; i < gallery.getChildCount(); i++) {
            View row = gallery.getChildAt(i);
            // Each row reads as title, a space, then the duration text.
            texts.add(((TextView) row.findViewById(R.id.tv_title)).getText() + " " + ((TextView) row.findViewById(R.id.tv_duration)).getText());
        }
        return texts;
    }

    /** Opens the row's menu and picks the item, as a user taps it in the popup. */
    private static void pick(VideoListActivity list, int row, String title) {
        list.binding.rcvGallery.getChildAt(row).findViewById(R.id.btn_more).performClick();
        // The popup lists its items in a ListView. The item is clicked by matching its title.
        ListView menu = (ListView) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().equals(title)) {
                menu.performItemClick(null, i, 0);
            }
        }
        idle(100);
    }

    @Test
    public void listShowsVideosOver100KiBAndLeaves() {
        VideoListActivity list = openList();
        // Only files over 100 KiB are listed: 5242880 B as "5.00 MB" and 204800 B as "200.00 KB".
        // The title shows the raw seconds value.
        assertEquals(List.of("1700049600 5.00 MB", "1700049600 200.00 KB"), rows(list));
        assertEquals(View.GONE, list.binding.tvLoading.getVisibility());
        assertNotEquals(Looper.getMainLooper().getThread(), media.reader);
        View thumbnail = list.binding.rcvGallery.getChildAt(0).findViewById(R.id.iv_thumbnail);
        // The Glide request on the thumbnail loads from the file path.
        Object request = new DrawableImageViewTarget((android.widget.ImageView) thumbnail).getRequest();
        assertEquals(BIG, ReflectionHelpers.getField(request, "model"));
        list.binding.ivVideosBack.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void beforeApi29OnlyFloatingVideosAreListedWithTheirDate() {
        int sdk = Build.VERSION.SDK_INT;
        // Android 9 from just after the process-lifecycle callback (whose pre-29 branch needs a
        // fragment this test process does not inject) until the activity is created.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // API 28 applies only while the activity is being created. It is restored in
            // onActivityPostCreated.
            @Override public void onActivityCreated(Activity a, Bundle b) { ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28); }
            @Override public void onActivityPostCreated(Activity a, Bundle b) { ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        VideoListActivity list = openList();
        // Before API 29, only the Floating folder is listed, and the title shows the formatted
        // date.
        assertEquals(List.of(list.formatDate(1700049600L) + " 5.00 MB"), rows(list));
    }

    @Test
    public void rowMenuSharesAndDeletes() {
        VideoListActivity list = openList();
        started();
        // Row 1 is b.mp4, OTHER.
        pick(list, 1, "Share");
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse(OTHER), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share intent must grant read access to the receiving app.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Deleting row 0, a.mp4, removes both the list row and the provider row, so 4 rows become
        // 3.
        pick(list, 0, "Delete");
        assertEquals(List.of("1700049600 200.00 KB"), rows(list));
        assertEquals(3, media.rows.size());

        // The provider no longer has the video: the delete fails and the row stays.
        media.rows.removeIf(row -> row[1].equals(3));
        // Row 0 is now b.mp4, whose id 3 is already gone, so the provider reports 0 rows deleted.
        pick(list, 0, "Delete");
        assertEquals(List.of("1700049600 200.00 KB"), rows(list));
    }

    @Test
    public void thumbnailOpensTheViewerWithTheVideosPath() {
        VideoListActivity list = openList();
        started();
        list.binding.rcvGallery.getChildAt(1).findViewById(R.id.iv_thumbnail).performClick();
        Intent open = started().get(0);
        assertEquals(OTHER, open.getStringExtra("videoObject"));
        // Created only: the banner is requested (and would answer "no fill" on the next idle).
        VideoViewerScreen viewer = Robolectric.buildActivity(VideoViewerScreen.class, open).create().get();
        // The viewer plays the path passed under "videoObject".
        assertEquals(OTHER, shadowOf(viewer.binding.fullscreenVideoView.B).getVideoPath());
        assertEquals(1, viewer.binding.bannerContainer.getChildCount());
        viewer.binding.ivVideoBack.performClick();
        assertTrue(viewer.isFinishing());

        // With the purchase flag set, the viewer adds no banner.
        Paper.book().write("inapp", true);
        viewer = Robolectric.buildActivity(VideoViewerScreen.class, open).create().get();
        assertEquals(0, viewer.binding.bannerContainer.getChildCount());
    }

    @Test
    public void sizesAndDatesReadAsTheCommentsSay() {
        // get() without setup(): the formatters need no lifecycle.
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).get();
        // Under 1024 bytes the size is shown whole. 1536 / 1024 = 1.50 KB, 5242880 / 1048576 =
        // 5.00 MB, and 3 << 30 gives 3.00 GB.
        assertEquals("1023 B", list.formatFileSize(1023));
        assertEquals("1.50 KB", list.formatFileSize(1536));
        assertEquals("5.00 MB", list.formatFileSize(5242880));
        assertEquals("3.00 GB", list.formatFileSize(3L << 30));
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // UTC is pinned so the formatted day does not shift with the host time zone.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
            assertEquals("05 Mar 24", list.formatDate(1709640000L));
            // At API 25 the format uses the full month name and a four-digit year.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
            assertEquals("05 March 2024", list.formatDate(1709640000L));
        } finally {
            // The time zone and SDK level are restored, so later tests run with the real values.
            java.util.TimeZone.setDefault(zone);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
