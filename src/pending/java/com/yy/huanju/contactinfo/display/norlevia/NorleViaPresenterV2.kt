/*
 * Binds a NorleViaView to a NorleViaViewModel taken from the view's fragment, then turns the
 * model's live data into view calls for list updates, error toasts and unlock results. All
 * observers are registered in the constructor, so they exist before initData asks for the first
 * page with uid and 0. onPrepare also forwards the PincodeView presenter's loading flag to the
 * view's onSelected. The two query methods read the model's cached list data.
 */
package com.yy.huanju.contactinfo.display.norlevia

import app.profile.contract.LifecycleOwnerHolder
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import norlevia.ui.NorleViaView
import com.yy.huanju.contactinfo.display.norlevia.viewmodel.NorleViaViewModel
import dora.voice.changer.R
import lib.common.arch.util.ViewModelUtils
import app.apm.util.AppUtils2
import sg.bigo.hello.framework.context.AppContext

class NorleViaPresenterV2(iNorleViaView: NorleViaView) : ContactBasePresenter<NorleViaView>(iNorleViaView) {
    private var viewModel: NorleViaViewModel? = null

    /**
     * Setup runs only when mView is non-null; otherwise viewModel stays null and every later model
     * call becomes a no-op through the safe calls.
     */
    init {
        val view = mView
        if (view != null) {
            val fragment = view.fragment()
            // View models must be obtained on the main thread; debug builds fail fast otherwise
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                if (AppContext.isDebug) {
                    throw RuntimeException("getModel must call in mainThread")
                }
            }
            // Scoping the provider to the fragment means the presenter gets the same model
            // instance as anything else that asks that fragment for NorleViaViewModel.
            val model = ViewModelProvider(fragment).get(NorleViaViewModel::class.java)
            ViewModelUtils.ensureStarted(model)
            viewModel = model
            model.norleViaListInfo?.observeNonNull(view.viewLifecycleOwner()) { data ->
                mView?.updateNorleViaListInfo(data)
            }
            viewModel?.fetchErrorCode?.observeNonNull(view.viewLifecycleOwner()) {
                mView?.showToast(AppUtils2.getString2(R.string.bq6))
            }
            // Code 200 shows a success toast and refetches the list from 0 so the view reflects
            // the unlock; 505 opens the diamond dialog; 512 has its own toast; any other code
            // reuses the fetch-error message.
            viewModel?.unlockResultCode?.observeNonNull(view.viewLifecycleOwner()) { code ->
                when (code) {
                    200 -> {
                        mView?.showToast(AppUtils2.getString2(R.string.sg))
                        viewModel?.fetchNorleViaList(uid, 0)
                    }
                    505 -> mView?.showUnderDiamondDialog()
                    512 -> mView?.showToast(AppUtils2.getString2(R.string.a5))
                    else -> mView?.showToast(AppUtils2.getString2(R.string.bq6))
                }
            }
            observeContactInfo()
        }
    }

    override fun initData() {
        viewModel?.fetchNorleViaList(uid, 0)
    }

    override fun onPrepare() {
        val view = mView
        if (view != null) {
            val lifecycle = view.lifecycle
            if (lifecycle != null) {
                val pincodeView = getPresenter(PincodeView::class.java)
                if (pincodeView != null) {
                    val observeLoading = pincodeView.observeLoading()
                    if (observeLoading != null) {
                        // Null emissions are skipped, so onSelected only ever receives a real true
                        // or false.
                        observeLoading.observe(LifecycleOwnerHolder(lifecycle), Observer<Boolean> { selected ->
                            if (selected != null) {
                                mView?.onSelected(selected)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Returns false only when the list exists and is empty; a missing model, data or list counts
     * as having a list, so this is true before any fetch completes.
     */
    fun hasNorleViaList(): Boolean {
        var empty = false
        val list = viewModel?.norleViaListData?.specialFriendList
        if (list != null && list.size == 0) {
            empty = true
        }
        return !empty
    }

    /**
     * Returns false only when cp exists with status 0; a missing cp yields true.
     */
    fun isNorleViaStatusNonZero(): Boolean {
        var zero = false
        val cp = viewModel?.norleViaListData?.cp
        if (cp != null && cp.status == 0) {
            zero = true
        }
        return !zero
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
