/*
 * Runs the picker's optional onDismiss callback first, then dismisses the picker.
 */
package com.yy.huanju.gift.boardv2.view

import q.y.a.gift.boardv2.listener.GiftNumberPicker

internal class GiftNumberPickerDismissAction(private val popup: GiftNumberPicker) : () -> Unit {

    override fun invoke() {
        popup.onDismiss?.invoke()
        popup.dismiss()
    }
}
