// Stand-in for navigation-runtime's NavControllerViewModel (internal to the library): the view model,
// kept in the host's store, whose own store holds the controller's back-stack view models, so they
// live as long as the host's store.
package f3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class NavControllerViewModel : ViewModel() {
    /**
     * One store serves all entries, while the library keeps one store per back-stack entry id.
     */
    val controllerStore = ViewModelStore()

    override fun onCleared() {
        controllerStore.clear()
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavControllerViewModel() as T
        }
    }
}
