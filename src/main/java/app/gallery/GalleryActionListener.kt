package app.gallery

import android.view.View
import app.ads.InstallNavigator
import com.hlupol.view.gallery.GalleryActivity
import gallery.GalleryCountStep

/**
 * Next (mode 0) or previous (mode 1) button of the gallery: steps from [position] behind the ad gate.
 */
class GalleryActionListener(val position: Int, val mode: Int, val activity: GalleryActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        InstallNavigator.navigate(activity, activity.viewModel, GalleryCountStep(position, mode))
    }
}
