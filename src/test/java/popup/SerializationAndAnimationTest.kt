/*
 * Checks three things: serializer lookup by KClass, JSON element descriptors with the text of one
 * object entry, and update listeners that copy a ValueAnimator's value into an AnimatedView. The
 * serializer checks use no Android state. The animation check builds its view from Robolectric's
 * application. It moves the animator by setting its fraction instead of running it over time.
 */
package popup

import android.animation.ValueAnimator
import animation.AnimatedView
import animation.ViewAnimatorUpdateListener
import org.robolectric.RuntimeEnvironment
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serialization.JsonSerializersModuleBuilder

/** serialization.JsonSerializersModuleBuilder modes and animation.ViewAnimatorUpdateListener. */
@RunWith(RobolectricTestRunner::class)
class SerializationAndAnimationTest {
    @Test
    fun serializerLookupByClass() {
        // resolveNonNull returns the shared String serializer itself, and resolveNullable one
        // whose descriptor is nullable. A class with no known serializer, such as Thread, gives
        // null rather than an exception.
        assertSame(String.serializer(), JsonSerializersModuleBuilder.resolveNonNull(String::class))
        assertTrue((JsonSerializersModuleBuilder.resolveNullable(String::class) as KSerializer<*>).descriptor.isNullable)
        assertNull(JsonSerializersModuleBuilder.resolveNonNull(Thread::class))
    }

    @Test
    fun jsonElementDescriptorAndEntryText() {
        // emptyBuilder adds no elements, while elementBuilder adds the five JSON element kinds in
        // this fixed order.
        val empty = buildClassSerialDescriptor("e") { JsonSerializersModuleBuilder.emptyBuilder(this) }
        assertEquals(0, empty.elementsCount)
        val full = buildClassSerialDescriptor("j") { JsonSerializersModuleBuilder.elementBuilder(this) }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), full.elementNames.toList())
        // A key containing a quote checks that entryToString escapes it with a backslash inside
        // the quoted key, then writes a colon and the value's JSON text.
        val entry = mapOf("k\"" to JsonPrimitive(1)).entries.first()
        assertEquals("\"k\\\"\":1", JsonSerializersModuleBuilder.entryToString(entry))
    }

    @Test
    fun animatedValuesDriveTheView() {
        val view = AnimatedView(RuntimeEnvironment.getApplication())
        val animator = ValueAnimator.ofFloat(0f, 8f)
        // Two listeners with indices 0 and 1 on the same view. Both of the view's values must end
        // at 8, the animator's end value.
        animator.addUpdateListener(ViewAnimatorUpdateListener(view, 0))
        animator.addUpdateListener(ViewAnimatorUpdateListener(view, 1))
        // setCurrentFraction notifies the update listeners at once, so the values can be checked
        // without running the animation.
        animator.setCurrentFraction(1f)
        assertEquals(8f, view.primaryValue)
        assertEquals(8f, view.secondaryValue)
    }
}
