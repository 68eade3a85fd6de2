/*
 * Maps a numeric id to an object, so each companion instance acts as a provider for one
 * dependency. These include ad chains, banner and overlay views, full-screen ad routers, strings,
 * an API client, a concurrent map and serialization descriptors. Branches 0 to 4, 8 and 13
 * construct a new object on each call. Ids with no branch of their own end in selectDescriptor(),
 * which returns the JsonArray descriptor for them.
 */
package app.ads

import ads.BannerAdLoader as AdLoader
import ads.FirstInterstitialManager
import ads.SecondInterstitialManager
import ads.fullscreen.AdChain
import ads.fullscreen.FullScreenAdRouter
import app.ads2.BannerAdLoader as AdLoader2
import app.ads2.InterstitialHolder
import app.adview.BannerContainer
import app.adview.LoadingOverlay
import app.api.ApiConfig
import app.api.ApiService
import ic.q0_2
import ic.v0_2
import ic.w0_2
import app.media.AppHelpers
import json.JsonLiteralSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tb.d0_2
import tb.u_2
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Each instance is a provider chosen by id. invoke() returns the object for that id, and any id
 * not listed falls through to selectDescriptor().
 */
class ServiceFactory(val id: Int) : () -> Any? {

    /**
     * These are twenty-one shared instances, ids 0 to 20. factory5 returns Unit and serves as a
     * no-op callback elsewhere.
     */
    companion object {
        val factory0: ServiceFactory = ServiceFactory(0)
        val factory1: ServiceFactory = ServiceFactory(1)
        val factory2: ServiceFactory = ServiceFactory(2)
        val factory3: ServiceFactory = ServiceFactory(3)
        val factory4: ServiceFactory = ServiceFactory(4)
        val factory5: ServiceFactory = ServiceFactory(5)
        val factory6: ServiceFactory = ServiceFactory(6)
        val factory7: ServiceFactory = ServiceFactory(7)
        val factory8: ServiceFactory = ServiceFactory(8)
        val factory9: ServiceFactory = ServiceFactory(9)
        val factory10: ServiceFactory = ServiceFactory(10)
        val factory11: ServiceFactory = ServiceFactory(11)
        val factory12: ServiceFactory = ServiceFactory(12)
        val factory13: ServiceFactory = ServiceFactory(13)
        val factory14: ServiceFactory = ServiceFactory(14)
        val factory15: ServiceFactory = ServiceFactory(15)
        val factory16: ServiceFactory = ServiceFactory(16)
        val factory17: ServiceFactory = ServiceFactory(17)
        val factory18: ServiceFactory = ServiceFactory(18)
        val factory19: ServiceFactory = ServiceFactory(19)
        val factory20: ServiceFactory = ServiceFactory(20)
    }

    /**
     * Id 3 pairs FirstInterstitialManager with an InterstitialHolder. Every other id, in practice
     * 4, gets a router over SecondInterstitialManager alone.
     */
    fun buildAdManager(): FullScreenAdRouter {
        val adManager = when (id) {
            3 -> FullScreenAdRouter(FirstInterstitialManager(), InterstitialHolder())
            else -> FullScreenAdRouter(SecondInterstitialManager())
        }
        return adManager
    }

    /**
     * Ids 16 to 19 each map to their own descriptor. Any other id gets the JsonArray one.
     */
    fun selectDescriptor(): SerialDescriptor =
        when (id) {
            16 -> JsonPrimitive.serializer().descriptor
            17 -> JsonNull.serializer().descriptor
            18 -> JsonLiteralSerializer.descriptor
            19 -> JsonObject.serializer().descriptor
            else -> JsonArray.serializer().descriptor
        }

    override fun invoke(): Any? {
        return when (id) {
            0 -> AdChain(AdLoader(), AdLoader2())
            1 -> BannerContainer()
            2 -> LoadingOverlay()
            14 -> w8.a_2()
            3 -> buildAdManager()
            4 -> buildAdManager()
            5 -> Unit
            // Ids 6 and 7 each return AppHelpers.readHiddenString applied to its own constant.
            6 -> AppHelpers.readHiddenString("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs")
            // Inside this branch id is always 7, so only the else constant is read.
            7 -> when (id) {
                6 -> AppHelpers.readHiddenString("aHR0cHM6Ly9tb3JlLWFwcHMucnUvs")
                else -> AppHelpers.readHiddenString("Y2hlY2sucGhw")
            }

            8 -> {
                // Builds the API client and a proxy for its interface.
                val platform = q0_2.c
                val converterFactories = ArrayList<Any?>()
                val callAdapterFactories = ArrayList<Any?>()
                // baseUrl comes from ApiConfig and must be non-null. Otherwise requireNonNull
                // throws NullPointerException with the given message.
                val baseUrl = ApiConfig.baseUrl.value as String?
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val urlBuilder = tb.t_2()
                urlBuilder.d(null, baseUrl)
                val url: u_2 = urlBuilder.a()
                val segments = url.f
                // The parsed URL's last path segment must be empty. A base ending in a slash
                // leaves an empty last segment and passes, while one ending in a path name fails
                // with IllegalArgumentException.
                if ("" != segments[segments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $url")
                }
                val gson = v3.m_2()
                converterFactories.add(jc.a_2(gson))
                val client = d0_2()
                val executor: Executor = platform.a()
                val adapterFactories = ArrayList<Any?>(callAdapterFactories)
                val defaultAdapter = ic.p_2(executor)
                // java8 is 1 or 0 from the platform flag. It adds one extra adapter factory and
                // one extra converter, which is why converters is sized converterFactories.size +
                // 1 + java8, e.g. 1 + 1 + 1 = 3.
                val java8 = if (platform.a) 1 else 0
                adapterFactories.addAll(
                    if (java8 != 0) Arrays.asList<ic.f_2>(ic.l_2.a, defaultAdapter)
                    else Collections.singletonList<ic.f_2>(defaultAdapter)
                )
                val converters = ArrayList<Any?>(converterFactories.size + 1 + java8)
                // The converter order is fixed: the built-in converter first, then the gson-backed
                // factory, then the optional platform converter.
                converters.add(ic.d_2())
                converters.addAll(converterFactories)
                converters.addAll(
                    if (java8 != 0) Collections.singletonList<Any?>(ic.d0_2.a)
                    else Collections.emptyList<Any?>()
                )
                val retrofit = w0_2(
                    client, url, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapterFactories), executor, false
                )
                // ApiService must be an interface, and neither it nor any interface it extends may
                // declare type parameters. The deque walks that hierarchy breadth-first.
                if (!ApiService::class.java.isInterface) {
                    throw IllegalArgumentException("API declarations must be interfaces.")
                }
                val deque = ArrayDeque<Class<*>>(1)
                deque.add(ApiService::class.java)
                while (!deque.isEmpty()) {
                    val type = deque.removeFirst()
                    if (type.typeParameters.size != 0) {
                        val builder = StringBuilder("Type parameters are unsupported on ")
                        builder.append(type.name)
                        if (type != ApiService::class.java) {
                            builder.append(" which is an interface of ")
                            builder.append(ApiService::class.java.name)
                        }
                        throw IllegalArgumentException(builder.toString())
                    }
                    Collections.addAll(deque, *type.interfaces)
                }
                // When retrofit.f is set, each non-static method is passed to retrofit.b. Default
                // methods are skipped when the platform flag is on.
                if (retrofit.f) {
                    val currentPlatform = q0_2.c
                    for (method in ApiService::class.java.declaredMethods) {
                        if (!(currentPlatform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                            retrofit.b(method)
                        }
                    }
                }
                // Calls on the returned ApiService go to the v0_2 invocation handler that wraps
                // the built client.
                Proxy.newProxyInstance(
                    ApiService::class.java.classLoader, arrayOf<Class<*>>(ApiService::class.java),
                    v0_2(retrofit)
                ) as ApiService
            }

            // Id 13 returns a new empty ConcurrentHashMap. Ids 9 to 12 return Unit, like id 5.
            13 -> ConcurrentHashMap<Any, Any>()
            9, 10, 11, 12 -> Unit
            15 -> aa.e_2()
            16, 17, 18, 19 -> selectDescriptor()
            else -> selectDescriptor()
        }
    }
}
