package com.hlupol.view.install

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ZeroArgLambda
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.InstallNavigator
import app.adview.BannerContainer
import com.hlupol.textures.rtx.R
import databinding.ActivityInstallBinding
import gallery.ActivityExtrasProvider
import gallery.ActivityStoreProvider
import install.InstallViewModel
import install.ProgressHideCoroutine
import install.collectInstallFlow
import install.importUri
import java.io.File
import kotlinx.coroutines.launch

/**
 * Imports the pack into the downloads folder, then opens it with the game.
 */
class InstallActivity : AppCompatActivity() {

    companion object {
        /**
         * Imports the pack shipped with the app; the button waits disabled until it is done.
         */
        @JvmStatic
        fun startInstall(activity: InstallActivity) {
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.binding.installButton.isEnabled = false
            val source = Uri.parse("android.resource://" + activity.packageName + "/" + R.raw.textures)
            activity.lifecycleScope.launch { activity.importUri(source) }
        }
    }

    val binding: ActivityInstallBinding by lazy { ZeroArgLambda(this, 4).invoke() as ActivityInstallBinding }

    val viewModel: InstallViewModel by lazy {
        ViewModelProvider(
            ActivityStoreProvider(this, 3).invoke() as ViewModelStore,
            ActivityStoreProvider(this, 2).invoke() as ViewModelProvider.Factory,
            ActivityExtrasProvider(this, 1).invoke() as CreationExtras
        ).get(InstallViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (InstallNavigator.bannerLazy.value as BannerContainer).show(this, binding.ad)
        // With no file the button imports one, with a file it opens it
        lifecycleScope.launch { collectInstallFlow(viewModel.uiState, this@InstallActivity) }
    }

    /** Runs on the main thread once an import has ended, with its file or null. */
    fun onImportFinished(file: File?) {
        ProgressHideCoroutine(this, file, null).invokeSuspend(Unit)
    }
}
