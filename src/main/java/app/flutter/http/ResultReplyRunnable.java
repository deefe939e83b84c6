/*
 * Runnable that delivers an HttpResponse as a successful method-channel reply when it is run.
 */
package app.flutter.http;

import io.flutter.plugin.common.MethodChannel;

public final class ResultReplyRunnable implements Runnable {
   public final HttpResponse response;
   public final MethodChannel.Result result;

   @Override
   public final void run() {
      // toMap is called only now, so changes made to the response after construction are included
      // in the reply.
      this.result.success(this.response.toMap());
   }

   public ResultReplyRunnable(MethodChannel.Result result, HttpResponse response) {
      this.result = result;
      this.response = response;
   }
}
