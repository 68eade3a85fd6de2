/*
 * Runs single cases of TypedRunnable, which takes a target object and an integer case and does
 * that case's job when run() is called. Each case is checked by the state it leaves on its target.
 * Each test builds the target in the state the case acts on and runs the case through the run
 * helper. It then asserts on fields, views, the database or futures, idling Robolectric's main
 * looper where the case posts work or animates. The attach helper puts a view into a set-up
 * activity for the cases that need layout or animation frames.
 */
package util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.activity.ComponentActivity;
import androidx.activity.TypedRunnable;
import androidx.appcompat.widget.b0_2;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import concurrent.ListenableFuture;
import concurrent.SettableFuture;

/** The cases of the merged runnable androidx.activity.TypedRunnable, each run through new TypedRunnable(target, type).run(). */
@RunWith(RobolectricTestRunner.class)
public class TypedRunnableTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    static void run(Object target, int type) {
        new TypedRunnable(target, type).run();
    }

    /** Shows the view in an activity, so that it gets laid out and animation frames run. */
    static <V extends View> V attach(V view) {
        // setContentView on a freshly set-up activity lays the view out, and the idle runs the
        // layout and frames that were posted.
        Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void backFinishesActivity() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        run(activity, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smallViewJobs() {
        androidx.appcompat.graphics.drawable.DrawableContainerCompat fade = new androidx.appcompat.graphics.drawable.DrawableContainerCompat(100);
        // Advancing the clock by 100 ms, the same amount given to the constructor, lets case 1 end
        // the fade at the full alpha of 255.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        run(fade, 1);
        assertEquals(255, fade.alpha);

        androidx.appcompat.widget.DropDownListView list = new androidx.appcompat.widget.DropDownListView(ctx);
        // A runnable is planted only so that its clearing shows case 2 ran.
        list.mResolveHoverRunnable = () -> { };
        run(list, 2);
        assertNull(list.mResolveHoverRunnable);

        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(ctx);
        toolbar.c = new androidx.appcompat.widget.ActionMenuView(ctx);
        toolbar.c.v = new androidx.appcompat.widget.ActionMenuPresenter();
        run(toolbar, 3);
        assertTrue(toolbar.c.v.overflowShown);

        androidx.customview.widget.ViewDragHelper drag = new androidx.customview.widget.ViewDragHelper(new View(ctx));
        drag.dragState = 2;
        run(drag, 5);
        assertEquals(0, drag.dragState);

        androidx.lifecycle.LiveData live = new androidx.lifecycle.LiveData();
        // Case 6 moves the pending value into value and resets mPendingData to NOT_SET.
        live.mPendingData = "v";
        run(live, 6);
        assertEquals("v", live.value);
        assertSame(androidx.lifecycle.LiveData.NOT_SET, live.mPendingData);

        androidx.viewpager.widget.ViewPager pager = new androidx.viewpager.widget.ViewPager(ctx);
        // Case 8 sets the scroll state back to 0 and runs one populate pass.
        pager.scrollState = 2;
        run(pager, 8);
        assertEquals(0, pager.scrollState);
        assertEquals(1, pager.populated);

        com.facebook.ads.MediaView media = new com.facebook.ads.MediaView(ctx);
        media.addView(new View(ctx));
        run(media, 10);
        assertNotNull(media.mMediaViewApi);
        assertEquals(1, media.getChildCount());

        // done is counted up once each by the callbacks of cases 12, 24 and 99, so 1 + 1 + 1 = 3.
        int[] done = new int[1];
        run(new content.ContentCloser(() -> done[0]++), 12);
        FrameLayout box = new FrameLayout(ctx);
        // The box is reached only through a WeakReference, and case 14 sets it to GONE.
        run(new views.ViewRef(new b0_2(0, null, new WeakReference<>(box))), 14);
        assertEquals(View.GONE, box.getVisibility());
        run(new com.yandex.metrica.g_2(() -> done[0]++), 24);
        ui.WaitHolder wait = new ui.WaitHolder();
        wait.listener = (waiting.WaitListener) () -> done[0]++;
        run(wait, 99);
        assertEquals(3, done[0]);

        core.FadeView fadeView = attach(new core.FadeView(ctx));
        fadeView.setAlpha(0f);
        run(fadeView, 16);
        // The view is attached so its animation frames run, and 600 ms of looper time lets the
        // fade from 0 reach 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1f, fadeView.getAlpha(), 0f);

        // Case 17 takes the context itself as its target, creates EventOptimizer.instance and
        // counts its latch down to 0.
        run(ctx, 17);
        assertNotNull(core.EventOptimizer.instance);
        assertEquals(0, core.EventOptimizer.latch.getCount());

        core.ConnectSession connect = new core.ConnectSession();
        // Case 20 copies the state of the hub instance into the session's handler.
        analytics.AnalyticsHub.instance = new analytics.AnalyticsHub(null);
        analytics.AnalyticsHub.instance.state = "s";
        run(connect, 20);
        assertEquals("s", connect.handler.state);
    }

    @Test
    public void autoScrollFrameScrollsList() {
        ListView list = new ListView(ctx);
        String[] rows = new String[100];
        Arrays.fill(rows, "row");
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, rows));
        attach(list);
        ListViewAutoScrollHelper helper = new ListViewAutoScrollHelper(list);
        // All three flags are set, so the first frame both resets and cancels; mNeedsCancel being
        // false afterwards shows the first frame ran.
        helper.mAnimating = helper.mNeedsReset = helper.mNeedsCancel = true;
        helper.mScroller.mTargetVelocityY = 1f;
        run(helper, 4);
        assertFalse(helper.mNeedsCancel);
        int top = list.getChildAt(0).getTop();
        // The next frame, 100 ms on, is run by hand: frames run by the looper would repost forever.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        run(helper, 4);
        helper.mAnimating = false;
        // The positive target velocity must move the content, seen either as a later first visible
        // row or as a first child whose top has moved up.
        assertTrue(list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < top);
    }

    @Test
    public void invalidatedTablesReachObservers() {
        // A null path gives an in-memory database, fresh for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER)");
        // Tables 1 and 3 are marked invalidated. The observer watches tables 1 and 2, named a and
        // b, so only a is reported, and table 3, which nobody watches, is reported to no one.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 0), (3, 1)");
        androidx.room.InvalidationTracker tracker = new androidx.room.InvalidationTracker(
                new androidx.room.RoomDatabase(new androidx.sqlite.db.SupportSQLiteOpenHelper(new androidx.sqlite.db.framework.FrameworkSQLiteDatabase(db))));
        List<Set<String>> seen = new ArrayList<>();
        tracker.observers.put("o", new androidx.room.InvalidationTracker.ObserverWrapper(new int[]{1, 2}, new String[]{"a", "b"}, seen::add));
        // Without a pending refresh, case 7 would have no reason to read the log.
        tracker.mPendingRefresh.set(true);
        run(tracker, 7);
        assertEquals(Collections.singletonList(Collections.singleton("a")), seen);
        // Every invalidated flag is reset, including table 3's, which has no observer.
        assertEquals(0, android.database.DatabaseUtils.longForQuery(db, "SELECT count(*) FROM room_table_modification_log WHERE invalidated = 1", null));
    }

    public static class Delegate extends ListenableWorker {
        public Delegate(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            SettableFuture result = new SettableFuture();
            // The future is completed before it is returned, so the tracking worker can hand
            // "done" straight on.
            result.h("done");
            return result;
        }
    }

    @Test
    public void constraintTrackingRunsDelegate() {
        UUID id = UUID.randomUUID();
        androidx.work.Data input = new androidx.work.Data();
        // The class name stored under this key selects the delegate worker to construct.
        input.a.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", Delegate.class.getName());
        // The WorkSpec is registered under the same id that the parameters carry.
        androidx.work.impl.WorkManagerImpl.getInstance(ctx).specs.put(id.toString(), new androidx.work.impl.model.WorkSpec(id.toString(), true));
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(ctx, new WorkerParameters(id, input, new WorkerFactory(), Runnable::run));
        // The Runnable::run executor makes startWork finish before it returns, so the value can be
        // read at once.
        assertEquals("done", ((SettableFuture) worker.startWork()).value);

        ConstraintTrackingWorker unnamed = new ConstraintTrackingWorker(ctx, new WorkerParameters(id, new androidx.work.Data(), new WorkerFactory(), Runnable::run));
        // Without a delegate class name, the future holds a Failure result instead of a value from
        // a delegate.
        assertTrue(((SettableFuture) unnamed.startWork()).value instanceof ListenableWorker.Result.Failure);
    }

    @Test
    public void walkerResetClearsLastTree() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        session.TaskHolder queue = new session.TaskHolder();
        b0_2 holder = new b0_2(0, new org.json.JSONObject(), queue);
        // Case 13 on the controller, with AsyncTasks inline, leaves the holder's tree null and the
        // queue without a listener.
        run(new popup.PopupController(holder), 13);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(holder.d);
        assertNull(queue.listener);
    }

    @Test
    public void closeTimeoutsFinishActivities() {
        com.tapjoy.TJAdUnitActivity unit = Robolectric.buildActivity(com.tapjoy.TJAdUnitActivity.class).setup().get();
        unit.h = new app.media.AdSession();
        // The ad session is first loaded through EventWorker's loading mode, so case 15 acts on a
        // fully built unit.
        new app.media.EventWorker(unit.h, unit, new app.media.AdRequestParams(), true).run();
        unit.h.adRequest.e = true;
        run(unit, 15);
        assertTrue(unit.isFinishing());

        com.tapjoy.TJWebViewActivity web = Robolectric.buildActivity(com.tapjoy.TJWebViewActivity.class).setup().get();
        web.i = new core.WebContentState();
        // Case 18 finishes the web view activity only while a callback is awaited, so the flag is
        // set first.
        web.i.awaitingCallback = true;
        run(web, 18);
        assertTrue(web.isFinishing());
    }

    @Test
    public void mediaCacheTrimmed() throws Exception {
        analytics.StorageCache cache = new analytics.StorageCache(ctx);
        File dir = new File(ctx.getCacheDir(), "tapjoy_mm_cache");
        dir.mkdirs();
        long now = System.currentTimeMillis();
        SharedPreferences.Editor prefs = cache.prefs.edit(), stamps = cache.timestamps.edit();
        // Worked count: 33 keyed entries plus the orphan make 34 in prefs and 33 in timestamps.
        // The asserts expect k0 (already expired), the orphan (no timestamp), and k1 and k2 (the
        // two earliest remaining times) to go, leaving 30 in each.
        for (int i = 0; i < 33; i++) {
            prefs.putLong("k" + i, i == 0 ? now - 1000 : now + 100000 + i);
            stamps.putLong("k" + i, now);
            new File(dir, "k" + i).createNewFile();
        }
        prefs.putLong("orphan", now + 5000).commit();
        stamps.commit();
        // A file with no matching entry, which case 19 must delete along with the files of the
        // removed entries.
        new File(dir, "stray").createNewFile();
        run(cache, 19);
        assertEquals(30, cache.prefs.getAll().size());
        assertEquals(30, cache.timestamps.getAll().size());
        assertFalse(cache.prefs.contains("k0"));
        assertFalse(cache.prefs.contains("k1"));
        assertTrue(cache.prefs.contains("k32"));
        assertFalse(new File(dir, "stray").exists());
        assertFalse(new File(dir, "k0").exists());
        assertFalse(new File(dir, "k2").exists());
        // k3 has the earliest time among the entries that are kept, so its file must survive the
        // trim.
        assertTrue(new File(dir, "k3").exists());
    }
}
