/*
 * Returns either the activity's default view-model factory or its view-model store from one
 * no-argument function, depending on the mode fixed at construction.
 */
package gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val owner: ComponentActivity, private val mode: Int) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            // Mode 0, 2, 4 or 6 gives the factory; any other mode, such as 1 or 8, gives the
            // store.
            0, 2, 4, 6 -> factoryForMode()
            else -> ownerStoreForMode()
        }

    fun factoryForMode(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

    fun ownerStoreForMode(): ViewModelStore = owner.viewModelStore
}
