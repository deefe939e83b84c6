package app.room.session;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables the password dialog's enter button only while a password is typed.
 */
public final class PasswordTextWatcher implements TextWatcher {
   public final Button enterButton;

   public PasswordTextWatcher(RoomSessionHelper2 view, Button enterButton) {
      this.enterButton = enterButton;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      enterButton.setEnabled(s != null && s.length() > 0);
   }
}
