/*
 * Gives every SvgaListener callback an empty body, so a subclass overrides only the events it
 * cares about and ignores the rest.
 */
package app.config;

import app.svga.model.SvgaResult;

public abstract class AbstractLoadListener implements SvgaListener {
   @Override
   public void onCancel(String id) {
   }

   @Override
   public void onEnd(String id) {
   }

   @Override
   public void onFailure(String id, Throwable throwable) {
   }

   @Override
   public void onRetry(String id, SvgaResult result) {
   }

   @Override
   public void onSuccess(String id, SvgaResult result) {
   }

   @Override
   public void onAttach(String id) {
   }
}
