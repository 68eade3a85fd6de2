package ads2;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.e.e.g_2;

import popup.DispatchTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Produces feature vectors for a request and passes them to the callback. The result is the cached
 * value, a database read, or null when the pool is not ready or the read does not finish.
 */
public final class DbReadTask implements Runnable {
    public final DbRequest request;
    public final EventSink callback;
    public final long timeoutMs;

    public DbReadTask(DbRequest request, EventSink callback, long timeoutMs) {
        this.request = request;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeatureVectorResult result;
        FeatureVectorResult result2;
        DbRequest request = this.request;
        if (request.cached) {
            result2 = (FeatureVectorResult) request.cachedResult;
        } else {
            DbConnectionPool pool = DbConnectionPool.getInstance();
            StreamManifest descriptor = (StreamManifest) request.manifest;
            if (pool.isReady) {
                SQLiteDatabase db = pool.database;
                Executor executor = pool.executor;
                FeatureVectorResult arrays = new FeatureVectorResult(descriptor.version);
                try {
                    FeatureVectorResult result3 = arrays;
                    CountDownLatch done = new CountDownLatch(1);
                    // The read runs on the pool's executor, and this thread blocks on the latch
                    // passed to it.
                    executor.execute(new DispatchTask(descriptor, db, result3, done, 4, 0));
                    long wait = this.timeoutMs;
                    // A positive timeout bounds the wait, and zero or a negative value waits with
                    // no limit. After a timeout the read may still be writing, so null is
                    // delivered in place of its result.
                    if (wait > 0) {
                        if (!done.await(wait, TimeUnit.MILLISECONDS)) {
                            result3 = null;
                        }
                    } else {
                        done.await();
                    }
                    result = result3;
                } catch (RejectedExecutionException | InterruptedException e) {
                    TaggedValue err = new TaggedValue(2);
                    err.append("ADCDbReader.calculateFeatureVectors failed with: " + e.toString());
                    g_2.n(0, 0, ((StringBuilder) err.payload).toString(), true);
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    // the read did not finish, so no result is delivered
                    result = null;
                }
                result2 = result;
            } else {
                // Without a ready pool the callback receives null, not an empty result.
                result2 = null;
            }
        }
        this.callback.accept(result2);
    }
}
