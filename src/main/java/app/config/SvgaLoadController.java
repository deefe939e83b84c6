/*
 * Runs one SVGA load for a display target, taking results and failures from
 * ControllerDataSubscriber. Each callback first checks that it comes from the current data source
 * and id while the controller is attached; stale ones are closed and dropped. A usable result
 * becomes an SvgaDrawable. On a finished result the controller clears its data source, notifies
 * the listener, hands the drawable to the target, and closes the previous result reference unless
 * it is the same object. reset closes the data source and current result and reports a cancel if
 * the controller was attached; release, the DeferredReleaser hook, also detaches the target first.
 */
package app.config;

import android.content.Context;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.datasource.DataSource2;
import app.log2.ProducerListener;
import app.release.queue.DeferredReleaser;
import app.release.queue.Log2;
import app.release.queue.Logger;
import app.release.queue.Supplier2;
import app.svga.RequestParams;
import app.SvgaDrawable;
import app.model.SvgaEntity;
import app.svga.model.SvgaResult;
import svga.loader.callback.CloseableReference2;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaLoadController implements DeferredReleaser.Releasable {

    /**
     * A single releaser shared by every controller instance.
     */
    public static final DeferredReleaser releaser = new DeferredReleaser();

    public Supplier2<DataSource2<CloseableReference2<SvgaEntity>>> dataSourceRef;

    public SimpleCacheKey2 cacheKey;

    public String controllerId;

    public SvgaDrawableTarget svgaView;

    public WeakReference<Context> contextRef;

    public Supplier2<RequestParams> videoItemRef;

    public DataSource2<CloseableReference2<SvgaEntity>> dataSource;

    public ConfigConstants stateTracker = new ConfigConstants();

    /**
     * The reference backing what was last delivered. It is closed when replaced by a different
     * one, and on reset.
     */
    public CloseableReference2<SvgaEntity> currentResult;

    /**
     * isSameDataSource checks this flag, so a detached controller treats every callback carrying a
     * non-null source as stale.
     */
    public boolean isAttached;

    public ProducerListener pendingConfig;

    public boolean autoPlay = true;

    /** True until the first request builds this controller; a fresh one has no release pending. */
    public boolean justConstructed = true;

    /**
     * Throws IllegalStateException for a null or invalid reference. Returns null when the entity
     * or its video item is missing. Otherwise builds a drawable with the supplied request params,
     * or with default ones when there is no supplier or it yields null.
     */
    public final SvgaDrawable createDrawable(
            final CloseableReference2<SvgaEntity> imageResult) {
        CloseableReference2.Companion companion = CloseableReference2.Companion;
        boolean isValid = imageResult != null && imageResult.isValid();
        if (!isValid) {
            String message = "Check failed.".toString();
            throw new IllegalStateException(message);
        }
        if (imageResult != null) {
            SvgaEntity image = imageResult.get();
            if (image != null) {
                SVGAVideoEntity videoEntity = image.videoItem;
                if (videoEntity != null) {
                    RequestParams requestParams = videoItemRef != null ? videoItemRef.get() : null;
                    if (requestParams == null) {
                        Intrinsics.checkNotNullParameter(videoEntity, "videoItem");
                        RequestParams requesParams = new RequestParams();
                        return new SvgaDrawable(videoEntity, requesParams);
                    } else {
                        return new SvgaDrawable(videoEntity, requestParams);
                    }
                }
            }
        }
        return null;
    }

    public SvgaListener listener;

    public final boolean isSameDataSource(
            final String id,
            final DataSource2<CloseableReference2<SvgaEntity>> dataSource) {
        // Both sources being null counts as a match whatever the id or attachment state.
        if (dataSource == null && this.dataSource == null) {
            return true;
        }
        // The id is compared by value and null-tolerantly, the data source by identity.
        return Intrinsics.areEqual(id, controllerId) &&
                dataSource == this.dataSource && isAttached;
    }

    public final void onDataSourceFailed(
            final String id,
            final DataSource2<CloseableReference2<SvgaEntity>> dataSource,
            final Throwable error,
            final boolean isFinished) {
        if (!isSameDataSource(id, dataSource)) {
            if (dataSource != null) {
                // A stale source is closed so it stops loading and frees its result.
                dataSource.close();
            }
            return;
        }
        // A failure that is not final is ignored, and the data source stays current.
        if (isFinished) {
            log("get svag failed msg = " + ((error != null) ? error.getMessage() : null));
            // Clearing the field first means any later callback from this source no longer matches
            // and is treated as stale.
            this.dataSource = null;
            SvgaListener loadListener = this.listener;
            if (loadListener != null) {
                loadListener.onFailure(this.controllerId, error);
            }
            SvgaDrawableTarget svgaContainer = this.svgaView;
            if (svgaContainer != null) {
                // The target is left without a drawable after a final failure.
                svgaContainer.setSvgaDrawable(null);
            }
        }
    }

    public final void onDataSourceResult(
            final String id,
            final DataSource2 dataSource,
            final CloseableReference2 referenceResult,
            final boolean isFinished) {
        if (!isSameDataSource(id, dataSource)) {
            log("ignore_old_datasource");
            // A stale result and its source are both closed, because nothing else will take
            // ownership of them.
            closeResult(referenceResult);
            if (dataSource != null) {
                dataSource.close();
            }
            return;
        }
        SvgaDrawable drawable = null;
        try {
            drawable = createDrawable(referenceResult);
        } catch (Exception e) {
            // When the drawable cannot be built, the new reference is closed and the case becomes
            // a failure with the same finished flag. currentResult is left unchanged.
            closeResult(referenceResult);
            onDataSourceFailed(id, dataSource, e, isFinished);
            return;
        }
        final CloseableReference2<SvgaEntity> cachedResult = currentResult;
        // The previous reference is kept in a local and closed only after the new one is
        // installed.
        this.currentResult = referenceResult;
        // An intermediate result is stored as current but not shown, and the listener is not told
        // about it.
        if (isFinished) {
            final SvgaResult svgaInfo;
            try {
                this.dataSource = null;
                final CloseableReference2<SvgaEntity> it = referenceResult;
                final SvgaEntity svgaImage = it != null ? it.get() : null;
                final SVGAVideoEntity videoEntity = svgaImage != null ? svgaImage.videoItem : null;
                // svgaInfo is null when the entity has no video item, and the listeners then
                // receive null.
                svgaInfo = videoEntity != null ? new SvgaResult(
                        videoEntity.getVideoSize().width,
                        videoEntity.getVideoSize().height,
                        videoEntity.getFrames(),
                        videoEntity.getFPS()
                ) : null;
                SvgaListener loadListener = this.listener;
                if (loadListener != null) {
                    // onRetry is called before the drawable is set, and onSuccess after.
                    loadListener.onRetry(id, svgaInfo);
                }
                SvgaDrawableTarget svgaView = this.svgaView;
                if (svgaView != null) {
                    svgaView.setSvgaDrawable(drawable);
                }
                SvgaListener loadListener2 = this.listener;
                if (loadListener2 != null) {
                    loadListener2.onSuccess(id, svgaInfo);
                }
            } catch (final Throwable e) {
                // If a listener or the target throws, the previous reference is still closed
                // before the exception is rethrown. The new one stays current.
                if (cachedResult != null) {
                    boolean changed = !Intrinsics.areEqual(cachedResult, referenceResult);
                    if (changed) {
                        closeResult(cachedResult);
                    }
                }
                throw e;
            }
        }
        // The old reference is closed only if it is a different object. Closing the same one would
        // free what is now current. Example: partial result A, then final B, means A is closed
        // once B is shown.
        if (cachedResult != null) {
            boolean changed = !Intrinsics.areEqual(cachedResult, referenceResult);
            if (changed) {
                closeResult(cachedResult);
            }
        }
    }

    public final void closeResult(CloseableReference2<SvgaEntity> imageRef) {
        CloseableReference2.Companion companion = CloseableReference2.Companion;
        if (imageRef != null) {
            imageRef.close();
        }
    }

    public final void reset() {
        WeakReference<Context> wk = contextRef;
        if (wk != null) {
            wk.clear();
        }
        this.contextRef = null;
        // The flag is captured before it is cleared, so onCancel fires only for a controller that
        // was attached.
        boolean isAttached = this.isAttached;
        this.isAttached = false;
        DataSource2 dataSource = this.dataSource;
        if (dataSource != null) {
            dataSource.close();
        }
        this.dataSource = null;
        CloseableReference2<SvgaEntity> result = this.currentResult;
        if (result != null) {
            closeResult(result);
            this.currentResult = null;
        }
        if (isAttached) {
            SvgaListener loadListener = listener;
            if (loadListener != null) {
                loadListener.onCancel(controllerId);
            }
        }
    }


    @Override
    public void release() {
        SvgaDrawableTarget tv = this.svgaView;
        if (tv != null) {
            tv.setSvgaDrawable(null);
        }
        SvgaDrawableTarget tv1 = null;
        this.svgaView = tv1;
        // The target is detached first, because reset itself never touches svgaView.
        reset();
    }

    // Debug log under the "Controller" sub-tag, only when a logger is installed and level 3 is enabled.
    private static void log(final String msg) {
        Object[] args = new Object[0];
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(args, "args");
        Logger logger = Log2.sink;
        if (logger != null && logger.isLoggable(3)) {
            Logger target = Log2.sink;
            if (target != null) {
                Logger tagSource = Log2.sink;
                String tag;
                // With no sink tag this gives "SVGA-Controller", otherwise "<sinkTag>-Controller".
                if (tagSource == null || (tag = tagSource.getTag()) == null) {
                    tag = "SVGA";
                }
                String fullTag = "Controller".length() == 0 ? tag : tag + '-' + "Controller";
                Arrays.copyOf(args, args.length);
                target.debug(fullTag, msg);
            }
        }
    }

}
