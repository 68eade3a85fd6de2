/*
 * Reacts to flow values with behaviour chosen by id. Id 0 turns a list into whether it is
 * non-empty and re-emits that to another collector. Id 1 shows a numbered gallery drawable and
 * rebinds the navigation buttons, and id 2 sets the install button listener by whether a file is
 * present. Other ids only cast the value to ApiResult.
 */
package app.ads

import androidx.core.content.res.ResourcesCompat
import app.api.ApiResult
import app.gallery.GalleryActionListener
import com.hlupol.view.gallery.GalleryActivity
import com.hlupol.view.install.InstallActivity
import coroutines.FlowCollector
import install.InstallButtonListener
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import util.CoroutineUtils

class UiCollector(val target: Any, val id: Int) : FlowCollector {

    override fun emitValue(value: Any?, d: Continuation<Any?>): Any? =
        when (id) {
        0 -> {
            val frame: AdLoadCoroutineState
            // A continuation of this state type with its high label bit set is a resume of this
            // frame. The bit is cleared and the frame reused; otherwise a new frame wraps d.
            if (d is AdLoadCoroutineState && (d.label and Int.MIN_VALUE) != 0) {
                frame = d
                frame.label = d.label - Int.MIN_VALUE
            } else {
                frame = AdLoadCoroutineState(this, d)
            }

            val result = frame.result
            val state = COROUTINE_SUSPENDED

            when (frame.label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(result)
                    val hasImages = (value as List<*>).isNotEmpty()
                    val target = target as FlowCollector
                    frame.label = 1

                    // If the target suspends, the frame resumes at label 1, which only rethrows a
                    // failure.
                    if (target.emitValue(hasImages, frame) == state) {
                        state
                    } else {
                        Unit
                    }
                }

                1 -> {
                    CoroutineUtils.throwOnFailure(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        1 -> {
            val pos = (value as Number).toInt()
            val act = target as GalleryActivity

            // For position 3 the name looked up is gallery_3. getIdentifier returns 0 when no such
            // drawable exists, and the image is then left unchanged.
            val resId = act.resources.getIdentifier(
                "gallery_" + pos,
                "drawable",
                act.packageName
            )

            if (resId != 0) {
                act.binding.imageView.setImageDrawable(ResourcesCompat.getDrawable(act.resources, resId, null))
            }

            // Both listeners are rebuilt for every emitted position, so each carries the current
            // one.
            act.binding.nextButton.setOnClickListener(GalleryActionListener(pos, 0, act))
            act.binding.prevButton.setOnClickListener(GalleryActionListener(pos, 1, act))
            Unit
        }

        2 -> {
            // A non-null file selects listener mode 0, and null selects mode 1.
            if (value as File? != null) {
                val act = target as InstallActivity
                act.binding.installButton.setOnClickListener(InstallButtonListener(act, 0))
                Unit
            } else {
                val act = target as InstallActivity
                act.binding.installButton.setOnClickListener(InstallButtonListener(act, 1))
                Unit
            }
        }

        else -> {
            value as ApiResult
            Unit
        }
    }
}
