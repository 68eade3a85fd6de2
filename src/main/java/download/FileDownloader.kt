package download

import android.app.Activity
import android.net.Uri
import android.os.Environment
import app.download.DeferredTask
import app.download.MediaExporter
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Copies the content behind a URI into a file of the app's own downloads folder (no storage
 * permission needed, and shared through the FileProvider) and hands files on to other apps.
 */
object FileDownloader {
    /** Sources being copied now; a source leaves the set when its copy ends. */
    val activeUrls: MutableSet<String> = MediaExporter.pendingPaths as MutableSet<String>

    /**
     * Copies [url] into [fileName], reporting the bytes copied to [progress]; [onDone] gets the
     * file, or null when the source cannot be read or written.
     */
    fun download(
        url: String,
        activity: Activity,
        fileName: String,
        destination: Ref.ObjectRef<Uri?>,
        progress: DeferredTask,
        onDone: (File?) -> Unit
    ) {
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        var result: File? = null
        try {
            val input = activity.contentResolver.openInputStream(Uri.parse(url))
            if (input != null) {
                file.parentFile?.mkdirs()
                val copied = input.use { source -> file.outputStream().use { source.copyTo(it) } }
                progress.invoke(copied, copied, null)
                destination.element = Uri.fromFile(file)
                result = file
            }
        } catch (e: Exception) {
            file.delete()
        }
        synchronized(activeUrls) { activeUrls.remove(url) }
        onDone(result)
    }

    /**
     * Waits until the copy of [url] has ended, then tells [onDone] where it went (null when
     * it failed).
     */
    suspend fun awaitDownload(url: String, destination: Ref.ObjectRef<Uri?>, onDone: (File?) -> Unit) {
        while (synchronized(activeUrls) { url in activeUrls }) {
            delay(50)
        }
        onDone(destination.element?.path?.let { File(it) })
    }

    /** Opens [file] with another app. */
    fun openFile(activity: Activity, file: File) {
        MediaExporter.shareFile(activity, file)
    }
}
