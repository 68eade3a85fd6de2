package app.api

import app.ads.ServiceFactory

/**
 * Where the REST client points: the base URL provided by ServiceFactory id 6.
 */
object ApiConfig {
    val baseUrl = lazy(ServiceFactory.factory6)
}
