/*
 * Hands the chosen number string to the picker's optional onNumberSelected callback, then
 * dismisses the picker.
 */
package com.yy.huanju.gift.boardv2.view

import q.y.a.gift.boardv2.listener.GiftNumberPicker

internal class GiftNumberPickerSelectAction(private val popup: GiftNumberPicker) : (String) -> Unit {

    override fun invoke(it: String) {
        popup.onNumberSelected?.invoke(it)
        popup.dismiss()
    }
}
