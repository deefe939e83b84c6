/*
 * Click handler that dismisses the dialog given at construction, with no report or other side
 * effect.
 */
package app.room.session;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogClickListener(RoomSessionHelper2 view, Dialog dialog) {
      this.dialog = dialog;

   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();

   }
}
