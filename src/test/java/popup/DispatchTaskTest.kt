package popup

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult

/** The kinds of popup.DispatchTask, each through run(). */
@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun hoverClosesTheOpenSubmenuAtOnceAndOpensTheItemsSubmenu() {
        val menu = PopupMenu(context, View(context)).menu
        val item = menu.addSubMenu("more").item
        val popup = AdView()
        val open = PopupInfo(MenuController())
        val holder = MenuController()
        DispatchTask(AdViewMetadata(popup), open, item, holder, 0).run()
        assertFalse(open.menu.open)
        assertFalse(popup.skipping)
        assertNotNull(holder.subMenu)

        val plain = MenuController()
        DispatchTask(null, null, menu.add("plain"), plain, 0).run()
        assertNull(plain.subMenu)
    }

    @Test
    fun proxyUpdateSwitchesTheReceiversAndFinishesTheBroadcast() {
        var pending: BroadcastReceiver.PendingResult? = null
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                pending = goAsync()
                DispatchTask(null, intent, c, pending, 1).run()
            }
        }
        val action = "androidx.work.impl.background.systemalarm.UpdateProxies"
        context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        context.sendBroadcast(Intent(action).setPackage(context.packageName)
            .putExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", true))
        shadowOf(Looper.getMainLooper()).idle()

        val pm = context.packageManager
        fun state(c: Class<*>) = pm.getComponentEnabledSetting(ComponentName(context, c))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(ConstraintProxy.BatteryNotLowProxy::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.BatteryChargingProxy::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.StorageNotLowProxy::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(ConstraintProxy.NetworkStateProxy::class.java))
        assertTrue(Shadow.extract<ShadowBroadcastPendingResult>(pending).future.isDone)
    }
}
