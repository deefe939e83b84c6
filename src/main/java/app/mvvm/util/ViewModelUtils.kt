package app.mvvm.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.viewmodel.BaseViewModel

/**
 * Gets view models from their owner and starts them: a BaseViewModel runs init() once, on the
 * first call, however many screens share it.
 */
object ViewModelUtils {

    @JvmStatic
    fun initModel(model: ViewModel) {
        if (model is BaseViewModel && !model.hasStarted) {
            model.hasStarted = true
            model.init()
        }
    }

    /** The owner's view model of class clz, started; null when the owner keeps no view models. */
    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: LifecycleOwner, clz: Class<T>): T? {
        val store = owner as? ViewModelStoreOwner ?: return null
        val model = ViewModelProvider(store).get(clz)
        initModel(model)
        return model
    }
}
