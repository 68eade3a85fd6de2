/*
 * Runs ZeroArgLambda cases, each chosen by the integer passed with its receiver, and checks what
 * invoke returns or changes. The cases cover a model kept per store owner, a flag read from a
 * shared config, resources built once, plain getters, a lazily started job, a cached polymorphic
 * descriptor, descriptor hashes and peer certificates. Most tests build their own inputs and share
 * only the application context. The banner test changes a process-wide config reached through
 * r81.c() and sets it back to null in a finally block. Later tests in the same process therefore
 * see it unset.
 */
package popup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ZeroArgLambda
import org.robolectric.RuntimeEnvironment
import descriptors.DescriptorImpl
import kotlin.jvm.internal.ClassReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.elementNames
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import serialization.PolymorphicBaseSerializer
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.yandex.mobile.ads.impl.r81
import connection.SecureConnection
import items.Record
import java.security.cert.CertificateFactory
import java.util.Calendar
import keys.CompositeKey
import nodes.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.WrappedContext
import res.WrappedResources
import values.DateTime

/** The cases of androidx.lifecycle.ZeroArgLambda (other than the screens' view bindings), each through invoke. */
@RunWith(RobolectricTestRunner::class)
class ZeroArgLambdaTest {
    /**
     * Robolectric's application, used for the banner controls view and as the base of the wrapped
     * context.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedStateModelIsKeptPerOwner() {
        // Case 0 returns the same object for repeated calls on one owner and a different one for a
        // new owner, so the result is kept per owner rather than rebuilt.
        val owner = object : ViewModelStoreOwner {}
        val first = ZeroArgLambda(owner, 0)()
        assertSame(first, ZeroArgLambda(owner, 0)())
        assertNotSame(first, ZeroArgLambda(object : ViewModelStoreOwner {}, 0)())
    }

    @Test
    fun bannerControlsFlagIsTrueOnlyForAConfigThatSaysNo() {
        val view = MultiBannerControlsContainer(context)
        try {
            // With no config set, case 6 gives false. A config built with false gives true and one
            // built with true gives false, so only an explicit false yields true.
            assertEquals(false, ZeroArgLambda(view, 6)())
            r81.c().config = r81.Config(false)
            assertEquals(true, ZeroArgLambda(view, 6)())
            r81.c().config = r81.Config(true)
            assertEquals(false, ZeroArgLambda(view, 6)())
        } finally {
            // Clearing the shared config here keeps this change from reaching other tests run in
            // the same process.
            r81.c().config = null
        }
    }

    @Test
    fun wrappedContextResourcesAreMadeOnce() {
        val wrapped = WrappedContext(context)
        // The first read builds a WrappedResources, a second read returns that same instance, and
        // it still resolves system strings exactly as the base context does.
        val resources = wrapped.resources
        assertEquals(WrappedResources::class.java, resources.javaClass)
        assertSame(resources, wrapped.resources)
        assertEquals(context.getString(android.R.string.ok), resources.getString(android.R.string.ok))
    }

    @Test
    fun plainValueCases() {
        // Case 10 joins the key's three parts with '#', case 11 reads the record's order, and case
        // 12 reads the node's value.
        assertEquals("log#tag#action", ZeroArgLambda(CompositeKey("log", "tag", "action"), 10)())
        assertEquals(3, ZeroArgLambda(Record().apply { order = 3 }, 11)())
        assertEquals("v", ZeroArgLambda(Node("v"), 12)())
        // 86,400,000 ms is exactly one day after the epoch. Case 13 therefore gives a Calendar on
        // day 2 at hour 0, the reading at zero UTC offset.
        val calendar = ZeroArgLambda(DateTime(86_400_000L), 13)() as Calendar
        assertEquals(2, calendar.get(Calendar.DAY_OF_MONTH))
        assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY))
        // Case 14 iterates an array and case 15 a list, both in element order.
        assertEquals(listOf(1, 2), (ZeroArgLambda(arrayOf(1, 2), 14)() as Iterator<*>).asSequence().toList())
        assertEquals(listOf(3), (ZeroArgLambda(listOf(3), 15)() as Iterator<*>).asSequence().toList())
    }

    @Test
    fun lazyJobIsStarted() {
        // On the Unconfined dispatcher the lazy job's empty body runs in the calling thread as
        // soon as case 9 starts it. That is why isCompleted is already true right after invoke.
        val job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.LAZY) {}
        ZeroArgLambda(job, 9)()
        assertTrue(job.isCompleted)
    }

    @Test
    fun polymorphicDescriptorIsBuiltOnceWithTypeAndValue() {
        // The descriptor is built on first access and the same instance is returned afterwards.
        // Its kind is OPEN, its two elements are type and value, and its serial name wraps the
        // base class's simple name.
        val serializer = PolymorphicBaseSerializer(ClassReference(String::class.java))
        val descriptor = serializer.descriptor
        assertSame(descriptor, serializer.descriptor)
        assertEquals(PolymorphicKind.OPEN, descriptor.kind)
        assertEquals(listOf("type", "value"), descriptor.elementNames.toList())
        assertEquals("kotlinx.serialization.Polymorphic<String>", descriptor.serialName)
    }

    @Test
    fun descriptorHashFollowsTypeParameters() {
        val base = String.serializer().descriptor
        // a and b share the base and an Int type parameter, so case 18 gives them equal hashes.
        // Swapping in Long changes the hash, which shows the type parameters feed into it.
        val a = DescriptorImpl(base, arrayOf(Int.serializer().descriptor))
        val b = DescriptorImpl(base, arrayOf(Int.serializer().descriptor))
        val c = DescriptorImpl(base, arrayOf(Long.serializer().descriptor))
        assertEquals(ZeroArgLambda(a, 18)(), ZeroArgLambda(b, 18)())
        assertNotEquals(ZeroArgLambda(a, 18)(), ZeroArgLambda(c, 18)())
    }

    @Test
    fun peerCertificatesAreTakenAsX509() {
        // The certificate is read from the PEM text below. Case 20 reads the connection's
        // handshake and returns its peer certificates as a list.
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(PEM.byteInputStream())
        val connection = SecureConnection()
        connection.certificateSource = SecureConnection.Handshake(listOf(cert))
        assertEquals(listOf(cert), ZeroArgLambda(connection, 20)())
    }

    private companion object {
        /**
         * Read by CertificateFactory's X.509 reader in the peer certificate test.
         */
        const val PEM = """-----BEGIN CERTIFICATE-----
MIIBbDCCAROgAwIBAgIUFqhtFHpx5IczWg7kKMTJO5JxSlQwCgYIKoZIzj0EAwIw
DDEKMAgGA1UEAwwBdDAeFw0yNjEyMTYxNjU0NDBaFw0zNjEyMTMxNjU0NDBaMAwx
CjAIBgNVBAMMAXQwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAT3hUc9kU0GRULd
p1fGKVUrl9lZZfBebZ0wb7oqas0599m25Az1OecRo+kP9TolHABf+GSottrdyxN0
1QCqsfhso1MwUTAdBgNVHQ4EFgQUrhn7DcZjA6KlAle4UmFcT/FkJs8wHwYDVR0j
BBgwFoAUrhn7DcZjA6KlAle4UmFcT/FkJs8wDwYDVR0TAQH/BAUwAwEB/zAKBggq
hkjOPQQDAgNHADBEAiAZFMDngIng2R9pipeHi0Vya2tDQhJsaXB/EZdR3IEFFwIg
cOlOETuZGi+XeNKLBgERtecIRf23A3wLqO3LACrpMCw=
-----END CERTIFICATE-----"""
    }
}
