package app.api

/**
 * A response of [ApiService]; UiCollector only checks the type.
 */
class ApiResult
