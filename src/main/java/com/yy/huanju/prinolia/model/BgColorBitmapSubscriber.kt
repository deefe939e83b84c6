package com.yy.huanju.prinolia.model

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import app.apm.util.AppUtils2
import app.prinolia.presenter.PrinoLiaPixelTask

class BgColorBitmapSubscriber(val model: PrinoLiaViewModel) : BaseBitmapDataSubscriber() {
    override fun onNewResultImpl(bitmap: Bitmap?) {
        // The bitmap may be null; otherwise a copy is forwarded, as the original is only valid
        // during this callback. The pixel task always runs on the main
        // thread, whichever thread delivers the result.
        val copy = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        AppUtils2.runOnMainThread(PrinoLiaPixelTask(model, copy))
    }

    /**
     * A failed load is ignored, so no background colour is produced.
     */
    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
    }
}
