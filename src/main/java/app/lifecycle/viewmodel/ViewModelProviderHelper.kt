package app.lifecycle.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** View models scoped to an activity (given as such or as its Context) or to a fragment. */
object ViewModelProviderHelper {
    /** Null when the context is not a FragmentActivity, which alone can hold view models. */
    @JvmStatic
    fun <T : ViewModel> getViewModel(context: Context?, clazz: Class<T>): T? =
        (context as? FragmentActivity)?.let { ViewModelProvider(it).get(clazz) }

    @JvmStatic
    fun <T : ViewModel> getViewModel(fragment: Fragment, clazz: Class<T>): T = ViewModelProvider(fragment).get(clazz)

    @JvmStatic
    fun <T : ViewModel> get(activity: FragmentActivity?, clazz: Class<T>): T? = getViewModel(activity, clazz)
}
