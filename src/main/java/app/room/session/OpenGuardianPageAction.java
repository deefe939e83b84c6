/*
 * Shared stateless action that opens one fixed guardian page in the current top activity through
 * WebPageLauncher and returns null.
 */
package app.room.session;

import app.core.AppState;
import app.web.WebPageLauncher;

import kotlin.jvm.functions.Function0;

public final class OpenGuardianPageAction implements Function0 {
   public static final OpenGuardianPageAction instance = new OpenGuardianPageAction();

   @Override
   public final Object invoke() {
      WebPageLauncher.openWebPage(AppState.getTopActivity(), "https://h5.example/guardian/index.html", "", true);
      return null;
   }
}
