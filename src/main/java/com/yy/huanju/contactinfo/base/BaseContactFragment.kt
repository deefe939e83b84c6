/*
 * Gives fragments lazy loading and presenter access through their host activity. onViewCreated and
 * setUserVisibleHint both call fetchData, which runs onLazyLoad once both flags are set and the
 * data has not yet been initialised.
 */
package com.yy.huanju.contactinfo.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.yy.huanju.commonView.BaseFragment
import service.plugin.Plugin

/**
 * 通过宿主 BaseContactActivity 注册和获取 Presenter
 */
open class BaseContactFragment : BaseFragment() {
    var isVisibleToUser = false
    var isViewCreated = false
    var isDataInit = false

    @CallSuper
    open fun onLazyLoad() {

    }

    fun <T : Plugin> getCommonPresenter(clazz: Class<T>): T? {
        // Returns null when the host is not a BaseContactActivity.
        return (activity as? BaseContactActivity<*>)?.getPresenter(clazz)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        fetchData()
    }

    fun <T : Plugin> registPresenter(presenter: T) {
        (activity as? BaseContactActivity<*>)?.registPresenter(presenter)

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        fetchData()
    }

    private fun fetchData(force: Boolean = false): Boolean {
        // Either call order works, since both entry points retry here; isDataInit then blocks
        // further loads.
        if (isViewCreated && isVisibleToUser && (!isDataInit || force)) {
            onLazyLoad()
            isDataInit = true
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
