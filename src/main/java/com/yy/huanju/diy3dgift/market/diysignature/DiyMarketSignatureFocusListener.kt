/*
 * Refreshes a signature slot's status when its field gains focus, asking the fragment's
 * refreshEditStatus for Ready if the field holds text and Locked if it is empty. Type 0 handles
 * Sig1 and type 1 handles Sig2, and losing focus changes nothing.
 */
package com.yy.huanju.diy3dgift.market.diysignature

import android.view.View
import main.app.module.diygift.market.signature.SignIndex

internal class DiyMarketSignatureFocusListener(
    private val type: Int,
    private val owner: Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                if (hasFocus) {
                    val this_ = owner as DiyMarketSignatureFragment
                    this_.refreshEditStatus(SignIndex.Sig1, this_.signatureBinding.signature1.text.isNotEmpty())
                }
            }
            1 -> {
                if (hasFocus) {
                    val this_ = owner as DiyMarketSignatureFragment
                    this_.refreshEditStatus(SignIndex.Sig2, this_.signatureBinding.signature2.text.isNotEmpty())
                }
            }
        }
    }
}
