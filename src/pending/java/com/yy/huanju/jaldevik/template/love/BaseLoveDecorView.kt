package com.yy.huanju.jaldevik.template.love

import app.crash.core.MiscUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel

abstract class BaseLoveDecorView<T : BaseDecorateViewModel> : BaseDecorateView<T>() {

    /**
     * Resolved once on first access; stays null for good if no fragment is attached at that
     * moment.
     */
    protected val loveViewModelLazy = lazy {
        val fragment = attachFragmentLazy.value
        if (fragment != null) {
            MiscUtils.getModel(fragment, JaldeVikLoveViewModel::class.java)
        } else {
            null
        }
    }

}
