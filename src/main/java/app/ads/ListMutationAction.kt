package app.ads

class ListMutationAction(
    val owner: ListOwner,
    val callback: (Any?) -> Unit,
    val id: Int
) : () -> Unit {

    /**
     * Every id does the same thing: pendingActions is replaced with L1 of its current list and
     * callback.
     */
    override fun invoke() {
        when (id) {
            0 -> {
                val d = this.owner.pendingActions
                val callback = this.callback
                d.k(ka.m_2.L1(d.value as Collection<*>, callback))
            }

            else -> {
                val d = this.owner.pendingActions
                val callback = this.callback
                d.k(ka.m_2.L1(d.value as Collection<*>, callback))
            }
        }
    }
}
