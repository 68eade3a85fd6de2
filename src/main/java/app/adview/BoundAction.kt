package app.adview

/**
 * A callback with nothing to pass: kind 3 runs fn(arg), kind 1 runs first() then second().
 */
class BoundAction(val kind: Int, val fn: Any?, val arg: Any?) : () -> Any? {

    constructor(first: Any, second: Any, kind: Int) : this(kind, first, second)

    override fun invoke(): Any? {
        if (kind == 3) {
            return (fn as (Any?) -> Any?)(arg)
        }
        (fn as () -> Any?)()
        return (arg as () -> Any?)()
    }
}
