/*
 * Shared stateless action that finishes the top activity through its safeFinish method, but only
 * when that activity is the deep-link activity; any other top activity, or none, is left alone.
 */
package app.room.session;

import android.app.Activity;

import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;

import app.core.AppState;

import kotlin.jvm.functions.Function0;

public final class CloseDeepLinkActivityAction implements Function0 {
   public static final CloseDeepLinkActivityAction instance = new CloseDeepLinkActivityAction();

   @Override
   public final Object invoke() {
      Activity act = AppState.getTopActivity();
      if (act instanceof DeepLinkWeihuiActivity) {
         ((DeepLinkWeihuiActivity)act).safeFinish();
      }
      return null;
   }
}
