/*
 * Callback that only dismisses the dialog it holds and opens nothing in its place.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match

import com.yy.huanju.widget.dialog.CommonDialogV3

class RandomMatchTimeoutDismiss(private val commonDialog: CommonDialogV3) : () -> Unit {
    override fun invoke() {
        commonDialog.dismissAllowingStateLoss()
    }
}
