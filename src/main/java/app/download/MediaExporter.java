/*
 * Saves exported files into the shared external media store and opens local files in another app.
 * openOutputStream creates a MediaStore row for a display name and MIME type and returns a stream
 * into it, retrying with an explicit path from getDownloadPath if the first attempt fails. Every
 * row it creates goes through rememberUri, which keeps one export alive by deleting the row saved
 * in preferences. shareFile maps a local file onto a FileProvider content URI and sends it through
 * a chooser.
 */
package app.download;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.core.content.FileProvider.SimplePathStrategy;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MediaExporter {
    public static final LinkedHashSet pendingPaths = new LinkedHashSet();

    /**
     * Throws a plain Exception when neither attempt yields a URI. Any exception in the first
     * attempt, including one from opening the stream after the row was remembered, moves on to the
     * fallback; rememberUri there then deletes that first row, since it was the stored one.
     */
    public static final OutputStream openOutputStream(Activity activity, String displayName, String mimeType) throws Exception {
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", mimeType);
            // Removes an earlier external entry with this name and MIME type before inserting.
            contentResolver.delete(MediaStore.Files.getContentUri("external"), "mime_type = ? AND _display_name = ?", new String[]{mimeType, displayName});
            Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            if (uri == null) {
                throw new Exception();
            }
            rememberUri(activity, uri);
            return contentResolver.openOutputStream(uri);
        } catch (Exception e) {
            // Retry with an explicit file path in the downloads directory
            ContentValues fallbackValues = new ContentValues();
            fallbackValues.put("_display_name", displayName);
            fallbackValues.put("mime_type", mimeType);
            // The _data column gives the row an absolute file path: the downloads directory joined
            // with the display name.
            fallbackValues.put("_data", getDownloadPath(activity, displayName));
            // This delete also matches any row the first attempt inserted, because that row used
            // the same name and MIME type.
            contentResolver.delete(MediaStore.Files.getContentUri("external"), "mime_type = ? AND _display_name = ?", new String[]{mimeType, displayName});
            Uri fallbackUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), fallbackValues);
            if (fallbackUri == null) {
                throw new Exception();
            }
            rememberUri(activity, fallbackUri);
            return contentResolver.openOutputStream(fallbackUri);
        }
    }

    public static String getDownloadPath(Activity activity, String fileName) {
        String path;
        // From API 30 the public Downloads directory is used; earlier levels use the app's own
        // external Downloads directory. For example, "pack.zip" becomes that directory's path plus
        // "/pack.zip".
        if (Build.VERSION.SDK_INT >= 30) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        } else {
            File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            path = externalFilesDir.getPath();
        }
        return path + "/" + fileName;
    }

    // Deletes the previously stored entry and remembers the new one
    public static void rememberUri(Activity activity, Uri uri) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("LOAD_MANAGER_PREFS", 0);
        String storedUri = sharedPreferences.getString("LOAD_MANAGER_PREFS_URI", "");
        ContentResolver contentResolver = activity.getContentResolver();
        // A missing or blank stored value skips the delete, so the first export removes nothing;
        // the new URI is saved either way.
        if (!(storedUri == null || StringsKt.isBlank(storedUri))) {
            contentResolver.delete(Uri.parse(storedUri), null, null);
        }
        sharedPreferences.edit().putString("LOAD_MANAGER_PREFS_URI", uri.toString()).apply();
    }

    public static void shareFile(Activity activity, File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        SimplePathStrategy rootsConfig = FileProvider.b("com.example.textures.rtx.provider", activity);
        String relativePath = null;
        Map.Entry entry = null;
        try {
            String canonicalPath = file.getCanonicalPath();
            // Pick the longest configured root that contains the file
            for (Map.Entry next : (Set<Map.Entry>) rootsConfig.roots.entrySet()) {
                String rootPath = ((File) next.getValue()).getPath();
                if (canonicalPath.startsWith(rootPath) && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                    entry = next;
                }
            }
            if (entry != null) {
                String rootPath = ((File) entry.getValue()).getPath();
                // A root without a trailing slash skips one extra character: root /data/files and
                // file /data/files/a.zip give a.zip.
                if (rootPath.endsWith("/")) {
                    relativePath = canonicalPath.substring(rootPath.length());
                } else {
                    relativePath = canonicalPath.substring(rootPath.length() + 1);
                }
                // The root name is fully encoded and the relative path keeps its slashes, so root
                // name out and relative path my dir/a.zip give the path out/my%20dir/a.zip.
                Uri uri = new Uri.Builder().scheme("content").authority(rootsConfig.authority).encodedPath(Uri.encode((String) entry.getKey()) + '/' + Uri.encode(relativePath, "/")).build();
                intent.setType(".mcpack");
                // Flag 1 grants the receiving app read access to the content URI.
                intent.addFlags(1);
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The MIME type comes from the URI's extension and falls back to text/plain when
                // the extension is unknown.
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                if (mimeTypeFromExtension == null) {
                    mimeTypeFromExtension = "text/plain";
                }
                intent.setDataAndType(uri, mimeTypeFromExtension);
                intent.setPackage("com.mojang.minecraftpe");
                activity.startActivity(Intent.createChooser(intent, "Open with"));
                return;
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }
}
