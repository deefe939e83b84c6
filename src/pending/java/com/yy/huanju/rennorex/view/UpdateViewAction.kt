/*
 * Runs as a plain function: it sets the QR bitmap on the poster, if one is given, and then
 * notifies the display-complete listener.
 */
package com.yy.huanju.rennorex.view

import android.graphics.Bitmap

class UpdateViewAction(
    private val qrBitmap: Bitmap?,
    private val iDisplayComplete: RennoRexResultsPosterView.DisplayCompleteListener?,
    private val view: RennoRexResultsPosterView
) : () -> Unit {

    override fun invoke() {
        qrBitmap?.let {
            view.binding.resultsPosterQRCode.setImageBitmap(it)
        }
        iDisplayComplete?.onComplete()
    }
}
