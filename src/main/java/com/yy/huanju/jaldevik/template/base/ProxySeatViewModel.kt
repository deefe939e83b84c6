package com.yy.huanju.jaldevik.template.base

import app.lifecycle.viewmodel.BaseViewModel

/**
 * 用于代理管理多个SeatDecorator
 */
abstract class ProxySeatViewModel : BaseViewModel() {

    /**
     * Starts empty on first access; each decoration of the seat adds its view model once.
     */
    private val seatDecorateViewModels: MutableList<Any> by lazy { mutableListOf<Any>() }

    /** Registers a decoration's view model, so the seat's calls are relayed to it. */
    fun addSeatDecorateViewModel(viewModel: Any) {
        seatDecorateViewModels.add(viewModel)
    }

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

    /** Calls block with each decorate of the list as its receiver, in order (LoveSeatViewModel's form). */
    fun <T> post(decorates: List<T>, block: T.() -> Unit) {
        for (it in decorates) {
            it.block()
        }
    }
}
