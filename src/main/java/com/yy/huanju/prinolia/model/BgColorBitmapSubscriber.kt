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
        // The bitmap may be null and is forwarded as is. The pixel task always runs on the main
        // thread, whichever thread delivers the result.
        AppUtils2.runOnMainThread(PrinoLiaPixelTask(model, bitmap))
    }

    /**
     * A failed load is ignored, so no background colour is produced.
     */
    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
    }
}
