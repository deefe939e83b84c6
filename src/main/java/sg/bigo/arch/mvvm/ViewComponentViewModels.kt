package sg.bigo.arch.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The component's view model, taken on first use from the store of the activity or fragment the
 * component is bound to, so the component shares it with its owner.
 */
inline fun <reified VM : ViewModel> ViewComponent.viewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(lifecycleOwner as ViewModelStoreOwner).get(VM::class.java)
    }
