/*
 * Shared no-op callback that takes layout params and leaves them unchanged.
 */
package com.yy.huanju.utils.extension

import android.view.ViewGroup

object ExtendLayoutParamsAction : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
    }

}
