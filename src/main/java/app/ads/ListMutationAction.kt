package app.ads

class ListMutationAction(
    val owner: ListOwner,
    val callback: (Any?) -> Unit,
    val id: Int
) : () -> Unit {

    /**
     * Every id does the same thing: pendingActions is replaced with its current list plus
     * callback.
     */
    override fun invoke() {
        when (id) {
            0 -> {
                val d = this.owner.pendingActions
                val callback = this.callback
                d.value = (d.value as Collection<*>) + callback
            }

            else -> {
                val d = this.owner.pendingActions
                val callback = this.callback
                d.value = (d.value as Collection<*>) + callback
            }
        }
    }
}
