package com.hlupol.view.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.OneArgLambda
import androidx.lifecycle.ZeroArgLambda
import app.ads.InstallNavigator
import com.hlupol.InstructionActivity
import com.hlupol.textures.rtx.R
import com.hlupol.view.gallery.GalleryActivity
import com.hlupol.view.install.InstallActivity
import databinding.ActivityMainBinding

/**
 * The launcher screen: a splash covers it while the app starts, then the button leads to the
 * install screen, the picture to the gallery and the second text to the instructions.
 */
class MainActivity : AppCompatActivity() {

    val binding: Lazy<ActivityMainBinding> = lazy { ZeroArgLambda(this, 5).invoke() as ActivityMainBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        // The splash is hidden after a fixed two seconds
        Handler(Looper.getMainLooper()).postDelayed({ OneArgLambda.mainBinding.invoke(this) }, 2000)
        binding.value.button.setOnClickListener { open(InstallActivity::class.java) }
        findViewById<View>(R.id.imageView)!!.setOnClickListener { open(GalleryActivity::class.java) }
        findViewById<View>(R.id.textView2)!!.setOnClickListener { open(InstructionActivity::class.java) }
    }

    private fun open(screen: Class<*>) {
        InstallNavigator.navigate(this, null) { it.startActivity(Intent(it, screen)) }
    }
}
