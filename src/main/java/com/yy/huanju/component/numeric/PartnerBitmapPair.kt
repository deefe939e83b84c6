/*
 * Combines a preset bitmap and a partner bitmap into one Pair, keeping either null as is.
 */
package com.yy.huanju.component.numeric

import android.graphics.Bitmap

internal val PartnerBitmapPair: (Bitmap?, Bitmap?) -> Pair<Bitmap?, Bitmap?> = { presetBitmap, partnerBitmap ->
    presetBitmap to partnerBitmap
}
