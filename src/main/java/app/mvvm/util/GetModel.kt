package app.mvvm.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model of class clz kept by owner, created on first use and then started once through
 * ViewModelUtils.initModel.
 */
fun <T : ViewModel> getModel(owner: ViewModelStoreOwner, clz: Class<T>): T =
    ViewModelProvider(owner).get(clz).also { ViewModelUtils.initModel(it) }

@JvmName("getModelOf")
fun <T : ViewModel> ViewModelStoreOwner.getModel(clz: Class<T>): T = getModel(this, clz)

@JvmName("getModelOfReified")
inline fun <reified T : ViewModel> ViewModelStoreOwner.getModel(): T = getModel(this, T::class.java)

inline fun <reified T : ViewModel> getModel(owner: ViewModelStoreOwner): T = getModel(owner, T::class.java)
