/*
 * Forwards data-source events for one SVGA load to a SvgaLoadController, tagged with the
 * controller id given at construction. Results, including partial ones, go to onDataSourceResult
 * along with a finished flag. Failures go to onDataSourceFailed and are always marked finished.
 * Progress updates are only null-checked and go nowhere.
 */
package app.config;

import app.datasource.AbstractDataSubscriber;
import app.datasource.DataSource2;
import app.model.SvgaEntity;
import svga.loader.callback.CloseableReference2;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerDataSubscriber extends AbstractDataSubscriber<CloseableReference2<SvgaEntity>> {

    public final SvgaLoadController controller;

    public final String controllerId;

    public final boolean prefetch;


    @Override
    public void handleFailure(
            final DataSource2<CloseableReference2<SvgaEntity>> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Passing finished=true makes the controller drop its data source and report the failure,
        // if this source is still the current one.
        controller.onDataSourceFailed(controllerId, dataSource, dataSource.getFailureCause(), true);
    }

    @Override
    public void onProgressUpdate(final DataSource2<CloseableReference2<SvgaEntity>> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }

    @Override
    public void handleNewResult(final DataSource2<CloseableReference2<SvgaEntity>> dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // The finished flag is the source's closed state, read before the result is fetched.
        final boolean isFinished = dataSource.isClosed();
        final float progress = dataSource.getProgress();
        CloseableReference2<SvgaEntity> result = dataSource.getResult();
        if (result != null) {
            // A non-null result is passed on whether finished or not, so the controller can see
            // intermediate results.
            controller.onDataSourceResult(controllerId, dataSource, result, isFinished);
        } else if (isFinished) {
            // There is no throwable to report here, so a new NullPointerException is passed as the
            // cause to close out the load.
            controller.onDataSourceFailed(controllerId, dataSource, new NullPointerException(), true);
        }
        // a null result is only a failure once the data source is finished
    }

    public ControllerDataSubscriber(
            final SvgaLoadController controller,
            final String controllerId,
            final boolean prefetch) {
        super();
        this.controller = controller;
        this.controllerId = controllerId;
        this.prefetch = prefetch;
    }

}
