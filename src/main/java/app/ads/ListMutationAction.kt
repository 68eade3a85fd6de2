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
                val actions = this.owner.pendingActions
                val callback = this.callback
                actions.value = (actions.value as Collection<*>) + callback
            }

            else -> {
                val actions = this.owner.pendingActions
                val callback = this.callback
                actions.value = (actions.value as Collection<*>) + callback
            }
        }
    }
}
