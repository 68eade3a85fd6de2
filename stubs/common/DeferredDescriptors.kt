// Stand-in for kotlinx-serialization-json: the deferred JsonElement descriptors (ServiceFactory ids 16 to 20).
package common

import app.ads.ServiceFactory

/** Each one yields its descriptor when invoked. */
object DeferredDescriptors {
    val jsonPrimitive = ServiceFactory.factory16
    val jsonNull = ServiceFactory.factory17
    val jsonLiteral = ServiceFactory.factory18
    val jsonObject = ServiceFactory.factory19
    val jsonArray = ServiceFactory.factory20
}
