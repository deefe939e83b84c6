/*
 * Base subscriber that ignores intermediate results and passes the data source's final bitmap
 * reference, which may be null, to onBitmapResult; it logs any exception the handler throws.
 */
package com.facebook.samples.datasource;

import androidx.annotation.Nullable;

import com.facebook.common.logging.FLog;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;

public abstract class BaseBitmapRefDataSubscriber extends BaseDataSubscriber<CloseableReference<CloseableBitmap>> {
    @Override
    public void onNewResultImpl(DataSource<CloseableReference<CloseableBitmap>> dataSource) {
        //判断是否完成
        if (!dataSource.isFinished()) {
            return;
        }

        CloseableReference<CloseableBitmap> result = dataSource.getResult();

        try {
            onBitmapResult(result);
        } catch (Exception e) {
            FLog.e(BaseBitmapRefDataSubscriber.class, "onBitmapResult failed", e);
            if (result != null) {
                // Closed only when the handler fails; after a normal return the reference is left
                // open for the subclass to close.
                result.close();
            }
        }

    }

    public abstract void onBitmapResult(@Nullable CloseableReference<CloseableBitmap> closeableReference);
}
