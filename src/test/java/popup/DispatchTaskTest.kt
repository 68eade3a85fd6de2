/*
 * Runs popup.DispatchTask for several kinds, each built from the arguments of that kind plus a
 * trailing int that differs per kind, and checks the side effects on the objects passed in. The
 * cases cover a cascading submenu hover, storing work progress, attaching a measurement session,
 * readying an events database, notifying a placement, queuing view actions and setting a view
 * pivot. One test instead sends a proxy-update broadcast and checks the proxy components' enabled
 * states. The database case feeds the manifest that the task produces into DbReadTask.
 */
package popup

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import ads2.AdMessage
import ads2.AdSession
import ads2.AdSessionRegistry
import ads2.DbConnectionPool
import ads2.DbReadTask
import ads2.DbRequest
import ads2.EventSink
import ads2.EventsDatabase
import ads2.FeatureVectorResult
import ads2.KeyedValue
import ads2.OmidMediaEvent
import ads2.OmidSession
import ads2.OmidTarget
import ads2.AdEvent2
import ads2.EventParams
import ads2.StreamManifest
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import app.media.PlacementRegistry
import com.tapjoy.TJPlacement
import core.ExtraFieldParser
import core.PlacementEvent
import core.PlacementRequestListener
import div.ScopeListener
import expressions.PivotCalculator
import java.util.UUID
import java.util.concurrent.ExecutionException
import org.json.JSONObject
import scope.ScopeController
import scope.ScopeRegistry
import tasks.ScopeRunnable
import viewscope.ViewScopeContainer
import androidx.work.impl.background.systemalarm.ConstraintProxy
import media.AdViewMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kinds of popup.DispatchTask, each through run(). */
@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    /**
     * Robolectric's application, used for views, menus, broadcasts and the package manager.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun hoverClosesTheOpenSubmenuAtOnceAndOpensTheItemsSubmenu() {
        // A real PopupMenu supplies a submenu item for the hover case and a plain item for the
        // case without a submenu.
        val menu = PopupMenu(context, View(context)).menu
        val item = menu.addSubMenu("more").item
        val popup = CascadingMenuPopup()
        val open = PopupInfo(MenuBuilder())
        val holder = MenuBuilder()
        // Hovering an item that has a submenu must close the open menu, leave the popup not
        // skipping and give the holder a submenu.
        DispatchTask(AdViewMetadata(popup), open, item, holder, 0).run()
        assertFalse(open.menu.open)
        assertFalse(popup.skipping)
        assertNotNull(holder.subMenu)

        val plain = MenuBuilder()
        // With no popup, no open info and an item without a submenu, the holder must get no
        // submenu.
        DispatchTask(null, null, menu.add("plain"), plain, 0).run()
        assertNull(plain.subMenu)
    }

    @Test
    fun proxyUpdateSwitchesTheReceiversAndFinishesTheBroadcast() {
        // The result receiver of an ordered broadcast runs only once the declared receiver has
        // finished it
        var finished = false
        val result = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                finished = true
            }
        }
        // Only the battery-not-low flag is set, so the checks below expect that proxy enabled and
        // the other three disabled.
        val update = Intent("androidx.work.impl.background.systemalarm.UpdateProxies").setPackage(context.packageName)
            .putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true)
        // Idling after the send delivers the declared receiver and then the result receiver on the
        // main looper.
        context.sendOrderedBroadcast(update, null, result, null, 0, null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val pm = context.packageManager
        fun state(c: Class<*>) = pm.getComponentEnabledSetting(ComponentName(context, c))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConstraintProxy.BatteryNotLowProxy::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.BatteryChargingProxy::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.StorageNotLowProxy::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.NetworkStateProxy::class.java))
        assertTrue(finished)
    }

    /**
     * A database whose Dao returns the given spec, or null for work that does not exist.
     */
    private fun workDb(spec: WorkSpec?) = object : WorkDatabase() {
        override fun n() = WorkDatabase.Dao { spec }
    }

    @Test
    fun progressIsStoredOnlyForRunningWork() {
        val spec = WorkSpec().apply { state = WorkInfo.State.RUNNING }
        val db = workDb(spec)
        val done = SettableFuture()
        // For running work, progress is stored once and the future completes with null.
        DispatchTask(androidx.work.impl.utils.WorkProgressUpdater(db), UUID.randomUUID(), Data(), done, 2).run()
        assertEquals(1, db.progress.size)
        assertNull(done.get())

        spec.state = WorkInfo.State.ENQUEUED
        // Enqueued work adds no progress, so the count stays at 1.
        DispatchTask(androidx.work.impl.utils.WorkProgressUpdater(db), UUID.randomUUID(), Data(), SettableFuture(), 2).run()
        assertEquals(1, db.progress.size)

        val missing = SettableFuture()
        // When there is no spec for the id, the future must fail with an IllegalStateException
        // wrapped in an ExecutionException.
        DispatchTask(androidx.work.impl.utils.WorkProgressUpdater(workDb(null)), UUID.randomUUID(), Data(), missing, 2).run()
        try {
            missing.get()
            // Reached only if get() returned normally, which would mean the missing work went
            // unreported.
            assertTrue(false)
        } catch (e: ExecutionException) {
            assertTrue(e.cause is IllegalStateException)
        }
    }

    @Test
    fun webOmidSessionIsAttachedAndStarted() {
        val registry = AdSessionRegistry()
        // The session starts in state 2 and must end in state 1 with the target attached.
        val omid = OmidSession(EventParams(), "s1").apply { state = 2 }
        registry.sessions["s1"] = AdSession().apply { omidSession = omid }
        val target = object : OmidTarget {}
        val module = OmidMediaEvent(context, 1, AdEvent2(1, EventParams(), "WebView.create"))
        DispatchTask(registry, "s1", target, module, 3).run()
        assertEquals(target, omid.target)
        assertEquals(1, omid.state)
    }

    /**
     * A manifest at the given version with one stream that holds a counting query and a query
     * matching no rows.
     */
    private fun manifest(version: Int) = AdMessage(JSONObject(
        """{"version":$version,"streams":[{"stream":"events","queries":{"count":"SELECT COUNT(*) AS n FROM e","none":"SELECT * FROM e WHERE 0"}}]}"""))

    @Test
    fun eventsDatabaseReadiesThenFeatureVectorsReachTheReaderAndTheCache() {
        val pool = DbConnectionPool.getInstance()
        var upgraded = false
        // Records whether opening the pool ran an upgrade on the way to version 3.
        pool.upgradeListener = EventsDatabase.UpgradeListener { upgraded = true }
        var sunk: Any? = null
        // The sink receives a StreamManifest, which the read below uses.
        DispatchTask(pool, manifest(3), EventSink { sunk = it }, context, 5).run()
        assertTrue(upgraded && pool.isReady)
        assertEquals(3, pool.database.version)
        // The table is created after the database is ready, so the queries below see two rows.
        pool.database.execSQL("CREATE TABLE e (x INTEGER)")
        pool.database.execSQL("INSERT INTO e VALUES (1), (2)")

        val request = DbRequest.getInstance()
        // Cleared so that the read must run the queries itself and then fill the cache.
        request.cached = false
        request.manifest = sunk as StreamManifest
        var got: Any? = null
        DbReadTask(request, EventSink { got = it }, 0).run()
        pool.database.close()
        val result = got as FeatureVectorResult
        val rows = result.results["events"] as List<*>
        // Only the counting query yields a keyed value; the query that matches nothing leaves no
        // entry.
        assertEquals(1, rows.size)
        assertEquals("count", (rows[0] as KeyedValue).key)
        // COUNT over the two inserted rows gives a single row holding the long 2.
        assertEquals(listOf(listOf(2L)), (rows[0] as KeyedValue).value.rows)
        assertTrue(request.cached)
        assertEquals(result, request.cachedResult)
    }

    @Test
    fun placementListenerHearsFirstThenThePlacementIsNotified() {
        val heard = ArrayList<String>()
        val placement = TJPlacement("p1")
        placement.c = TJPlacement.Listener { heard.add("notified " + it.a()) }
        PlacementRegistry.placements["p1"] = placement
        val listener = object : PlacementRequestListener, ExtraFieldParser {
            override fun handle(event: PlacementEvent) { heard.add("event " + event.name) }
        }
        DispatchTask(null, "p1", "shown", listener, 6).run()
        // The listener's event must come first, then the placement's own listener, both carrying
        // the placement name.
        assertEquals(listOf("event p1", "notified p1"), heard)
    }

    @Test
    fun viewActionsAreQueuedOnceTheViewLeavesTheRegistry() {
        val view = View(context)
        val registry = ScopeRegistry("binder").apply { attachedViews.add(view) }
        val scope = ScopeController()
        val action = ScopeListener { "a1" }
        // The view must leave the registry, and exactly one runnable must be queued that holds the
        // action and the view.
        DispatchTask(mapOf("a1" to action), registry, view, scope, 7).run()
        assertFalse(view in registry.attachedViews)
        val queued = scope.queue.pending.single() as ScopeRunnable
        assertEquals(listOf(action), queued.listeners.toList())
        assertEquals(view, queued.view)
    }

    @Test
    fun pivotIsResolvedAgainstTheViewSize() {
        val view = View(context)
        // Laid out first so that the view has a size for the pivot to be resolved against.
        view.layout(0, 0, 200, 100)
        DispatchTask(object : PivotCalculator {}, null, view, ViewScopeContainer(25, "center"), 8).run()
        assertEquals(50f, view.pivotX)
        assertEquals(50f, view.pivotY)
    }
}
