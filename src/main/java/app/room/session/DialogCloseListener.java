/*
 * Conflict callback that closes the session's login-leave dialog, reached through the
 * LockDialogCallback holder. It does this whichever way the conflict ends: failed, dismissed or
 * cancelled, and each method does the same thing.
 */
package app.room.session;

import app.dalrorex.DalroRexManager.ConflictCallback;

public class DialogCloseListener implements ConflictCallback {
   public final LockDialogCallback dialogHolder;

   public DialogCloseListener(LockDialogCallback holder) {
      this.dialogHolder = holder;
   }

   @Override
   public void onFailed() {
      this.dialogHolder.session.loginLeaveDialog.dismiss();
   }

   @Override
   public void onDismissed() {
      this.dialogHolder.session.loginLeaveDialog.dismiss();
   }

   @Override
   public void onCancel() {
      this.dialogHolder.session.loginLeaveDialog.dismiss();
   }
}
