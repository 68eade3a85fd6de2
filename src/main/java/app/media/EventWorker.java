/*
 * Runs one of three jobs picked by the mode each constructor sets. Mode 0 builds an ad session's
 * web and video views on the main looper and loads its content. Mode 1 starts its own thread that
 * drains an event queue in same-type batches into an EventSink. Other modes run a connectivity
 * loop for a ConnectionManager with growing backoff. The fields owner, payload and source hold
 * different types per mode, so each cast in run depends on which constructor was used. In mode 1,
 * enqueue and notifyWorker wake the thread through the queue's monitor, and awaitSignal sleeps on
 * it.
 */
package app.media;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.VideoView;

import com.tapjoy.TJAdUnitActivity;

import androidx.appcompat.app.c_2;
import androidx.appcompat.app.i0_2;
import androidx.appcompat.widget.b0_2;

import app.util.CommonUtils;

import debug.DebugState;

import java.io.File;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import core.BatchBuilder;
import core.ConnectionBase;
import core.ConnectionHelper;
import core.ConnectionManager;
import core.EventHeader;
import core.EventQueue;
import core.EventSink;
import core.EventType;
import core.FeatureFlags;
import core.LatchObserver;
import core.NetworkMonitor;
import core.PreloadTracker;
import core.ProtoMessage;

public final class EventWorker implements Runnable {
    /**
     * Selects the branch of run: 0 loads an ad unit, 1 drains the event queue, any other value
     * runs the connectivity loop.
     */
    public final int mode;
    /**
     * Mode 0: the AdSession. Mode 1: the EventSink that receives batches; the file constructor
     * leaves it null, and while it is null events only queue up. Other modes: the ConnectionBase,
     * later cast to ConnectionManager.
     */
    public Object owner;
    /**
     * Mode 0: the Context. Mode 1: the EventQueue. Other modes: the Context taken from the
     * connection state when run starts.
     */
    public Object payload;
    /**
     * Mode 0: the request parameters. Mode 1: the same EventQueue as payload, whose monitor
     * carries wait and notify. Other modes: the receiver registered for connectivity changes.
     */
    public final Object source;
    /**
     * In mode 1, true makes the next batch go out without the deadline delay. In the connectivity
     * loop, true after the latch opens ends the loop as connected.
     */
    public boolean cancelled;

    /**
     * payload and source are the same queue, so locking source and reading payload refer to one
     * object.
     */
    public EventWorker(File file) {
        this.mode = 1;
        this.source = this.payload = new EventQueue(file);
        ((EventQueue) payload).size();
        // The thread starts only after every field run reads is assigned, and Thread.start makes
        // those writes visible to it.
        new Thread(this, "5Rocks").start();
    }

    /**
     * A positive timeout waits at most that long, or until notified. Otherwise it blocks without
     * limit only when there is no owner or the queue reports blocked, and returns at once in all
     * other cases. Clearing cancelled first means a send-now request counts only if it arrives
     * after this point.
     */
    public final void awaitSignal(long timeoutMs) throws InterruptedException {
        if (timeoutMs > 0) {
            synchronized ((EventQueue) source) {
                this.cancelled = false;
                ((EventQueue) source).wait(timeoutMs);
            }
        } else {
            synchronized ((EventQueue) source) {
                this.cancelled = false;
                if (this.owner == null || ((EventQueue) payload).isBlocked()) {
                    ((EventQueue) source).wait();
                }
            }
        }
    }

    /**
     * Appends under the queue's lock. A failing add resets the queue and tries once more, and a
     * second failure drops the message silently. With an owner, the worker is then woken; without
     * one, the queue is flushed instead.
     */
    public final void enqueue(ProtoMessage protoMessage) {
        try {
            EventQueue queue = (EventQueue) payload;
            synchronized (queue.lock) {
                try {
                    queue.entries.add(protoMessage);
                } catch (Exception e) {
                    // reset the queue and retry once
                    queue.reset();
                    try {
                        queue.entries.add(protoMessage);
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            // A failure outside the add, such as in the cast, skips waking the worker.
            return;
        }
        if (this.owner != null) {
            // A CUSTOM event with debug off wakes the worker with false, so it may still wait out
            // its deadline window. Any other type, or debug on, asks for an immediate send.
            if (DebugState.enabled || protoMessage.type != EventType.CUSTOM) {
                notifyWorker(true);
            } else {
                notifyWorker(false);
            }
        } else {
            ((EventQueue) payload).flush();
        }
    }

    /**
     * Sets the flag and notifies under the same monitor awaitSignal waits on, so the woken thread
     * sees the new value.
     */
    public final void notifyWorker(boolean cancelled) {
        synchronized ((EventQueue) source) {
            this.cancelled = cancelled;
            ((EventQueue) source).notify();
        }
    }

    /**
     * payload stays null until run reads the context from the connection state.
     */
    public EventWorker(ConnectionBase connectionBase) {
        this.mode = 2;
        this.owner = connectionBase;
        this.source = new i0_2(this, 3);
    }

    /**
     * Only stores its arguments; the caller must run this on the main looper for the views to be
     * built.
     */
    public EventWorker(AdSession adSession, Context context, AdRequestParams adRequestParams, boolean cancelled) {
        this.mode = 0;
        this.owner = adSession;
        this.source = adRequestParams;
        this.payload = context;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AdSession adUnit = (AdSession) this.owner;
                Context context = (Context) this.payload;
                boolean constructed;
                construct:
                {
                    // Views are built once per session, only on the main looper and only with a
                    // context. Otherwise the session's existing flag decides, so a session built
                    // earlier still loads, but an unbuilt one called off the main thread does
                    // nothing.
                    if (Looper.myLooper() == Looper.getMainLooper() && !((AdSession) adUnit).constructed && context != null) {
                        CommonUtils.logMessage("TJAdUnit", "Constructing ad unit", 3);
                        ((AdSession) adUnit).constructed = true;
                        try {
                            ((AdSession) adUnit).backgroundWebView = new AdWebView(context);
                            ((AdSession) adUnit).backgroundWebView.loadDataWithBaseURL(null, "<!DOCTYPE html><html><head><title>Tapjoy Background Webview</title></head></html>", "text/html", "utf-8", null);
                            ((AdSession) adUnit).webView = new AdWebView(context);
                            ((AdSession) adUnit).webView.setWebViewClient(((AdSession) adUnit).webViewClient);
                            ((AdSession) adUnit).webView.setWebChromeClient(((AdSession) adUnit).webChromeClient);
                        } catch (Exception e) {
                            CommonUtils.logMessage("TJAdUnit", e.getMessage(), 5);
                            constructed = false;
                            // A failed web view creation skips loading for this call.
                            break construct;
                        }
                        ((AdSession) adUnit).videoView = new VideoView(context);
                        ((AdSession) adUnit).videoView.setOnCompletionListener(adUnit);
                        ((AdSession) adUnit).videoView.setOnErrorListener(adUnit);
                        ((AdSession) adUnit).videoView.setOnPreparedListener(adUnit);
                        ((AdSession) adUnit).videoView.setVisibility(4);
                        ((AdSession) adUnit).holder = new WebViewHolder(adUnit, 0);
                        ((AdSession) adUnit).adRequest = new AdRequest2(((AdSession) adUnit).holder);
                        // The activity reference is kept only when the context is that activity
                        // type.
                        if (context instanceof TJAdUnitActivity) {
                            ((AdSession) adUnit).activity = (TJAdUnitActivity) context;
                        }
                    }
                    constructed = ((AdSession) adUnit).constructed;
                }
                if (constructed) {
                    CommonUtils.logMessage("TJAdUnit", "Loading ad unit content", 4);
                    ((AdSession) adUnit).loading = true;
                    try {
                        // With no URL, inline HTML loads only when both baseUrl and html are
                        // present; otherwise an error is logged and loading is cleared.
                        if (TextUtils.isEmpty(((AdRequestParams) this.source).url)) {
                            if (((AdRequestParams) this.source).baseUrl != null) {
                                if (((AdRequestParams) this.source).html != null) {
                                    ((AdSession) adUnit).webView.loadDataWithBaseURL(((AdRequestParams) this.source).baseUrl, ((AdRequestParams) this.source).html, "text/html", "utf-8", null);
                                    // Leaves the switch, skipping the error path, with loading
                                    // still true.
                                    break;
                                }
                            }
                            CommonUtils.logError("TJAdUnit", new b0_2(28, ErrorType.SDK_ERROR, "Error loading ad unit content"));
                            ((AdSession) adUnit).loading = false;
                        } else if (((AdRequestParams) this.source).post) {
                            ((AdSession) adUnit).webView.postUrl(((AdRequestParams) this.source).url, null);
                        } else {
                            ((AdSession) adUnit).webView.loadUrl(((AdRequestParams) this.source).url);
                        }
                    } catch (Exception e) {
                        CommonUtils.logError("TJAdUnit", new b0_2(28, ErrorType.SDK_ERROR, "Error loading ad unit content"));
                        ((AdSession) adUnit).loading = false;
                    }
                }
                return;
            }
            // The outer loop resets delay to 0 after each wait. The middle loop keeps delay across
            // send attempts, which is how the five-minute retry survives. The inner loop builds
            // one batch.
            case 1:
                waiting:
                while (true) {
                    long delay = 0;
                    while (true) {
                        BatchBuilder batchBuilder;
                        try {
                            while (true) {
                                // A batch is attempted only with an owner, a non-empty queue and
                                // no pending delay; otherwise the queue is flushed and the thread
                                // waits for delay.
                                if (this.owner != null && ((EventQueue) payload).size() > 0 && delay <= 0) {
                                    // cap the queue at 10000 events
                                    if (((EventQueue) payload).size() > 10000) {
                                        ((EventQueue) payload).removeFirst(((EventQueue) payload).size() - 10000);
                                    }
                                    // Example: 10250 queued entries lose the oldest 250 before the
                                    // peek.
                                    EventQueue queue = (EventQueue) payload;
                                    ProtoMessage first;
                                    synchronized (queue.lock) {
                                        try {
                                            // Peeks the oldest event; a failure resets the queue
                                            // and takes the flush-and-wait path.
                                            first = (ProtoMessage) queue.entries.get(0);
                                        } catch (Exception e) {
                                            queue.reset();
                                            first = null;
                                        }
                                    }
                                    if (first != null) {
                                        EventHeader header = first.header;
                                        if (header != null && header.token == null) {
                                            // Each latch waits at most 3 seconds, and a timeout is
                                            // ignored, so a pass can stall up to 6 seconds.
                                            PreloadTracker.contentReady.await(3, TimeUnit.SECONDS);
                                        }
                                        if (!FeatureFlags.enabled) {
                                            PreloadTracker.bannerReady.await(3, TimeUnit.SECONDS);
                                        }
                                        // Non-APP events are held while no send-now request is
                                        // pending, fewer than 100 are queued and the deadline has
                                        // passed. The delay is deadline plus 60000 minus now,
                                        // clamped to 0..60000. Example: a deadline 20000 ms ago
                                        // gives 40000, while 70000 ms ago gives 0 and the batch is
                                        // sent. A future deadline also gives 0.
                                        if (!this.cancelled && first.type != EventType.APP && ((EventQueue) payload).size() < 100 && first.deadline <= System.currentTimeMillis()) {
                                            delay = Math.min(Math.max((first.deadline.longValue() + 60000) - System.currentTimeMillis(), 0), 60000);
                                        } else {
                                            delay = 0;
                                        }
                                        if (delay <= 0) {
                                            batchBuilder = new BatchBuilder();
                                            // The first event fixes the batch type when the
                                            // builder has none.
                                            if (batchBuilder.type == null) {
                                                batchBuilder.type = first.type;
                                                batchBuilder.bundle.buffer.add(first);
                                            } else if (first.type == batchBuilder.type) {
                                                batchBuilder.bundle.buffer.add(first);
                                            }
                                            // add the following events of the same type, at most 100 in all
                                            for (int i = 1; i < 100 && i < ((EventQueue) payload).size(); i++) {
                                                ProtoMessage protoMessage = ((EventQueue) payload).get(i);
                                                // A null entry ends the batch early.
                                                if (protoMessage == null) {
                                                    break;
                                                }
                                                boolean added;
                                                if (batchBuilder.type == null) {
                                                    batchBuilder.type = protoMessage.type;
                                                    batchBuilder.bundle.buffer.add(protoMessage);
                                                    added = true;
                                                } else if (protoMessage.type != batchBuilder.type) {
                                                    added = false;
                                                } else {
                                                    batchBuilder.bundle.buffer.add(protoMessage);
                                                    added = true;
                                                }
                                                if (!added) {
                                                    break;
                                                }
                                            }
                                            // Leaves the inner loop with a filled builder and goes
                                            // to the send step.
                                            break;
                                        }
                                        // delay is positive here, so the next pass fails the check
                                        // and waits that long.
                                        continue;
                                    }
                                }
                                ((EventQueue) payload).flush();
                                awaitSignal(delay);
                                // Restarts with delay reset to 0 after waking.
                                continue waiting;
                            }
                        } catch (Exception e) {
                            // Any exception, including an interrupted wait, ends the thread.
                            return;
                        }
                        try {
                            // Events are removed only after accept returns, and only as many as
                            // were batched. If accept throws, they stay queued and the next pass
                            // waits 300000 ms or until notified.
                            batchBuilder.bundle.buffer.items.size();
                            ((EventSink) this.owner).accept(batchBuilder);
                            ((EventQueue) payload).removeFirst(batchBuilder.bundle.buffer.items.size());
                            batchBuilder.bundle.buffer.items.size();
                        } catch (Exception e) {
                            try {
                                batchBuilder.bundle.buffer.items.size();
                                // retry after five minutes
                                delay = 300000;
                            } catch (Exception e2) {
                                return;
                            }
                        }
                    }
                }
            // Connection loop for a manager. It sets status 3 while attempting, 4 during backoff
            // and 5 when ended by cancelled, and on exit turns 3 into 1.
            default: {
                ((ConnectionManager) this.owner).setStatus(3);
                ConnectionManager connectionManager = (ConnectionManager) this.owner;
                // A pending state replaces current under the lock. The same swap runs on every
                // pass, so each attempt uses the newest state.
                connectionManager.lock.lock();
                c_2 connectionState;
                try {
                    if (connectionManager.pending != null) {
                        connectionManager.current = connectionManager.pending;
                        connectionManager.pending = null;
                    }
                    connectionState = connectionManager.current;
                } finally {
                    connectionManager.lock.unlock();
                }
                // The receiver is registered on this context, and the finally block unregisters it
                // from the same one.
                this.payload = (Context) connectionState.d;
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                ((Context) this.payload).registerReceiver((i0_2) this.source, filter);
                try {
                    while (true) {
                        // A fresh latch and observer are used each pass; after a successful
                        // connect, the loop blocks until the latch opens.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        NetworkMonitor.changes.addObserver(new LatchObserver(this, countDownLatch));
                        connectionManager.lock.lock();
                        try {
                            if (connectionManager.pending != null) {
                                connectionManager.current = connectionManager.pending;
                                connectionManager.pending = null;
                            }
                            connectionState = connectionManager.current;
                        } finally {
                            connectionManager.lock.unlock();
                        }
                        // A failed connect marks the manager disconnected and exits through the
                        // finally cleanup.
                        if (!ConnectionHelper.connect(connectionManager.settings, (Context) connectionState.d, (String) connectionState.e, (Hashtable) connectionState.f, null)) {
                            connectionManager.setConnected(false);
                            return;
                        }
                        try {
                            // An interrupt is swallowed, and the loop goes on to check cancelled.
                            countDownLatch.await();
                        } catch (InterruptedException e) {
                        }
                        // cancelled ends the loop with status 5 and the manager marked connected.
                        if (this.cancelled) {
                            connectionManager.setStatus(5);
                            connectionManager.setConnected(true);
                            return;
                        }
                        connectionManager.setConnected(false);
                        // back off, growing fourfold up to one hour
                        long max = Math.max(connectionManager.backoffMs, 1000);
                        connectionManager.backoffMs = Math.min(max << 2, 3600000);
                        ReentrantLock lock = connectionManager.lock;
                        lock.lock();
                        try {
                            connectionManager.setStatus(4);
                            // The await needs the lock held; a signal before the timeout resets
                            // the backoff to 1000.
                            if (connectionManager.changed.await(max, TimeUnit.MILLISECONDS)) {
                                connectionManager.backoffMs = 1000;
                            }
                        } catch (InterruptedException e) {
                        } finally {
                            // Runs even when interrupted, so status goes back to 3 before the next
                            // attempt.
                            connectionManager.setStatus(3);
                            lock.unlock();
                        }
                    }
                } finally {
                    ((Context) this.payload).unregisterReceiver((i0_2) this.source);
                    // The manager's worker reference is cleared only if it still points here, so a
                    // newer worker stays registered.
                    if (connectionManager.worker == this) {
                        connectionManager.worker = null;
                    }
                    // Only status 3 becomes 1; status 5 from a cancelled end is kept.
                    if (connectionManager.status == 3) {
                        connectionManager.setStatus(1);
                    }
                }
            }
        }
    }
}
