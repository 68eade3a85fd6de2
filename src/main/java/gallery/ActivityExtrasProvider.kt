/*
 * Hands out the owning activity's default view-model creation extras each time this no-argument
 * function is invoked.
 */
package gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val owner: ComponentActivity, private val mode: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = extrasForMode()

    fun extrasForMode(): CreationExtras = owner.defaultViewModelCreationExtras
}
