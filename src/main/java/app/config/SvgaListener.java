package app.config;

import app.svga.model.SvgaResult;

/**
 * Lifecycle callbacks for one load, each tagged with that load's id.
 */
public interface SvgaListener {
   void onCancel(String id);
   void onEnd(String id);
   void onFailure(String id, Throwable throwable);
   void onRetry(String id, SvgaResult result);
   void onSuccess(String id, SvgaResult result);
   void onAttach(String id);
}
