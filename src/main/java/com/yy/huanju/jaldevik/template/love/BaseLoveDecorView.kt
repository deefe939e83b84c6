/*
 * Base for love-template decorations that fetches the shared JaldeVikLoveViewModel from the
 * attached fragment, or yields null when no fragment is attached.
 */
package com.yy.huanju.jaldevik.template.love

import app.apm.util.AppUtils2
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel

abstract class BaseLoveDecorView<T : BaseDecorateViewModel> : BaseDecorateView<T>() {

    /**
     * Evaluated once, so a null result stays null even if a fragment attaches later.
     */
    val loveViewModelLazy = lazy {
        val fragment = attachFragmentLazy.value
        if (fragment != null) {
            AppUtils2.getViewModel(fragment, JaldeVikLoveViewModel::class.java)
        } else {
            null
        }
    }

}
