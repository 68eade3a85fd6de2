package install

import com.hlupol.view.install.InstallActivity
import download.FileDownloader
import java.io.File

/**
 * Opens the file held by the install view model; failures are ignored.
 */
object InstallOpenFileAction : Function1<InstallActivity, Unit> {
    override fun invoke(activity: InstallActivity) {
        // Any exception, including a non-File value failing the cast, is swallowed here.
        try {
            val file = activity.viewModel.state.value as File?
            if (file != null) {
                FileDownloader.openFile(activity, file)
            }
        } catch (e: Exception) {
        }
    }
}
