/*
 * Shows a toast with the string whose resource id is passed in, resolved through
 * ResourceUtils.getString.
 */
package com.yy.huanju.kotlinex

import app.apm.util.AppUtils2 as ResourceUtils
import com.yy.huanju.util.HelloToast

object ObserveToastResIdAction : (Int) -> Unit {
    override fun invoke(p1: Int) {
        HelloToast.showToast(ResourceUtils.getString(p1))
    }
}
