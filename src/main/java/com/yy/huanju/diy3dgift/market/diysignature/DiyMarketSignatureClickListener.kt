/*
 * Handles taps on the two signature buttons of DiyMarketSignatureFragment, and the type given at
 * construction picks the slot: 0 acts on Sig1 and signature1, 1 on Sig2 and signature2, and any
 * other value does nothing. A confirmed signature is withdrawn: its saved text is emptied, its
 * status becomes Locked, and the 3D display view model gets a null sign for the selected gift. An
 * unconfirmed slot instead passes the current field text to applyDiySignature. All state changes
 * go through the fragment's view model.
 */
package com.yy.huanju.diy3dgift.market.diysignature

import android.view.View
import main.app.module.diygift.market.signature.SignIndex
import main.app.module.diygift.market.signature.SignatureStatus

internal class DiyMarketSignatureClickListener(
    private val type: Int,
    private val owner: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lockedState = SignatureStatus.Locked
        when (type) {
            0 -> {
                // The owner must be a DiyMarketSignatureFragment, because the cast throws
                // otherwise.
                val this_ = owner as DiyMarketSignatureFragment
                val signIndex = SignIndex.Sig1
                this_.viewModel.run {
                    if (isSignatureConfirmed(signIndex)) {
                        // These three steps reset the saved text, the status and the display's
                        // sign for the selected gift together, so the slot is left empty
                        // everywhere.
                        saveSignatureText(signIndex, "")
                        setSignatureStatus(signIndex, lockedState)
                        this_.diy3dDisplayVm.updateGiftSign(getSelectedGiftId(), signIndex, null)
                    } else {
                        val signature = this_.signatureBinding.signature1.text.toString()
                        applyDiySignature(signIndex, signature)
                    }
                }
            }
            1 -> {
                val this_ = owner as DiyMarketSignatureFragment
                val signIndex = SignIndex.Sig2
                this_.viewModel.run {
                    if (isSignatureConfirmed(signIndex)) {
                        saveSignatureText(signIndex, "")
                        setSignatureStatus(signIndex, lockedState)
                        this_.diy3dDisplayVm.updateGiftSign(getSelectedGiftId(), signIndex, null)
                    } else {
                        val signature = this_.signatureBinding.signature2.text.toString()
                        applyDiySignature(signIndex, signature)
                    }
                }
            }
        }
    }
}
