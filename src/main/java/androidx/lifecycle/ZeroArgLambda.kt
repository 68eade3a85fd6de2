/*
 * Returns a value derived from the captured target, chosen by caseId. Most cases cast target and
 * then delegate, read a property or build a small result. Cases 1, 3, 4 and 5 inflate an activity
 * layout, check its required children in a fixed order and return a binding, or throw naming the
 * first absent child. Cases 11 and 18 go through getOrder, and every id without its own branch
 * goes through getCertificates. target and caseId are fixed at construction and nothing else is
 * stored, so repeated calls redo the whole work, including a fresh inflation.
 */
package androidx.lifecycle

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.applovin.mediation.R as MediationR
import com.hlupol.InstructionActivity
import com.hlupol.textures.rtx.R
import com.hlupol.view.gallery.GalleryActivity
import com.hlupol.view.install.InstallActivity
import com.hlupol.view.main.MainActivity
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.yandex.mobile.ads.impl.r81
import common.Extensions
import connection.SecureConnection
import conversions.Converters
import databinding.ActivityGalleryBinding
import databinding.ActivityInstallBinding
import databinding.ActivityInstructionBinding
import databinding.ActivityMainBinding
import descriptors.ContextDescriptor
import descriptors.DescriptorImpl
import items.Record
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import keys.CompositeKey
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import layouts.IncludeBinding
import nodes.Node
import res.WrappedContext
import res.WrappedResources
import serialization.PolymorphicBaseSerializer
import serializers.PolymorphicDescriptorBuilder
import support.DescriptorHashes
import values.DateTime

/**
 * Takes no argument and acts on the captured target. caseId picks the branch and fixes the type
 * target must have.
 */
@OptIn(InternalSerializationApi::class)
class ZeroArgLambda(
    @JvmField val target: Any,
    @JvmField val caseId: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Case 19 expects target to already be a list. Other cases need a non-null certificateSource,
     * because !! throws otherwise. Each certificate must be an X509Certificate or the cast fails.
     */
    fun getCertificates() : List<X509Certificate> {
        // invoke sends here every caseId it has no branch for, so 19 takes the list path while ids
        // such as 20 or -1 take the SecureConnection path.
        return when (caseId) {
            // Generic casts are unchecked at run time, so a list holding other element types
            // passes here and fails only when an element is read as an X509Certificate.
            19 -> target as List<X509Certificate>
            else -> ((target as SecureConnection).certificateSource!!.certificates() as Iterable<Certificate>)
                .map { it as X509Certificate }
        }
    }

    /**
     * Cases 11 and 18 reach this. Case 11 reads the Record's order; any other case hashes the
     * descriptor together with its type parameters.
     */
    fun getOrder() : Int? {
        return when (caseId) {
            11 -> with(target as Record) { order }
            else -> {
                val descriptor = target as DescriptorImpl
                DescriptorHashes.hashCodeImpl(descriptor, descriptor.typeParameters)
            }
        }
    }

    /**
     * Every cast on target throws ClassCastException when target has another type, before any
     * other work of that case is done.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // target must be a ViewModelStoreOwner; the state comes wholly from
                // Extensions.stateFor.
                Extensions.stateFor(target as ViewModelStoreOwner)
            }
            1 -> {
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // unattached, so each call yields a new, independent view tree.
                val view = (target as InstructionActivity).layoutInflater
                    .inflate(R.layout.activity_instruction, null, false)
                // Starts as textView5 because that check's failure branch does not assign it.
                var missingId = R.id.textView5
                // findChildViewById gives null when no descendant has the ID. A view with the ID
                // but of another class fails the nullable cast with ClassCastException instead of
                // being reported as missing.
                val ad = ViewBindings.findChildViewById(view, R.id.ad) as FrameLayout?
                if (ad != null) {
                    // imageView2 and the two text views are only checked for presence; none is
                    // kept in the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.imageView2) as ImageView?) != null) {
                        if ((ViewBindings.findChildViewById(view, R.id.textView4) as TextView?) != null) {
                            if ((ViewBindings.findChildViewById(view, R.id.textView5) as TextView?) != null) {
                                // Only the root and ad go into the binding. The other children are
                                // checked for presence only.
                                return ActivityInstructionBinding(view as ConstraintLayout, ad)
                            }
                        } else {
                            missingId = R.id.textView4
                        }
                    } else {
                        missingId = R.id.imageView2
                    }
                } else {
                    missingId = R.id.ad
                }
                // The checks run in a fixed order and the first absent child is the one named.
                // With ad present but imageView2 absent, the message names imageView2.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                // Case 2 returns target itself, typed as AppCompatActivity.
                target as AppCompatActivity
            }
            3 -> {
                val view = (target as GalleryActivity).layoutInflater
                    .inflate(R.layout.activity_gallery, null, false)
                // Starts as imageView because a missing imageView leaves it unchanged. It is moved
                // to textView3 just before that last check.
                var missingId = MediationR.id.imageView
                // Checks run in the order ad, btn_next, btn_prev, imageView, textView3. With ad
                // and btn_next present but btn_prev absent, the message names btn_prev even if
                // later children are also absent.
                val ad = ViewBindings.findChildViewById(view, R.id.ad) as FrameLayout?
                if (ad != null) {
                    val nextButton = ViewBindings.findChildViewById(view, R.id.btn_next) as Button?
                    if (nextButton != null) {
                        val prevButton = ViewBindings.findChildViewById(view, R.id.btn_prev) as Button?
                        if (prevButton != null) {
                            // imageView is resolved through the MediationR resource class, while
                            // the other IDs here come from R.
                            val imageView = ViewBindings.findChildViewById(view, MediationR.id.imageView) as ImageView?
                            if (imageView != null) {
                                missingId = R.id.textView3
                                if ((ViewBindings.findChildViewById(view, R.id.textView3) as TextView?) != null) {
                                    // textView3 is required but only the root, ad, both buttons
                                    // and imageView are held by the binding.
                                    return ActivityGalleryBinding(view as ConstraintLayout, ad, nextButton, prevButton, imageView)
                                }
                            }
                        } else {
                            missingId = R.id.btn_prev
                        }
                    } else {
                        missingId = R.id.btn_next
                    }
                } else {
                    missingId = R.id.ad
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                val view = (target as InstallActivity).layoutInflater
                    .inflate(R.layout.activity_install, null, false)
                // Starts as textView5 for the same reason: its failure branch is the only one that
                // does not set an ID.
                var missingId = R.id.textView5
                // Checks run in the order ad, btn_install, imageView2, progressBar, scrollView2,
                // textView4, textView5. If progressBar and textView4 are both absent, progressBar
                // is named because it is checked first.
                val ad = ViewBindings.findChildViewById(view, R.id.ad) as FrameLayout?
                if (ad != null) {
                    val installButton = ViewBindings.findChildViewById(view, R.id.btn_install) as Button?
                    if (installButton != null) {
                        if ((ViewBindings.findChildViewById(view, R.id.imageView2) as ImageView?) != null) {
                            val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                if ((ViewBindings.findChildViewById(view, R.id.scrollView2) as ScrollView?) != null) {
                                    if ((ViewBindings.findChildViewById(view, R.id.textView4) as TextView?) != null) {
                                        if ((ViewBindings.findChildViewById(view, R.id.textView5) as TextView?) != null) {
                                            // imageView2, scrollView2 and both text views are
                                            // checked for presence only.
                                            return ActivityInstallBinding(view as ConstraintLayout, ad, installButton, progressBar)
                                        }
                                    } else {
                                        missingId = R.id.textView4
                                    }
                                } else {
                                    missingId = R.id.scrollView2
                                }
                            } else {
                                missingId = R.id.progressBar
                            }
                        } else {
                            missingId = R.id.imageView2
                        }
                    } else {
                        missingId = R.id.btn_install
                    }
                } else {
                    missingId = R.id.ad
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            5 -> {
                val view = (target as MainActivity).layoutInflater
                    .inflate(R.layout.activity_main, null, false)
                // Left as imageView when button exists but imageView does not, so the outer throw
                // names imageView.
                var missingId = MediationR.id.imageView
                val button = ViewBindings.findChildViewById(view, R.id.button) as Button?
                run lookup@{
                    if (button != null) {
                        if ((ViewBindings.findChildViewById(view, MediationR.id.imageView) as ImageView?) != null) {
                            // Set before the includeSplash lookup, so a null splash falls out of
                            // the if chain and the outer throw names includeSplash.
                            missingId = R.id.includeSplash
                            val splash = ViewBindings.findChildViewById(view, R.id.includeSplash) as View?
                            if (splash != null) {
                                // splashMissingId is advanced just before each inner check, so the
                                // first absent one is named. With cardView present and imageView3
                                // absent, it names imageView3.
                                var splashMissingId = R.id.cardView
                                val cardView = ViewBindings.findChildViewById(splash, R.id.cardView) as CardView?
                                if (cardView != null) {
                                    splashMissingId = R.id.imageView3
                                    val splashImage = ViewBindings.findChildViewById(splash, R.id.imageView3) as ImageView?
                                    if (splashImage != null) {
                                        splashMissingId = R.id.progressBar2
                                        val progressBar = ViewBindings.findChildViewById(splash, R.id.progressBar2) as ProgressBar?
                                        if (progressBar != null) {
                                            // The splash binding is built before the outer text
                                            // views are checked, so a missing textView or
                                            // textView2 discards it and throws.
                                            val splashBinding = IncludeBinding(
                                                splash as ConstraintLayout,
                                                cardView,
                                                splashImage,
                                                progressBar,
                                                10
                                            )
                                            // textView is checked before textView2; only button
                                            // and the splash binding go into the main binding
                                            // besides the root.
                                            if ((ViewBindings.findChildViewById(view, MediationR.id.textView) as TextView?) != null) {
                                                if ((ViewBindings.findChildViewById(view, R.id.textView2) as TextView?) != null) {
                                                    return ActivityMainBinding(view as ConstraintLayout, button, splashBinding)
                                                }
                                                missingId = R.id.textView2
                                                // Leaves the run block so that the outer throw
                                                // reports missingId.
                                                return@lookup
                                            }
                                            // Reached when the MediationR textView is absent,
                                            // which the outer throw then names.
                                            missingId = MediationR.id.textView
                                            return@lookup
                                        }
                                    }
                                }
                                // Reached when cardView, imageView3 or progressBar2 is missing
                                // inside the included splash layout. This is reported with the
                                // splash view's resources and does not fall through to the outer
                                // throw.
                                throw NullPointerException(
                                    "Missing required view with ID: " + splash.resources.getResourceName(splashMissingId)
                                )
                            }
                        }
                    } else {
                        // A missing button is the first failure checked, so it is named regardless
                        // of the other children.
                        missingId = R.id.button
                    }
                }
                // Reports failures of button, imageView, includeSplash, textView and textView2
                // through the main layout's resources.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                val view = target as MultiBannerControlsContainer

                with(view) {
                    // Is true only when P() returns false. A null from a(context) makes the
                    // comparison false.
                    r81.c().a(context)?.P() == false
                }
            }
            7 -> {
                Intrinsics.checkNotNull(target)
                Intrinsics.checkNotNull(target)
                throw NullPointerException()
            }
            8 -> {
                // Each call wraps the resources in a new WrappedResources; no instance is reused
                // between calls.
                val resources = WrappedContext.superResources(target as WrappedContext)

                WrappedResources(resources)
            }
            9 -> {
                val job = target as Job

                // Job.start returns false when the job was already started or completed. That
                // result is discarded, so the case gives Unit either way.
                job.start()
                Unit
            }
            10 -> {
                // Joins three parts with '#'. First "a", second 1 and third "b" give "a#1#b", and
                // a null part appears as the text null.
                with(target as CompositeKey) {
                    "$first#$second#$third"
                }
            }
            11 -> {
                getOrder()
            }
            12 -> {
                // target must be a Node; the result is whatever Converters.convert returns.
                Converters.convert(target as Node)
            }
            13 -> {
                // The time zone only changes the calendar fields read later; the instant is set
                // from timestampMillis.
                java.util.Calendar.getInstance(DateTime.TIME_ZONE).apply {
                    // getInstance fills the calendar with the current time, which the next line
                    // replaces with the stored instant.
                    val tstamp = target as DateTime
                    timeInMillis = tstamp.timestampMillis
                }
            }
            // Case 14 needs an Array target and case 15 an Iterable.
            14 -> {
                when (caseId) {
                    14 -> (target as Array<*>).iterator()
                    else -> (target as Iterable<*>).iterator()
                }
            }
            15 -> {
                when (caseId) {
                    14 -> (target as Array<*>).iterator()
                    else -> (target as Iterable<*>).iterator()
                }
            }
            16 -> {
                // Case 16 returns target unchanged.
                target
            }
            17 -> {
                // The serializer is passed into the descriptor builder and its baseClass is paired
                // with the result, so both steps need the same instance.
                val serializer = target as PolymorphicBaseSerializer
                // Builds a descriptor with serial name "kotlinx.serialization.Polymorphic" and no
                // element descriptors, then pairs it with the serializer's base class.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = PolymorphicDescriptorBuilder(serializer, 22)
                )

                ContextDescriptor(descriptor, serializer.baseClass)
            }
            18 -> {
                getOrder()
            }
            else -> getCertificates()
        }
    }
}
