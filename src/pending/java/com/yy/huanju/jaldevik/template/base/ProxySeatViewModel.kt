package com.yy.huanju.jaldevik.template.base

import app.lifecycle.viewmodel.BaseViewModel

/**
 * 用于代理管理多个SeatDecorator
 */
abstract class ProxySeatViewModel : BaseViewModel() {

    /**
     * Starts empty on first access and is typed read-only here, so this class never adds to it.
     */
    private val seatDecorateViewModels: List<Any> by lazy { mutableListOf<Any>() }

    fun <T> getDecorateViewModelsByApi(api: Class<T>): List<T> {
        // Unchecked cast is safe because filter kept only instances of api.
        return seatDecorateViewModels.filter { api.isInstance(it) }.map { it as T }
    }

    /** Calls block on each decorate of the list, in order; callers pass the list first. */
    fun <T> forEachSeatDecorate(decorates: List<T>, block: (T) -> Unit) {
        for (it in decorates) {
            block(it)
        }
    }
}
