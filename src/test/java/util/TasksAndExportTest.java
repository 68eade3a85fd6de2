/*
 * Exercises two separate areas under Robolectric. EventDispatchTask pushes a view-hierarchy JSON
 * tree into the web views of chosen ad sessions and skips trees already sent. MediaExporter shares
 * a file through a content provider and writes exports into the media store. The nested Store is
 * registered as the "media" provider, so the exporter's inserts and deletes land in a TreeMap that
 * the test can inspect.
 */
package util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.b0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.download.MediaExporter;
import app.tasks.EventDispatchTask;

/** The OMID view-tree tasks of app/tasks and the export jobs of app/download/MediaExporter. */
@RunWith(RobolectricTestRunner.class)
public class TasksAndExportTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void viewTreeIsSentOnlyWhenChanged() throws Exception {
        // AsyncTasks run inline on the posting thread, so only the main looper has to be idled for
        // their results to show.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        WebView web = new WebView(activity);
        session.AdSession ad = new session.AdSession(new session.AdSessionConfiguration(session.ImplementationType.NATIVE),
                new session.AdSessionContext(session.WebContentType.HTML, web, null));
        // The set holds the ad session's id, which selects the sessions that receive the tree.
        HashSet<String> ids = new HashSet<>(Collections.singleton(ad.sessionId));
        b0_2 walker = new b0_2(0, null, null);
        work.TaskHolder queue = new work.TaskHolder();
        JSONObject tree = new JSONObject().put("root", 1);
        long now = System.nanoTime();

        // With the last argument 1, the first post evaluates setNativeViewHierarchy with the tree
        // and moves the session status to 2.
        queue.post(new EventDispatchTask(walker, ids, tree, now, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("omidBridge.setNativeViewHierarchy(" + tree + ")", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(2, ad.sessionImpl.status);
        assertSame(tree, walker.d);

        // "mark" becomes the last evaluated script, so if it is still last afterwards, nothing new
        // was sent to the web view.
        web.evaluateJavascript("mark", null);
        // An equal tree held in a new object is not sent again, and a different tree with an empty
        // id set reaches no session.
        queue.post(new EventDispatchTask(walker, ids, new JSONObject().put("root", 1), now, 1));
        queue.post(new EventDispatchTask(walker, new HashSet<>(), new JSONObject().put("root", 2), now, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mark", shadowOf(web).getLastEvaluatedJavascript());
        assertNull(queue.listener);

        // With the last argument 0, the same tree moves the status to 3, and posting it once more
        // evaluates nothing.
        queue.post(new EventDispatchTask(walker, ids, tree, now, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ad.sessionImpl.status);
        web.evaluateJavascript("mark", null);
        queue.post(new EventDispatchTask(walker, ids, tree, now, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mark", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void shareFileOpensPackThroughProvider() throws Exception {
        // The space in the name checks that the content URI path is percent-encoded, as %20.
        File pack = new File(activity.getFilesDir(), "packs/a b.mcpack");
        pack.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(pack)) {
            out.write(7);
        }
        MediaExporter.shareFile(activity, pack);
        // shareFile starts a chooser whose inner VIEW intent names one target package and grants
        // read access to the provider URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = view.getData();
        assertEquals("com.example.textures.rtx.provider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getEncodedPath().endsWith("/packs/a%20b.mcpack"));
        assertEquals("com.mojang.minecraftpe", view.getPackage());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reading back the byte 7 shows the provider serves the file's contents through that URI.
        assertEquals(7, activity.getContentResolver().openInputStream(uri).read());
        // /proc/none lies outside the app's files directory, and shareFile throws
        // IllegalArgumentException for it.
        assertThrows(IllegalArgumentException.class, () -> MediaExporter.shareFile(activity, new File("/proc/none")));
    }

    /** A media store that keeps its entries' values and deletes by "column = ?" selections. */
    public static class Store extends android.content.ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates and the test read the same
         * rows. A TreeMap keeps the keys in id order for the keySet assertion.
         */
        static final java.util.TreeMap<Long, android.content.ContentValues> rows = new java.util.TreeMap<>();
        static long lastId;

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Pre-increment makes the first id 1, matching the output streams the test registers
            // for ids 1 to 3.
            long id = ++lastId;
            rows.put(id, values);
            return android.content.ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            if (selection == null) {
                // With no selection, the row id is taken from the last path segment of the uri.
                rows.remove(android.content.ContentUris.parseId(uri));
            } else {
                // Splits "mime_type = ? AND _display_name = ?" into mime_type and _display_name.
                // The i-th column is compared as a string with args[i], and a row is removed only
                // when every column matches.
                String[] columns = selection.split(" = \\? AND | = \\?");
                rows.values().removeIf(row -> {
                    for (int i = 0; i < columns.length; i++) {
                        if (!args[i].equals(row.getAsString(columns[i]))) return false;
                    }
                    return true;
                });
            }
            // Returns the number of rows removed, as ContentResolver.delete reports it.
            return before - rows.size();
        }
    }

    @Test
    public void exportKeepsOnlyTheLastEntry() throws Exception {
        Robolectric.setupContentProvider(Store.class, "media");
        android.content.ContentValues userFile = new android.content.ContentValues();
        userFile.put("mime_type", "application/zip");
        userFile.put("_display_name", "photos");
        // Row 100 is put in directly, not through the exporter, and it must still be present at
        // the end.
        Store.rows.put(100L, userFile);
        java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        for (int i = 1; i <= 3; i++) {
            // All three ids the store will hand out share one stream, so its size counts one byte
            // per export.
            shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/file/" + i), written);
        }
        // Three exports named "pack". At the end only row 3, the text/plain one, remains beside
        // row 100, and its uri is the one saved in preferences.
        for (String type : new String[]{"application/zip", "application/zip", "text/plain"}) {
            MediaExporter.openOutputStream(activity, "pack", type).write(7);
        }
        assertEquals("[3, 100]", Store.rows.keySet().toString());
        assertEquals("text/plain", Store.rows.get(3L).getAsString("mime_type"));
        assertEquals("content://media/external/file/3", activity.getSharedPreferences("LOAD_MANAGER_PREFS", 0).getString("LOAD_MANAGER_PREFS_URI", ""));
        assertEquals(3, written.size());
        assertTrue(MediaExporter.getDownloadPath(activity, "a.mcpack").endsWith("/Download/a.mcpack"));
    }
}
