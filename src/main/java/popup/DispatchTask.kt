/*
 * Runs one of several unrelated jobs on a worker or UI thread, chosen by the kind value, with the
 * four untyped slots owner, data, context and holder cast to whatever that job needs. The jobs
 * are: closing a popup menu and opening a submenu; enabling constraint proxy components from
 * broadcast extras; recording worker progress inside a database transaction; forwarding a media
 * event to an open measurement session; running configured SQL queries and caching their rows
 * before releasing a latch; opening or upgrading an events database and handing it a parsed
 * manifest; notifying placement listeners; detaching a view from a scope; and setting a view's
 * pivot. Each job completes its own future, latch or pending broadcast result, so whoever
 * schedules the task must pass slot values of the types its kind expects.
 */
package popup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.exoplayer2.e.e.g_2
import com.tapjoy.TJPlacement
import ads2.AdContainer
import ads2.AdSession
import ads2.AdSessionRegistry
import ads2.ColumnInfo
import ads2.DbRequest
import ads2.EventParams
import ads2.EventSink
import ads2.EventsDatabase
import ads2.KeyedValue
import ads2.OmidMediaEvent
import ads2.OmidTarget
import ads2.QueryEntry
import ads2.QueryResults
import ads2.QueryRow
import ads2.StreamManifest
import ads2.TaggedValue
import media.AdViewMetadata
import app.media.PlacementLogger
import app.media.PlacementRegistry
import app.media.ViewUtils
import core.AdColonyCore
import core.ExtraFieldParser
import core.PlacementEvent
import core.PlacementRequestListener
import scope.ScopeController
import scope.ScopeRegistry
import tasks.ScopeRunnable
import expressions.PivotCalculator
import div.ScopeListener
import viewscope.ViewScopeContainer
import metrics.MetricsConstants
import org.json.JSONException
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CountDownLatch

/**
 * The four slots carry no type, and each branch casts them on entry, so passing values of the
 * wrong type for a kind fails with a ClassCastException inside run.
 */
class DispatchTask(
    val owner: Any?,
    val data: Any?,
    val context: Any?,
    val holder: Any?,
    val kind: Int
) : Runnable {

    // The trailing argument only selects this overload with its different argument order.
    constructor(
        data: Any?,
        context: Any?,
        holder: Any?,
        owner: Any?,
        kind: Int,
        variant: Int
    ) : this(owner, data, context, holder, kind)

    /**
     * Kinds 0 to 7 each have a branch, and any other value falls through to the pivot-setting
     * branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val popupInfo = data as PopupInfo?
                if (popupInfo != null) {
                    // The popup's skipping flag is raised only while the old menu closes and is
                    // lowered right after, so the close runs with the flag set.
                    val adViewMetadata = owner as AdViewMetadata
                    val adView = adViewMetadata.view as CascadingMenuPopup
                    adView.skipping = true
                    popupInfo.menu.close(false)
                    adView.skipping = false
                }
                val item = context as MenuItem
                // Only an enabled item that has a submenu is performed, and the flag argument is
                // passed through unchanged; other items are left alone.
                if (item.isEnabled && item.hasSubMenu()) {
                    (holder as MenuBuilder).performItemAction(
                        item,
                        null,
                        4)
                }
            }

            // The holder is the receiver's pending result, so this branch runs after onReceive has
            // returned and must finish that result itself.
            1 -> {
                val pendingResult = holder as BroadcastReceiver.PendingResult
                val context = context as Context
                val intent = data as Intent
                try {
                    // Each extra defaults to false, so a broadcast that lacks a key disables the
                    // matching proxy component rather than leaving it as it was.
                    val isBatteryNotLowProxyEnabled =
                        intent.getBooleanExtra(
                            "KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                    val isBatteryChargingProxyEnabled =
                        intent.getBooleanExtra(
                            "KEY_BATTERY_CHARGING_PROXY_ENABLED",
                            false
                        )
                    val isStorageNotLowProxyEnabled =
                        intent.getBooleanExtra(
                            "KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                    val isNetworkStateProxyEnabled =
                        intent.getBooleanExtra(
                            "KEY_NETWORK_STATE_PROXY_ENABLED",
                            false
                        )
                    val logger = Logger.get()
                    logger.debug(
                        ConstraintProxyUpdateReceiver.a,
                        String.format(
                            "Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)",
                            isBatteryNotLowProxyEnabled,
                            isBatteryChargingProxyEnabled,
                            isStorageNotLowProxyEnabled,
                            isNetworkStateProxyEnabled
                        )
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        BatteryNotLowProxy::class.java,
                        isBatteryNotLowProxyEnabled
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        BatteryChargingProxy::class.java,
                        isBatteryChargingProxyEnabled
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        StorageNotLowProxy::class.java,
                        isStorageNotLowProxyEnabled
                    )
                    PackageManagerHelper.setComponentEnabled(
                        context,
                        NetworkStateProxy::class.java,
                        isNetworkStateProxyEnabled
                    )
                } finally {
                    // Finishing in the finally block releases the broadcast even if a component
                    // update throws; without it the pending result would stay open.
                    pendingResult.finish()
                }
            }

            2 -> {
                val completer = this.holder as SettableFuture
                val id = data as UUID
                val idString = id.toString()
                val logger = Logger.get()
                val tag = WorkProgressUpdater.TAG
                // This local shadows the data property, so from here on data means the progress
                // payload and id holds the work id.
                val data = context as Data
                logger.debug(tag,
                    String.format("Updating progress for %s (%s)", id, data))

                val updater = this.owner as WorkProgressUpdater
                // The spec lookup and the progress insert share one transaction; it commits only
                // if setTransactionSuccessful is reached, and endTransaction in the finally block
                // always closes it.
                updater.workDatabase.beginTransaction()

                try {
                    val workSpec = updater.workDatabase.workSpecDao().getWorkSpec(idString)

                    // A missing spec throws here, and the catch below turns it into the future's
                    // failure, so the transaction ends without being marked successful.
                    if (workSpec == null) {
                        throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a" + " ListenableWorker" + " signals" + " completion of work by returning an instance of Result.")
                    }

                    // Only a running spec gets a progress row; in any other state the call is
                    // logged and ignored, yet the future still completes with null below.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        updater.workDatabase.workProgressDao().insert(
                            WorkProgress(idString,
                                data))
                    } else {
                        Logger.get().warning(tag, String.format(
                            "Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.",
                            idString))
                    }

                    completer.set(null)
                    updater.workDatabase.setTransactionSuccessful()
                } catch (t: Throwable) {
                    // Every Throwable, including the missing-spec error above, is passed to the
                    // future instead of escaping run, so the caller sees it through the future.
                    Logger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", t)
                    completer.setException(t)
                } finally {
                    updater.workDatabase.endTransaction()
                }
            }

            3 -> {
                val sessionId = this.data as String
                val adSessionRegistry = this.owner as AdSessionRegistry

                try {
                    // The same session id is looked up in both maps, because either one may hold
                    // the measurement object.
                    val adSession = adSessionRegistry.sessions.get(sessionId) as AdSession?
                    val adContainer = adSessionRegistry.containers.get(sessionId) as AdContainer?

                    var omidSession = if (adSession != null) {
                        adSession.omidSession
                    } else null

                    // The container's manager is used only when there is no session or the session
                    // has no measurement object of its own.
                    if (omidSession == null && adContainer != null) {
                        omidSession = adContainer.omidManager
                    }

                    // With no measurement object the state is set to -1, which can never match the
                    // check below, so nothing is attached.
                    val state = if (omidSession == null) {
                        -1
                    } else {
                        omidSession.state
                    }

                    // The target is attached before the media event is sent, and both happen only
                    // in state 2.
                    if (omidSession != null && state == 2) {
                        omidSession.attach(context as OmidTarget)
                        omidSession.onMediaEvent(holder as OmidMediaEvent)
                    }
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught and reported; any other exception
                    // from the lookups or the attach escapes run.
                    g_2.n(0, 0,
                        g_2.e(2, "IllegalArgumentException when creating omid session").payload.toString(),
                        true)
                }
            }

            // Each stream entry carries a map of named queries, and every query runs against the
            // database in the context slot.
            4 -> {
                val streamManifest = data as StreamManifest
                val i = streamManifest.streams.iterator()
                while (i.hasNext()) {
                    val queryEntry = i.next() as QueryEntry
                    for (entry in (queryEntry.queries as Map<*, *>).entries) {
                        val queryString = entry.value as String
                        val database = context as SQLiteDatabase
                        // The row holder is reset for each query, so a query that fails or returns
                        // nothing adds no result and cannot reuse the previous query's rows.
                        var queryRow: QueryRow? = null
                        try {
                            val cursor = database.rawQuery(queryString, null)

                            cursor.use {
                                // An empty result leaves queryRow null, which skips the merge step
                                // below for this query.
                                if (cursor != null && cursor.moveToFirst()) {
                                    val row = QueryRow()
                                    queryRow = row
                                    var index = 0
                                    // Column metadata is read once from the first row; the
                                    // do-while loop then adds every row, the first included, since
                                    // moveToFirst has already positioned the cursor.
                                    while (index < cursor.columnCount) {
                                        row.columns.add(ColumnInfo(index,
                                            cursor.getColumnName(index),
                                            cursor.getType(index)))
                                        index++
                                    }
                                    do {
                                        QueryRow.addRow(row, cursor)
                                    } while (cursor.moveToNext())
                                }
                            }
                        } catch (e: SQLException) {
                            // SQL errors and all other throwables are logged separately and
                            // swallowed, so one bad query does not stop the remaining queries or
                            // streams.
                            val message = g_2.e(2, "SQLException on execute query: ")
                            message.append(e.toString())
                            g_2.n(0, 0, message.payload.toString(), true)
                        } catch (th: Throwable) {
                            val message = g_2.e(2, "Error on execute query: ")
                            message.append(th.toString())
                            g_2.n(0, 0, message.payload.toString(), true)
                        }
                        if (queryRow != null) {
                            val queryResults = holder as QueryResults
                            // The result is keyed by the query's map key and grouped under the
                            // stream entry's name.
                            val keyedValueBridge = KeyedValue(entry.key as String, queryRow)
                            val results = queryResults.results
                            val entryName = queryEntry.name

                            // Append to the entry's existing list, or start a new one.
                            if (results.containsKey(entryName)) {
                                val list = results.get(entryName) as ArrayList<Any?>?
                                if (list != null) {
                                    list.add(keyedValueBridge)
                                    // Continue skips the put below; for example, two queries under
                                    // entry x that both return rows produce a new list [a] and
                                    // then [a, b].
                                    continue
                                }
                            }
                            // A mutable ArrayList wraps the singleton because later queries for
                            // the same entry append to it; the same path also replaces a key that
                            // maps to null.
                            results.put(entryName, ArrayList<Any?>(Collections.singletonList(keyedValueBridge)))
                        }
                    }
                }
                // The merged results are cached on the request singleton before the latch is
                // counted down, so a thread waiting on the latch finds the cache already set.
                val dbRequest = DbRequest.getInstance()
                dbRequest.cachedResult = holder as QueryResults
                dbRequest.cached = true
                (owner as CountDownLatch).countDown()
            }

            5 -> {
                val eventParams = data as EventParams
                var streamManifest: StreamManifest? = null
                try {
                    // A manifest that fails to parse is dropped silently, and the rest of this
                    // branch is skipped.
                    streamManifest = StreamManifest(eventParams)
                } catch (e: JSONException) {
                }
                if (streamManifest != null) {
                    val eventsDatabase =
                        this.owner as EventsDatabase
                    val eventSink = this.context as EventSink
                    val context = this.holder as Context
                    // Locking on the database wrapper keeps the open, upgrade and ready flag
                    // consistent with any other code that locks the same object.
                    synchronized(eventsDatabase)
                    {
                        try {
                            val database = eventsDatabase.database
                            // The database is opened again whenever it is missing or has been
                            // closed; mode 0 is Context.MODE_PRIVATE.
                            if (database == null || !database.isOpen) {
                                eventsDatabase.database =
                                    context.openOrCreateDatabase("adc_events_db", 0, null)
                            }
                            if (eventsDatabase.database!!.needUpgrade(streamManifest.version)) {
                                // The upgrade runs first, and because of the short-circuit the
                                // listener is checked only after it succeeds; a successful upgrade
                                // with no listener still leaves the database not ready.
                                val upgraded = eventsDatabase.upgrade(streamManifest) &&
                                    eventsDatabase.upgradeListener != null
                                eventsDatabase.isReady = upgraded
                                if (upgraded) {
                                    eventsDatabase.upgradeListener.onUpgraded()
                                }
                            } else {
                                eventsDatabase.isReady = true
                            }
                            // The sink receives the manifest only when the database is ready, so a
                            // failed upgrade drops this manifest.
                            if (eventsDatabase.isReady) {
                                eventSink.accept(streamManifest)
                            }
                        } catch (e: SQLiteException) {
                            val message = TaggedValue(2)
                            message.append("Database cannot be opened")
                            message.append(e.toString())
                            val text = message.payload.toString()
                            AdColonyCore.getInstance().getLogger()
                                .log(0, 1, text, true)
                        }
                    }
                }
            }

            6 -> dispatchPlacement()

            7 -> {
                // The level is read but not used further in this branch.
                val metricsLevel = MetricsConstants.level
                val scopeRegistry = data as ScopeRegistry
                val view = context as View
                // The view is removed from the attached set at once, before the queued listener
                // work runs.
                scopeRegistry.attachedViews.remove(view)
                val binder = scopeRegistry.binder
                val scope = holder as ScopeController

                // toTypedArray copies the listeners, so later changes to the map do not affect the
                // queued work.
                val viewScopeListeners =
                    (owner as Map<*, ScopeListener>).values.toTypedArray()

                // The listener callback is queued on the scope's queue rather than run inline.
                scope.queue.enqueue(
                    ScopeRunnable(viewScopeListeners,
                        binder, scope, view, 2))
            }

            else -> {
                // Both axes use the same calculator: X combines the view's width with the
                // container's pivot x, and Y combines its height with pivot y.
                val view = context as View
                val value = view.width
                val viewScopeContainer = holder as ViewScopeContainer

                val matchScreenPlayerRequestListener =
                    (viewScopeContainer.pivot().x)
                val holder2 = owner as PivotCalculator

                val xOffset = ViewUtils.resolvePivot(view,
                    value, matchScreenPlayerRequestListener, holder2)
                // The pivot is written straight onto the view, which changes where later scale and
                // rotation transforms are centered.
                view.pivotX = xOffset

                view.pivotY =
                    ViewUtils.resolvePivot(view, view.height, viewScopeContainer.pivot().y, holder2)
            }
        }
    }

    /**
     * Handles kind 6: data holds the placement key and context holds the name passed to the
     * logger.
     */
    private fun dispatchPlacement() {
        val eventParams = data as String
        val serializerName = context as String
        val placementRequestListenerHolder = holder as PlacementRequestListener?

        if (placementRequestListenerHolder != null) {
            // The listener, when present, gets its event before the placement lookup, whether or
            // not a placement is found.
            val bridgeEvent = PlacementEvent(eventParams, 0)
            (placementRequestListenerHolder as ExtraFieldParser).handle(bridgeEvent)
        }
        val placements = PlacementRegistry.placements
        // The lookup runs under the map's lock, but logging and notification run after the lock is
        // released.
        val tapJoyPlacement = synchronized(placements) {
            placements.get(eventParams) as TJPlacement?
        }
        if (tapJoyPlacement != null) {
            PlacementLogger.log(serializerName)
            // Nothing is notified when c is null, even though the name has already been logged.
            tapJoyPlacement.c?.notifyPlacement(tapJoyPlacement)
        }
    }

}
