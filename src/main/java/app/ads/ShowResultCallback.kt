package app.ads

/**
 * The result callback of a full-screen ad (id 4): runs onTrue when the ad was shown, else onFalse.
 */
class ShowResultCallback(val id: Int, val onTrue: Any, val onFalse: Any) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        if (p1 as Boolean) (onTrue as () -> Any?)() else (onFalse as () -> Any?)()
}
