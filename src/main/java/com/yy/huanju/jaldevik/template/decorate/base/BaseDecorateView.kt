package com.yy.huanju.jaldevik.template.decorate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import q.y.a.t3.template.source.listener.SeatLayoutHost
import com.yy.huanju.jaldevik.template.base.BaseSeatView
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel

/**
 * Base for views layered onto a seat. The view must already be attached to a BaseSeatView before
 * any lazy property below is read.
 */
abstract class BaseDecorateView<T : BaseDecorateViewModel> : SeatLayoutHost {
    var size: Int = 0

    val seatView: BaseSeatView<*> by lazy {
        // Throws if the parent is missing or is not a BaseSeatView.
        view.parent as BaseSeatView<*>
    }

    @get:JvmName("viewModelValue")
    val viewModel: T by lazy {
        createViewModel()
    }

    /** The view model as a call, cast to the type the decor names, the form most decors use. */
    @Suppress("UNCHECKED_CAST")
    fun <V> getViewModel(): V = viewModel as V

    abstract fun createViewModel(): T

    val seatViewModel: BaseSeatViewModel by lazy {
        seatView.mSeatViewModel
    }

    /** Null when the seat has no attached fragment at first access. */
    val attachFragmentLazy: Lazy<Fragment?> = lazy {
        seatView.attachFragment
    }

    val attachFragment: Fragment? by attachFragmentLazy

    fun getLifecycle(): Lifecycle? = seatView.lifecycle

    fun getViewLifecycleOwner(): LifecycleOwner? = seatView.viewLifecycleOwner

    /**
     * The view model is registered with the lifecycle and the seat before doInit, and the view is
     * bound last so its observers see an initialised model.
     */
    open fun init() {
        getLifecycle()?.addObserver(viewModel)
        seatViewModel.addSeatDecorateViewModel(viewModel)
        viewModel.doInit(getLifecycle(), seatView.mSeatIndex)
        initView()
    }

    abstract fun initView()

    /** getViewLifecycleOwner() read as a property, the form most decors use. */
    val viewLifecycleOwner: LifecycleOwner?
        @JvmName("viewLifecycleOwnerValue") get() = seatView.viewLifecycleOwner
}
