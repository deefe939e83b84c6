/*
 * Shared stateless action that opens one fixed article page in the current top activity through
 * WebPageLauncher and returns null.
 */
package app.room.session;

import app.core.AppState;
import app.web.WebPageLauncher;

import kotlin.jvm.functions.Function0;

public final class OpenArticleAction implements Function0 {
   public static final OpenArticleAction instance = new OpenArticleAction();

   @Override
   public final Object invoke() {
      WebPageLauncher.openWebPage(AppState.getTopActivity(), "https://h5.example/article/page_view/1568030387/XxmsgidxX", "", true);
      return null;
   }
}
