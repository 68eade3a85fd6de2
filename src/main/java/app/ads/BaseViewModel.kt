package app.ads

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; they are handed to [InstallNavigator.navigate] with each action.
 */
abstract class BaseViewModel : ViewModel()
