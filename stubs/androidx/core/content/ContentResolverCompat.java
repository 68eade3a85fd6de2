// Stand-in for androidx.core: ContentResolverCompat, a cancellable content query.
package androidx.core.content;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;

public class ContentResolverCompat {
    /**
     * Cancellation throws the platform exception, not androidx's own.
     */
    public static Object query(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] args, String sortOrder, CancellationSignal signal) {
        return resolver.query(uri, projection, selection, args, sortOrder, signal);
    }
}
