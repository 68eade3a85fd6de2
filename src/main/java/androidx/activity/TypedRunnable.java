/*
 * Many small deferred actions share one Runnable here. The constructor stores a target object and
 * an integer type, and run() switches on that type, casts the target to the class its branch
 * expects, and performs one step on it. The larger branches call private helpers: a Room
 * invalidation check run under the database close lock, a WorkManager delegation that starts a
 * wrapped worker only when its constraints hold, a cache trim that reconciles two preference
 * stores with the files on disk, and a session-end routine that stores elapsed time and flushes
 * queued events. Type 23 loads identifiers and then requests an app-set id; if that request
 * throws, it starts a type-22 instance on a new thread. A type paired with a target of the wrong
 * class fails with ClassCastException at the cast.
 */
package androidx.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.graphics.drawable.DrawableContainerCompat;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b0_2;
import androidx.core.view.ViewCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.ListViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.InvalidationTracker.ObserverWrapper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.appset.AppSet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJWebViewActivity;
import com.yandex.mobile.ads.impl.mp1;

import analytics.AnalyticsConfig;
import analytics.AnalyticsCore;
import analytics.AnalyticsEvent;
import analytics.AnalyticsHub;
import analytics.AnalyticsSession;
import analytics.ClockUtil;
import analytics.EventBus;
import analytics.EventCategory;
import analytics.IdHolder;
import analytics.ServiceHolder;
import analytics.SessionCounter;
import analytics.StorageCache;
import analytics.WebState;
import appset.AppSetIdCallback;
import arch.ObserverIterator;
import concurrent.ListenableFuture;
import debug.DebugState;
import content.ContentCloser;
import core.ConnectListener;
import core.ConnectSession;
import core.EventOptimizer;
import app.media.EventWorker;
import core.FadeListener;
import core.FadeView;
import app.media.HttpResponse;
import core.IdInfo;
import app.media.PlacementLogger;
import app.media.UrlEncoder;
import core.WebContentState;
import app.util.CommonUtils;
import mediation.MediationCallbackRouter;
import net.HttpClient;
import popup.PopupController;
import session.TaskHolder;
import app.tasks.EmptyTask;
import ads2.SheetStateDispatcher;
import ui.WaitHolder;
import util.RecencyComparator;
import views.ViewRef;
import waiting.WaitListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;

/**
 * Instances hold no mutable state, so one instance can be reposted: branch 4 passes this to
 * postOnAnimation, and branch 16 hands this to a FadeListener.
 */
public final class TypedRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value no case matches falls to the default branch, which
     * treats target as a WaitHolder.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Its runtime class must match the cast in that branch,
     * or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Argument order is target first and type second, the reverse of the field order.
     */
    public TypedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs for type 7. It holds the read side of the close lock while querying, so the database
     * cannot be closed mid-read. It returns early when initialization fails, when no refresh is
     * pending, or when the writable connection is already in a transaction. Early returns still
     * pass through the finally block that unlocks.
     */
    private void runInvalidationCheck() {
        InvalidationTracker tracker = (InvalidationTracker) this.target;
        Lock readLock = tracker.mDatabase.mCloseLock.readLock();
        Set invalidated = null;
        try {
            try {
                readLock.lock();
                if (!tracker.ensureInitialization()) {
                    return;
                }
                // compareAndSet(true, false) tests and clears the pending flag in one atomic step,
                // so if two runs race, only one goes on to query.
                if (!tracker.mPendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // Returns without querying while the writable connection is inside a transaction.
                if (((FrameworkSQLiteDatabase) tracker.mDatabase.mOpenHelper.getWritableDatabase()).db.inTransaction()) {
                    return;
                }
                // With write-ahead logging on, the read-and-clear done by queryInvalidatedTableIds
                // is wrapped in an explicit transaction, so the SELECT and the cleanup update
                // commit together. Otherwise both run directly.
                if (tracker.mDatabase.mWriteAheadLoggingEnabled) {
                    FrameworkSQLiteDatabase database = (FrameworkSQLiteDatabase) tracker.mDatabase.mOpenHelper.getWritableDatabase();
                    database.beginTransaction();
                    try {
                        invalidated = this.queryInvalidatedTableIds();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } else {
                    invalidated = this.queryInvalidatedTableIds();
                }
            } catch (IllegalStateException illegalStateException) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException);
            } catch (SQLiteException sQLiteException) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sQLiteException);
            }
        } finally {
            readLock.unlock();
        }
        // Observers are notified after the read lock is released but while holding the observer
        // map's monitor. Each observer receives the whole set of invalidated table ids.
        if (invalidated != null && !invalidated.isEmpty()) {
            synchronized (tracker.mObserverMap) {
                ObserverIterator iterator = (ObserverIterator) tracker.mObserverMap.iterator();
                while (iterator.hasNext()) {
                    ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyByTableInvalidStatus(invalidated);
                }
            }
        }
    }

    /**
     * Runs for type 9. It reads the delegate's class name from input data, creates that worker
     * through the worker factory into worker.g, and loads this work's spec. It starts the delegate
     * only if the constraints tracker reports every constraint met for this id. Each early exit
     * sets a Failure or Retry result on worker.f.
     */
    private void delegateToWorker() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // A value of any non-String type under this key is treated the same as a missing one.
        Object className = worker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String s;
        if (className instanceof String) {
            s = (String) className;
        } else {
            s = null;
        }
        // A missing or empty class name ends in Failure.
        if (TextUtils.isEmpty(s)) {
            androidx.work.Logger.get().error(ConstraintTrackingWorker.h, "No worker to delegate to.");
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            worker.f.h(failure);
        } else if ((worker.g = worker.getWorkerFactory().a(worker.getApplicationContext(), s, worker.c)) == null) {
            androidx.work.Logger.get().debug(ConstraintTrackingWorker.h, "No worker to delegate to.");
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            worker.f.h(failure);
        } else {
            WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext()).mWorkDatabase.workSpecDao()
                    .getWorkSpec(worker.getId().toString());
            // With no stored spec for this id, there is nothing to evaluate constraints against,
            // so the result is Failure.
            if (workSpec == null) {
                ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                worker.f.h(failure);
            } else {
                WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                // Tracking only this single spec lets areAllConstraintsMet answer for the current
                // id alone.
                constraintsTracker.replace((Collection) Collections.singletonList(workSpec));
                if (constraintsTracker.areAllConstraintsMet(worker.getId().toString())) {
                    androidx.work.Logger.get()
                            .debug(ConstraintTrackingWorker.h, String.format("Constraints met for delegate %s", s));
                    try {
                        ListenableFuture future = worker.g.startWork();
                        // Completion of the delegate's future is handled by a listener that runs
                        // on the background executor.
                        future.addListener(new androidx.appcompat.widget.j_2(10, worker, future), worker.getBackgroundExecutor());
                    } catch (Throwable throwable) {
                        androidx.work.Logger logger = androidx.work.Logger.get();
                        String tag = ConstraintTrackingWorker.h;
                        logger.debug(tag, String.format("Delegated worker %s threw exception in startWork.", s), throwable);
                        // worker.e is read while holding worker.d. When it is set, the exception
                        // is treated as unmet constraints and Retry is set instead of Failure.
                        synchronized (worker.d) {
                            if (worker.e) {
                                androidx.work.Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                                ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                                worker.f.h(retry);
                            } else {
                                ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                                worker.f.h(failure);
                            }
                        }
                    }
                } else {
                    androidx.work.Logger.get()
                            .debug(ConstraintTrackingWorker.h,
                            String.format("Constraints not met for delegate %s. Requesting retry.", s));
                    ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                    worker.f.h(retry);
                }
            }
        }
    }

    /**
     * Runs for type 19. While holding the cache's monitor, it ensures the cache directory exists,
     * then reconciles the expiry map in prefs, the timestamp map, and the files in the directory.
     * Keys found in only one store are dropped, expired entries are dropped, and files without a
     * live entry are deleted. Above 30 entries, the first extras in RecencyComparator(5) order are
     * removed. The editors commit only if something changed.
     */
    private final void trimMediaCache() {
        StorageCache cache = (StorageCache) this.target;
        // Without a context the cache directory cannot be resolved, so nothing runs.
        if (cache.context == null) {
            return;
        }
        synchronized (cache) {
            long now = ClockUtil.now();
            File dir = cache.dir;
            if (dir == null) {
                // The directory is resolved lazily under the app cache dir and stored in cache.dir
                // for later calls.
                File cacheDir = cache.context.getCacheDir();
                dir = new File(cacheDir, "tapjoy_mm_cache");
                cache.dir = dir;
            }
            // A plain file occupying the directory's path is deleted so that mkdirs can create the
            // directory.
            if (!dir.isDirectory()) {
                dir.delete();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File[] files = dir.listFiles();
            HashMap cachedFiles = new HashMap<>();
            // listFiles returns null on an I/O error. In that case no file is a candidate for
            // deletion.
            if (files != null) {
                for (File file : files) {
                    cachedFiles.put(file.getName(), file);
                }
            }
            SharedPreferences.Editor prefsEditor = cache.prefs.edit();
            SharedPreferences.Editor timestampsEditor = cache.timestamps.edit();
            // The loops iterate copies from getAll, so removals never touch the live preference
            // maps. The editors record the same removals for commit.
            HashMap entries = new HashMap<>(cache.prefs.getAll());
            HashMap stamps = new HashMap<>(cache.timestamps.getAll());
            boolean changed = false;
            // Drop entries that are missing from the other store.
            Iterator entryIterator = entries.entrySet().iterator();
            while (entryIterator.hasNext()) {
                String key = (String) ((Map.Entry) entryIterator.next()).getKey();
                if (!stamps.containsKey(key)) {
                    entryIterator.remove();
                    prefsEditor.remove(key);
                    changed = true;
                }
            }
            // This pass runs after the first one, so both maps end with exactly the same key set.
            Iterator stampIterator = stamps.entrySet().iterator();
            while (stampIterator.hasNext()) {
                String key = (String) ((Map.Entry) stampIterator.next()).getKey();
                if (!entries.containsKey(key)) {
                    stampIterator.remove();
                    timestampsEditor.remove(key);
                    changed = true;
                }
            }
            // Drop expired entries; files of live entries are kept.
            Iterator expiryIterator = entries.entrySet().iterator();
            while (expiryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) expiryIterator.next();
                String key = (String) entry.getKey();
                // Entry values are expiry times on the ClockUtil.now() scale, and a value below
                // now counts as expired. For example, with now at 1500, a value of 1000 is
                // removed, while a value of 2000 is kept and its file spared.
                if ((Long) entry.getValue() < now) {
                    expiryIterator.remove();
                    prefsEditor.remove(key);
                    timestampsEditor.remove(key);
                    changed = true;
                    continue;
                }
                // Removing a live key from cachedFiles spares its file. Whatever remains afterward
                // has no live entry.
                cachedFiles.remove(key);
            }
            // Deletes orphan files along with the files of expired entries and of entries dropped
            // during reconciliation.
            for (Map.Entry entry : (Set<Map.Entry>) cachedFiles.entrySet()) {
                ((File) entry.getValue()).delete();
            }
            // For example, 34 live entries give an excess of 4. The first 4 entries in comparator
            // order are then removed from both stores and their files deleted.
            if (entries.size() > 30) {
                int excess = entries.size() - 30;
                List sorted = new LinkedList<>(entries.entrySet());
                Collections.sort(sorted, new RecencyComparator(5));
                Iterator sortedIterator = sorted.iterator();
                for (int i = 0; i < excess && sortedIterator.hasNext(); i++) {
                    Map.Entry entry = (Map.Entry) sortedIterator.next();
                    String key = (String) entry.getKey();
                    Long value = (Long) entry.getValue();
                    prefsEditor.remove(key);
                    timestampsEditor.remove(key);
                    // The directory is re-resolved and recreated before each delete, so the path
                    // always points inside the current cache directory.
                    File entryDir = cache.dir;
                    if (entryDir == null) {
                        File cacheDir = cache.context.getCacheDir();
                        entryDir = new File(cacheDir, "tapjoy_mm_cache");
                        cache.dir = entryDir;
                    }
                    if (!entryDir.isDirectory()) {
                        entryDir.delete();
                    }
                    if (!entryDir.exists()) {
                        entryDir.mkdirs();
                    }
                    new File(entryDir, key).delete();
                }
                // Once the overflow branch runs, the commit is forced even if the sorted list ran
                // out before reaching the full excess.
                changed = true;
            }
            // commit writes synchronously, and both stores are committed together so their key
            // sets stay aligned on disk.
            if (changed) {
                prefsEditor.commit();
                timestampsEditor.commit();
            }
        }
    }

    /**
     * Runs for type 21. The compareAndSet on holder.running lets the body run at most once per
     * started session. It adds the elapsed time to the stored total, records a session event
     * carrying the duration, and resets startedAt to 0. It then prompts the upload worker and
     * waits briefly, flushes the payload, and finally notifies sessionEnded observers.
     */
    private final void endSession() {
        TaskHolder holder = (TaskHolder) this.target;
        if (((AtomicBoolean) holder.running).compareAndSet(true, false)) {
            if (DebugState.enabled) {
                Log.println(4, "Tapjoy", "The session ended");
            }
            SessionCounter counter = (SessionCounter) holder.counter;
            counter.getClass();
            // The difference is in elapsed-realtime milliseconds. For example, a start of 10000
            // and an end of 70000 give a duration of 60000.
            long duration = SystemClock.elapsedRealtime() - counter.startedAt;
            AnalyticsSession session = counter.session;
            synchronized (session) {
                // The read-add-write runs while holding the session's monitor, so concurrent
                // updates are not lost. For example, a stored 120000 plus 60000 writes 180000 and
                // mirrors it into config.totalTime.
                long total = session.core.sessionTimePref.j() + duration;
                j0_2 sessionTimePref = session.core.sessionTimePref;
                ((SharedPreferences) sessionTimePref.a).edit().putLong((String) sessionTimePref.b, total).apply();
                session.config.totalTime = total;
            }
            AnalyticsEvent event = counter.createEvent(EventCategory.APP, "session");
            event.duration = duration;
            counter.addEvent(event);
            // startedAt is cleared only after the event has been built from the old value.
            counter.startedAt = 0L;
            counter.session.recordDuration(event.name, duration);
            EventWorker worker = counter.worker;
            // The worker is prompted and waited on only when an owner is present. The flush below
            // runs in either case.
            if ((ServiceHolder) worker.owner != null) {
                // notifyWorker(true) is called only when no upload is already running.
                if (!((WebState) worker.payload).isRunning()) {
                    worker.notifyWorker(true);
                }
                // Wait up to 300 ms for the running upload to finish.
                long deadline = SystemClock.elapsedRealtime() + 300L;
                while (((WebState) worker.payload).isRunning() && deadline - SystemClock.elapsedRealtime() > 0L) {
                    try {
                        Thread.sleep(0L);
                    } catch (InterruptedException interrupted) {
                        break;
                    }
                }
            }
            ((WebState) worker.payload).flush();
            // Observers are told the session ended only after the flush.
            EventBus.sessionEnded.notifyObservers();
        }
    }

    /**
     * Reads column 0 of every row flagged invalidated = 1 in the modification log. The cursor is
     * closed in finally even if reading throws. Callers wrap this in a transaction when
     * write-ahead logging is on.
     */
    public final HashSet queryInvalidatedTableIds() {
        HashSet ids = new HashSet<>();
        Cursor cursor = ((InvalidationTracker) this.target).mDatabase.query(new b0_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        // The cleanup statement runs only when some ids were found, so an empty result causes no
        // write.
        if (!ids.isEmpty()) {
            ((InvalidationTracker) this.target).mCleanupStatement.executeUpdateDelete();
        }
        return ids;
    }

    @Override
    public final void run() {
        // Each branch casts target to the class it needs, does its work, and returns, so nothing
        // falls through to the next case.
        int c = this.type;
        switch (c) {
            // Type 0 calls ComponentActivity.q and swallows exactly two exceptions, matched by
            // their full message: the IllegalStateException raised after state is saved, and the
            // NullPointerException from a missing fragment host. Any other exception of either
            // type is rethrown.
            case 0: {
                try {
                    ComponentActivity.q((ComponentActivity) this.target);
                } catch (IllegalStateException illegalStateException) {
                    // TextUtils.equals compares null safely, so an exception with a null message
                    // is rethrown.
                    if (!TextUtils.equals(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalStateException;
                    }
                } catch (NullPointerException nullPointerException) {
                    if (!TextUtils.equals(nullPointerException.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullPointerException;
                    }
                }
                return;
            }
            case 1: {
                // Type 1 advances the container's animation one step, then invalidates so the new
                // frame is drawn.
                DrawableContainerCompat drawable = (DrawableContainerCompat) this.target;
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            }
            case 2: {
                // Type 2 clears the stored hover-resolve runnable reference before refreshing the
                // drawable state.
                DropDownListView view = (DropDownListView) this.target;
                view.mResolveHoverRunnable = null;
                view.drawableStateChanged();
                return;
            }
            case 3: {
                // Type 3 opens the overflow menu through the presenter reached from the toolbar. A
                // null at either step makes it a no-op.
                ActionMenuView actionMenuView = ((Toolbar) this.target).c;
                if (actionMenuView != null) {
                    ActionMenuPresenter presenter = actionMenuView.v;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            case 4: {
                // One auto-scroll frame. It reposts itself through postOnAnimation for as long as
                // mAnimating stays set, and mAnimating is cleared once the scroller finishes or
                // shouldAnimate() returns false.
                ListViewAutoScrollHelper helper = (ListViewAutoScrollHelper) this.target;
                // Once mAnimating is false, the frame does nothing and does not repost, which ends
                // the loop.
                if (helper.mAnimating) {
                    // A pending reset restarts the scroller's timing. Start and delta times both
                    // become now, a stop time of -1 marks that no stop has been requested, and
                    // mStopValue becomes 0.5.
                    if (helper.mNeedsReset) {
                        helper.mNeedsReset = false;
                        AutoScrollHelper.ClampedScroller resetScroller = helper.mScroller;
                        resetScroller.getClass();
                        long start = resetScroller.mStartTime = AnimationUtils.currentAnimationTimeMillis();
                        resetScroller.mStopTime = -1L;
                        resetScroller.mDeltaTime = start;
                        resetScroller.mStopValue = 0.5F;
                    }
                    AutoScrollHelper.ClampedScroller scroller = helper.mScroller;
                    // Counts as finished only after a stop time mStopTime has been set
                    // (mStopTime > 0) and mStopTime + mEffectiveRampDown has passed.
                    boolean finished = scroller.mStopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.mStopTime + scroller.mEffectiveRampDown;
                    if (finished || !helper.shouldAnimate()) {
                        helper.mAnimating = false;
                    } else {
                        // One synthetic ACTION_CANCEL event (action 3) is sent through
                        // onTouchEvent before scrolling. Clearing mNeedsCancel keeps it to a
                        // single event.
                        if (helper.mNeedsCancel) {
                            helper.mNeedsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                            helper.e.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // mDeltaTime is set when timing restarts above; zero means it never
                        // started.
                        if (scroller.mDeltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(now);
                        // elapsed is the time since the previous frame, and mDeltaTime moves to
                        // now so the next frame measures from here.
                        long elapsed = now - scroller.mDeltaTime;
                        scroller.mDeltaTime = now;
                        // value*4 - 4*value² peaks at 1 when value is 0.5. With 16 ms elapsed and
                        // mTargetVelocityY of 2, that gives 16 × 1 × 2 = 32. The cast truncates
                        // toward zero.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.mTargetVelocityY);
                        ListViewCompat.scrollListBy(helper.s, delta);
                        View scrollTarget = helper.e;
                        WeakHashMap animatorMap = ViewCompat.animatorMap;
                        // Reposts this same instance for the next animation frame, even when delta
                        // came out as 0.
                        ViewCompat.postOnAnimation(scrollTarget, this);
                    }
                }
                return;
            }
            case 5: {
                ((ViewDragHelper) this.target).setDragState(0);
                return;
            }
            case 6: {
                Object pending;
                // Taking the value and resetting mPendingData under lock mDataLock hands each
                // pending value over once, and setValue runs outside the lock.
                synchronized (((LiveData) this.target).mDataLock) {
                    pending = ((LiveData) this.target).mPendingData;
                    ((LiveData) this.target).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData) this.target).setValue(pending);
                return;
            }
            case 7: {
                // Type 7 runs the invalidation check, which queries and notifies only when a
                // refresh was requested.
                this.runInvalidationCheck();
                return;
            }
            case 8: {
                // Type 8 sets scroll state 0 (idle), then repopulates the pages for the settled
                // position.
                ViewPager pager = (ViewPager) this.target;
                pager.setScrollState(0);
                pager.populate();
                return;
            }
            case 9: {
                this.delegateToWorker();
                return;
            }
            case 10: {
                // Type 10 rebuilds the media view's API. It clears the children and the old
                // component API, loads a fresh media API from the dynamic loader, attaches it, and
                // then initializes it with the stored constructor params, in that order.
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 11: {
                // isDispatchPosted is cleared first so dispatch can schedule again. While the drag helper
                // is still settling, dispatch repeats with the same pending state. After that, the
                // state is applied only if L is 2.
                SheetStateDispatcher dispatcher = (SheetStateDispatcher) this.target;
                dispatcher.isDispatchPosted = false;
                ViewDragHelper dragHelper = ((BottomSheetBehavior) dispatcher.sheet).M;
                // While the drag helper is still settling, dispatch is called again with the same
                // pending state instead of applying it.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    dispatcher.dispatch(dispatcher.pendingState);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) dispatcher.sheet;
                    if (behavior.L == 2) {
                        behavior.C(dispatcher.pendingState);
                    }
                }
                return;
            }
            case 12: {
                ((ContentCloser) this.target).action.perform();
                return;
            }
            case 13: {
                // Type 13 posts an EmptyTask built from the popup's holder onto the TaskHolder
                // stored in that holder's e_3 field.
                b0_2 holder = ((PopupController) this.target).holder;
                ((TaskHolder) holder.e_3).post(new EmptyTask(holder));
                return;
            }
            case 14: {
                // Type 14 dereferences the weakly held view group and passes it to mp1.a with
                // false.
                mp1.a((ViewGroup) ((WeakReference) ((ViewRef) this.target).container.e_3).get(), false);
                return;
            }
            case 15: {
                TJAdUnitActivity activity = (TJAdUnitActivity) this.target;
                // Type 15 closes the activity when the flag e on its ad request is still set at
                // the moment this runs. Otherwise nothing happens.
                if (activity.h.adRequest.e) {
                    CommonUtils.logMessage("TJAdUnitActivity", "Did not receive callback from content. Closing ad.", 3);
                    activity.finish();
                }
                return;
            }
            // Type 16 fades the view to full opacity over 500 ms, with a FadeListener that
            // receives this runnable.
            case 16: {
                ((FadeView) this.target).animate().alpha(1.0F).setDuration(500L).setListener(new FadeListener(this));
                return;
            }
            case 17: {
                try {
                    // Type 17 builds the optimizer singleton from the given context. The latch is
                    // counted down even when construction throws an Exception, so waiters are not
                    // left blocked by that failure.
                    EventOptimizer.instance = new EventOptimizer((Context) this.target);
                } catch (Exception exception) {
                    CommonUtils.logMessage("TJEventOptimizer", exception.getMessage(), 5);
                }
                EventOptimizer.latch.countDown();
                return;
            }
            case 18: {
                // Type 18 runs the same timeout check as type 15, keyed on awaitingCallback of the
                // web content state. A null state leaves the activity open.
                TJWebViewActivity activity = (TJWebViewActivity) this.target;
                WebContentState contentState = activity.i;
                if (contentState != null && contentState.awaitingCallback) {
                    CommonUtils.logMessage("TJWebViewActivity", "Did not receive callback from content. Closing ad.", 3);
                    activity.finish();
                }
                return;
            }
            case 19: {
                this.trimMediaCache();
                return;
            }
            // Type 20 pushes the hub's current state to the connect session's handler.
            case 20: {
                ((ConnectSession) this.target).handler.update(AnalyticsHub.instance.state);
                return;
            }
            case 21: {
                this.endSession();
                return;
            }
            // Type 22 is the connect call. When not yet connected, it first tries a stored connect
            // result whose params hash matches and which has not expired. A live request is then
            // made in every case. usedStoredResult prevents a second success announcement and
            // suppresses connectFailed after a stored success.
            case 22: {
                ((PlacementLogger) ((TypedRunnable) ((AppSetIdCallback) this.target).owner).target).getClass();
                CommonUtils.logMessage("TapjoyConnect", "starting connect call...", 3);
                String host = PlacementLogger.getHostUrl() != "https://ws.tapjoyads.com/" ? PlacementLogger.getHostUrl() : "https://connect.tapjoy.com/";
                boolean usedStoredResult;
                if (!PlacementLogger.connected) {
                    b0_2 store = b0_2.f;
                    // The hash input concatenates the SDK key, app id, user id, advertising id and
                    // SDK version, so a change in any one of them stops the stored result from
                    // matching.
                    String paramsHash = PlacementLogger.sdkKey + PlacementLogger.appId + PlacementLogger.userId + PlacementLogger.advertisingId + PlacementLogger.sdkVersion;
                    try {
                        paramsHash = UrlEncoder.encode(paramsHash);
                    } catch (Exception exception) {
                        // the unencoded value is used instead
                    }
                    long now = ClockUtil.now();
                    String storedResult = null;
                    String result = ((SharedPreferences) store.d).getString("connectResult", null);
                    if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(paramsHash)
                            && paramsHash.equals(((SharedPreferences) store.d).getString("connectParamsHash", null))) {
                        long expires = ((SharedPreferences) store.d).getLong("connectResultExpires", -1L);
                        // A negative stored expiry, including the -1 default when none is stored,
                        // means the result never expires. Otherwise the expiry must not be in the
                        // past. For example, with expires at 5000, a now of 4000 reuses the result
                        // but a now of 6000 does not.
                        if (expires < 0L || expires >= now) {
                            storedResult = result;
                        }
                    }
                    // The stored result is passed with true and counts only if
                    // handleConnectResponse accepts it. Success listeners and connected observers
                    // then fire immediately.
                    if (storedResult != null && PlacementLogger.handleConnectResponse(storedResult, true)) {
                        CommonUtils.logMessage("TapjoyConnect", "Connect using stored connect result", 4);
                        PlacementLogger.connected = true;
                        ConnectListener listener = PlacementLogger.connectListener;
                        if (listener != null) {
                            listener.onConnectSuccess();
                        }
                        EventBus.connected.notifyObservers();
                        usedStoredResult = true;
                    } else {
                        usedStoredResult = false;
                    }
                } else {
                    usedStoredResult = false;
                }
                HttpClient client = PlacementLogger.httpClient;
                String url = host + "api/connect/v3.json?";
                HashMap params = PlacementLogger.getConnectParams();
                client.getClass();
                // A non-200 status and a body that handleConnectResponse rejects both end with
                // connectResult notified FALSE.
                HttpResponse response = HttpClient.get(url, params);
                if (response.statusCode == 200) {
                    if (PlacementLogger.handleConnectResponse(response.body, false)) {
                        CommonUtils.logMessage("TapjoyConnect", "Successfully connected to Tapjoy", 4);
                        PlacementLogger.connected = true;
                        for (Map.Entry entry : (Set<Map.Entry>) PlacementLogger.getConnectFlags().entrySet()) {
                            CommonUtils.logMessage("TapjoyConnect", (String) entry.getKey() + ": " + (String) entry.getValue(), 3);
                        }
                        // Listeners and connected observers fire here only if the stored path has
                        // not already announced success. connectResult is notified on every live
                        // attempt.
                        if (!usedStoredResult) {
                            ConnectListener listener = PlacementLogger.connectListener;
                            if (listener != null) {
                                listener.onConnectSuccess();
                            }
                            EventBus.connected.notifyObservers();
                        }
                        EventBus.connectResult.notifyObservers(Boolean.TRUE);
                    } else {
                        if (!usedStoredResult) {
                            PlacementLogger.connectFailed();
                        }
                        EventBus.connectResult.notifyObservers(Boolean.FALSE);
                    }
                } else {
                    if (!usedStoredResult) {
                        PlacementLogger.connectFailed();
                    }
                    EventBus.connectResult.notifyObservers(Boolean.FALSE);
                }
                return;
            }
            case 23: {
                // Type 23 loads advertising identifiers at most until one attempt succeeds,
                // because advertisingIdLoaded is set only when loading finishes without an
                // Exception. It writes them into the analytics config, preferences and IdHolder,
                // then requests the app-set id.
                PlacementLogger placementLogger = (PlacementLogger) this.target;
                Context context = PlacementLogger.context;
                placementLogger.getClass();
                if (!PlacementLogger.advertisingIdLoaded) {
                    try {
                        // load receives false only when the legacy-fallback connect flag is
                        // exactly "true". A missing flag gives true.
                        PlacementLogger.idInfo.load(!(PlacementLogger.getConnectFlag("TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK") != null
                                && PlacementLogger.getConnectFlag("TJC_OPTION_ALLOW_LEGACY_ID_FALLBACK").equals("true")));
                        // Legacy id fields are copied only when the info reports both having a
                        // legacy id and allowing it.
                        if (PlacementLogger.idInfo.hasLegacyId() && PlacementLogger.idInfo.isLegacyIdAllowed()) {
                            IdInfo legacyInfo = PlacementLogger.idInfo;
                            PlacementLogger.legacyId = legacyInfo.legacyId;
                            PlacementLogger.legacyIdSource = legacyInfo.legacyIdSource;
                        }
                        IdInfo idInfo = PlacementLogger.idInfo;
                        if (idInfo.available) {
                            PlacementLogger.limitAdTracking = idInfo.limitAdTracking;
                            PlacementLogger.advertisingId = idInfo.advertisingId;
                            AnalyticsHub hub = AnalyticsHub.instance;
                            String advertisingId = PlacementLogger.advertisingId;
                            boolean trackingEnabled = !PlacementLogger.limitAdTracking;
                            AnalyticsSession session = hub.session;
                            AnalyticsCore core = session.core;
                            // The previously stored id is read before it is overwritten, so a
                            // change can be detected below.
                            String previousId = core.advertisingIdPref.get();
                            AnalyticsConfig config = session.config;
                            config.advertisingId = advertisingId;
                            config.adTrackingEnabled = trackingEnabled;
                            core.advertisingIdPref.set(advertisingId);
                            j0_2 trackingPref = core.adTrackingPref;
                            ((SharedPreferences) trackingPref.a).edit().putBoolean((String) trackingPref.b, trackingEnabled).apply();
                            IdHolder.advertisingId = advertisingId;
                            IdHolder.adTrackingEnabled = trackingEnabled;
                            // The latch releases waiters only after both IdHolder fields are set.
                            IdHolder.latch.countDown();
                            // gcm.onServer is reset to false only when a non-empty previous id
                            // differs from the new one. A first-ever id, where the previous one is
                            // empty, leaves it alone.
                            if (!TextUtils.isEmpty(previousId) && !advertisingId.equals(previousId)) {
                                SharedPreferences.Editor editor = core.prefs.edit();
                                editor.putBoolean("gcm.onServer", false);
                                editor.apply();
                            }
                        }
                        PlacementLogger.advertisingIdLoaded = true;
                    } catch (Exception exception) {
                        CommonUtils.logMessage("TapjoyConnect", "Error fetching advertising id: " + exception.toString(), 4);
                        exception.printStackTrace();
                    }
                }
                Context appContext = PlacementLogger.context;
                // The callback receives this runnable with kind 6 and is registered through a
                // MediationCallbackRouter as the app-set lookup's success listener.
                AppSetIdCallback callback = new AppSetIdCallback(this, 6);
                try {
                    AppSet.getClient(appContext.getApplicationContext()).getAppSetIdInfo()
                            .addOnSuccessListener(new MediationCallbackRouter(callback, 1));
                } catch (Exception exception) {
                    CommonUtils.logMessage("TJAppSetId",
                            String.format(Locale.ENGLISH, "AppSetId class not found: %s", exception.getMessage()), 3);
                    PlacementLogger.appSetId = "";
                    // If the app-set lookup throws, appSetId is blanked and the connect step runs
                    // on its own thread with the same callback as its target.
                    new Thread(new TypedRunnable(callback, 22)).start();
                }
                return;
            }
            case 24: {
                ((com.yandex.metrica.g_2) this.target).b.a();
                return;
            }
            // Any other type, including negative values or values above 24, treats target as a
            // WaitHolder and reports that the wait has finished.
            default: {
                ((WaitListener) ((WaitHolder) this.target).listener).onWaitFinished();
                return;
            }
        }
    }
}
