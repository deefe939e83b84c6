/*
 * Provides a base for fragments that inflate a view binding, run subclass setup hooks in a fixed
 * order, and share a view model owned by the host activity. onCreateView stores the binding, then
 * onViewCreated calls initView, initObserver and initData in that order, so each hook can already
 * read binding.
 */
package com.yy.huanju.torveVia.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.yy.huanju.commonView.BaseFragment
import app.mvvm.util.ViewModelUtils
import sg.bigo.hello.framework.context.AppContext

abstract class BaseAnonymousFragment<VB : ViewBinding, VM : app.lifecycle.viewmodel.BaseViewModel> : BaseFragment() {
    lateinit var binding: VB

    /**
     * Resolved once per fragment on first read through the activity's ViewModelProvider, so
     * fragments in the same activity that ask for the same class get one shared instance, while
     * initModel still runs once per fragment. requireActivity throws if the fragment is not
     * attached.
     */
    val activityViewModel: VM by lazy {
        val activity: FragmentActivity = requireActivity()
        val clz = getActivityVMClass()
        // off the main thread this only throws while the AppContext flag is set
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        val model = ViewModelProvider(activity).get(clz)
        ViewModelUtils.initModel(model)
        model
    }

    abstract fun getActivityVMClass(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onViewBinding(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    abstract fun onViewBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    open fun initObserver() {}

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
