/*
 * Keeps a per-activity list of Plugin presenters that hosted fragments register into and look up
 * by class.
 */
package com.yy.huanju.contactinfo.base

import com.yy.huanju.commonView.BaseActivity
import service.plugin.Plugin

/**
 * 管理自己的 Presenter
 */
abstract class BaseContactActivity<T : Plugin> : BaseActivity<T>() {
    /**
     * Duplicates are kept and entries are never removed.
     */
    private val sPresenter = mutableListOf<Plugin>()

    fun <T : Plugin> getPresenter(clazz: Class<T>): T? {
        // Returns the first registered presenter that is an instance of clazz, subclasses
        // included, in registration order, or null.
        sPresenter.forEach {
            if (clazz.isInstance(it)) {
                return it as T
            }
        }
        return null
    }

    fun <T : Plugin> registPresenter(presenter: T) {
        sPresenter.add(presenter)
    }
}
