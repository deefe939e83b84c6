/*
 * Bridges a data-source subscription to a Kotlin coroutine: a new result resumes the stored
 * continuation with true, and a failure resumes it with false.
 */
package app.gift.painted;

import app.cache2.CacheResource;
import app.datasource.AbstractDataSubscriber;
import app.datasource.DataSource2;

import kotlin.coroutines.Continuation;

public final class ImageDataSubscriber extends AbstractDataSubscriber<CacheResource> {
   public final String url;
   public final Continuation<Boolean> continuation;

   public ImageDataSubscriber(String url, Continuation<? super Boolean> continuation) {
      super();
      this.url = url;
      // The cast narrows the wildcard type so resumeWith can take a Boolean directly.
      this.continuation = (Continuation<Boolean>) continuation;
   }

   @Override
   public void handleNewResult(DataSource2<CacheResource> dataSource) {
      this.continuation.resumeWith(Boolean.TRUE);
   }

   @Override
   public void handleFailure(DataSource2<CacheResource> dataSource) {
      this.continuation.resumeWith(Boolean.FALSE);
   }
}
