/*
 * Imports content from a URI by downloading it into a new timestamp-named file, keeping that file
 * in the install view model and reporting the outcome to the activity on the main thread. A
 * download job on the IO dispatcher and a waiting job race inside one suspended call, and
 * whichever reports first supplies the result. The URL is added to FileDownloader.activeUrls
 * before either job starts.
 */
package install

import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.hlupol.view.install.InstallActivity
import app.download.DeferredTask
import download.FileDownloader
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Downloads the content behind [uri], stores the resulting file in the view model
 * and passes the result on to the UI on the main dispatcher.
 */
suspend fun InstallActivity.importUri(uri: Uri) {
    val sourceUrl: String? = uri.toString()
    val fileSuffix = viewModel.fileSuffix
    val task = DeferredTask(null)
    val downloadedFile: File? = sourceUrl
        ?.let { url ->
            FileDownloader.activeUrls.add(url)
            // Built from the caller's context, so both jobs become children of the caller's job.
            val coroutineScope = CoroutineScope(coroutineContext)
            // Shared holder handed to both jobs.
            val destinationUri = Ref.ObjectRef<Uri?>()
            val activity = this

            // Below Android 11 storage permissions are requested; the request does not wait for
            // the user's answer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ),
                    101
                )
            }
            // A timestamp 123456789 with suffix ".apk" gives "123456789.apk".
            val targetFileName = "${System.nanoTime()}$fileSuffix"

            suspendCoroutine<File?> { continuation ->
                val resumed = AtomicBoolean(false)
                // Resumes the caller only once, whichever job finishes first.
                val onDone: (File?) -> Unit = { result ->
                    if (resumed.compareAndSet(false, true)) {
                        // Resuming a continuation twice throws, which the flag prevents.
                        continuation.resume(result)
                    }
                }

                coroutineScope.launch(Dispatchers.IO) {
                    FileDownloader.download(url, activity, targetFileName, destinationUri, task, onDone)
                }
                coroutineScope.launch {
                    FileDownloader.awaitDownload(url, destinationUri, onDone)
                }
            }
        }
    // A null result leaves state unchanged.
    if (downloadedFile != null) {
        viewModel.state.value = downloadedFile
    }
    // Runs even when the result is null, so the activity is told about every import.
    lifecycleScope.launch(Dispatchers.Main) {
        onImportFinished(downloadedFile)
    }
}
