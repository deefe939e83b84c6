/*
 * Adapts a Fresco request listener to a Kotlin coroutine continuation, which suits
 * ImagePreloader.downloadImage. The continuation resumes with true when the image request succeeds
 * and with false when it fails or is cancelled.
 */
package app.gift.painted;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import kotlin.coroutines.Continuation;

public final class ImageLoadContinuationListener extends BaseRequestListener {
   public final String url;
   public final Continuation<Boolean> continuation;

   public ImageLoadContinuationListener(String url, Continuation<? super Boolean> continuation) {
      super();
      this.url = url;
      this.continuation = (Continuation<Boolean>) continuation;
   }

   @Override
   public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
      this.continuation.resumeWith(Boolean.TRUE);
   }

   @Override
   public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
      this.continuation.resumeWith(Boolean.FALSE);
   }

   @Override
   public void onRequestCancellation(String requestId) {
      // Cancellation counts as a failed load, so the waiting coroutine resumes with false instead
      // of staying suspended.
      this.continuation.resumeWith(Boolean.FALSE);
   }
}
