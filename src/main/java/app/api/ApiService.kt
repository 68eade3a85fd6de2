package app.api

/**
 * The REST service declaration that ServiceFactory id 8 builds a client for; no call is declared.
 */
interface ApiService
