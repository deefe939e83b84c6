/*
 * Action that finishes the stored activity when invoked and returns null rather than
 * Unit.INSTANCE.
 */
package app.room.session;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.commonView.BaseActivity;

public final class FinishActivityAction implements Function0 {
   public final BaseActivity activity;

   @Override
   public final Object invoke() {
      this.activity.finish();
      return null;
   }

   public FinishActivityAction(BaseActivity activity) {
      this.activity = activity;
   }
}
