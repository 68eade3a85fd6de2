package gallery

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import com.hlupol.view.gallery.GalleryActivity
import app.ads.UiCollector
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into the gallery UI while this owner's lifecycle is at least started.
 */
suspend fun LifecycleOwner.collectGalleryFlow(
    flow: Flow<*>,
    activity: GalleryActivity
) {
    // whenStarted pauses the block below started and cancels it when the lifecycle is destroyed.
    lifecycle.whenStarted {
        flow.collect(UiCollector(activity, 1))
    }
}
