package install

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.hlupol.view.install.InstallActivity
import app.ads.UiCollector
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into the install UI while this owner's lifecycle is at least started.
 */
suspend fun LifecycleOwner.collectInstallFlow(
    flow: Flow<*>,
    activity: InstallActivity
) {
    // whenStarted pauses the block below started and cancels it when the lifecycle is destroyed.
    lifecycle.whenStarted {
        flow.collect(UiCollector(activity, 2))
    }
}
