/*
 * Builder-style holder for one SVGA load: uri sets the source, then buildController configures a
 * new or reused SvgaLoadController with a fresh numeric id, a cache key, a data-source supplier
 * and the listeners. Ids come from a counter shared by all instances, so successive builds get
 * distinct ids. When no source is set, the controller gets a supplier that yields a failure
 * instead of a load.
 */
package app.config;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.datasource.FailedDataSourceSupplier;
import app.common.util.ext.SourceInfoExtKt;
import app.log2.ProducerListener;
import app.release.queue.Supplier2;
import app.svga.RequestParams;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

public final class SvgaRequest {
   /**
    * getAndIncrement keeps ids unique even when controllers are built on several threads at once.
    */
   public static final AtomicLong controllerIds = new AtomicLong();
   public SvgaLoadController controller;
   public Context context;
   public Supplier2<RequestParams> dataSourceSupplier;
   public SvgaListener listener;
   public ProducerListener loadingCallback;
   public SourceInfo svgaRequest;

   public final SvgaLoadController buildController(int flags) {
      SvgaLoadController controller = this.controller;
      if (controller == null) {
         controller = new SvgaLoadController();
      }

      String controllerId = String.valueOf(controllerIds.getAndIncrement());
      SourceInfo request = this.svgaRequest;
      if (request != null) {
         // The flags go into the request itself before the cache key is derived from that request
         // just below.
         request.flags = flags;
      }

      Context context = this.context;
      SimpleCacheKey2 cacheKey = request != null ? SourceInfoExtKt.toSimpleCacheKey(request) : null;
      Intrinsics.checkParameterIsNotNull(controller, "controller");
      Intrinsics.checkParameterIsNotNull(controllerId, "controllerId");
      SourceInfo currentRequest = this.svgaRequest;
      Supplier2 supplier;
      if (currentRequest != null) {
         supplier = new ControllerDataSourceSupplier(controller, currentRequest, controllerId);
      } else {
         // A missing source is not thrown here; it becomes a supplier whose data source fails with
         // this exception.
         NullPointerException failure = new NullPointerException("No svga request was specified!");
         Intrinsics.checkParameterIsNotNull(failure, "failure");
         supplier = new FailedDataSourceSupplier(failure);
      }

      Intrinsics.checkParameterIsNotNull(controllerId, "id");
      Intrinsics.checkParameterIsNotNull(supplier, "dataSourceSupplier");
      // A reused controller is taken out of the shared releaser before reset; a freshly
      // constructed one skips this step.
      if (!controller.justConstructed) {
         SvgaLoadController.releaser.remove3(controller);
      }

      controller.justConstructed = false;
      controller.reset();
      controller.contextRef = new WeakReference<>(context);
      controller.controllerId = controllerId;
      controller.cacheKey = cacheKey;
      controller.dataSourceRef = supplier;
      controller.justConstructed = false;
      controller.listener = this.listener;
      ProducerListener callback = this.loadingCallback;
      // pendingConfig is written under the controller's lock, so code that reads it while
      // synchronized on the controller sees the new callback.
      synchronized(controller) {
         controller.pendingConfig = callback;
      }

      controller.videoItemRef = this.dataSourceSupplier;
      return controller;
   }

   public final SvgaRequest uri(String url) {
      Uri parsed;
      // An empty or null url clears the source, which later makes buildController install the
      // failing supplier.
      if (TextUtils.isEmpty(url)) {
         parsed = null;
      } else {
         parsed = Uri.parse(url);
      }

      SourceInfo request;
      if (parsed != null) {
         request = new SourceInfo(parsed);
      } else {
         request = null;
      }

      this.svgaRequest = request;
      return this;
   }
}
