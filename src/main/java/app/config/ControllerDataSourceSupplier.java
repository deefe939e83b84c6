/*
 * Builds the data source for one SVGA load when get is called. It asks SVGAManager for a producer
 * chain for the request and a listener bound to the controller, then runs them with the
 * controller's context. An exception thrown during that setup does not propagate; it comes back as
 * a data source already marked failed with that exception.
 */
package app.config;

import android.content.Context;

import app.datasource.DataSource2;
import app.datasource.FailedDataSource;
import app.producer.Producer;
import app.release.queue.Supplier2;
import app.model.SvgaEntity;
import svga.loader.callback.CloseableReference2;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.control.SVGAManager;
import com.opensource.svgaplayer.datasource.AbstractDataSource;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ControllerDataSourceSupplier implements Supplier2 {
   public final SvgaLoadController controller;
   public final SourceInfo svgaRequest;
   public final String requestId;

   public ControllerDataSourceSupplier(SvgaLoadController controller, SourceInfo svgaRequest, String requestId) {
      this.controller = controller;
      this.svgaRequest = svgaRequest;
      this.requestId = requestId;
   }

   @Override
   public Object get() {
      SVGAManager.Companion manager = SVGAManager.Companion;
      SvgaLoadController controller = this.controller;
      SourceInfo svgaRequest = this.svgaRequest;
      String requestId = this.requestId;
      Objects.requireNonNull(manager);
      Intrinsics.checkParameterIsNotNull(controller, "controller");
      Intrinsics.checkParameterIsNotNull(svgaRequest, "svgaRequest");
      Intrinsics.checkParameterIsNotNull(requestId, "id");
      DataSource2 dataSource;
      try {
         Producer<CloseableReference2<SvgaEntity>> producer = manager.createDataSequence(svgaRequest);
         Listener2 listener = manager.createRequestListener(controller);
         // The context reference may be absent or already cleared; in both cases the producer runs
         // with a null context.
         WeakReference<Context> contextRef = controller.contextRef;
         dataSource = manager.runProducer(producer, svgaRequest, listener, contextRef != null ? contextRef.get() : null);
      } catch (Exception e) {
         Intrinsics.checkParameterIsNotNull(e, "failure");
         // The failed source holds no value; markFailed stores the caught exception as its failure
         // cause.
         AbstractDataSource source = new FailedDataSource<>(null);
         source.markFailed(e);
         dataSource = source;
      }
      return dataSource;
   }
}
