package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.loginNew.LoginPwdTextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the password login form.
 * Holds a button, two LoginPwdTextViews, an EditText, text views and dividers.
 */
public final class LoginPasswordBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LoginPwdTextView passwordInput;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final LoginPwdTextView confirmPwdInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Arguments are positional and several share the TextView type, so a swapped order still
   * compiles but binds the wrong views.
   */
  public LoginPasswordBinding(@NonNull ConstraintLayout root,
                               @NonNull Button confirmButton,
                               @NonNull TextView forgetPwdText,
                               @NonNull View dividerTop,
                               @NonNull LoginPwdTextView passwordInput,
                               @NonNull TextView forgetPwdLinkText,
                               @NonNull TextView loginMethodsText,
                               @NonNull View dividerMiddle,
                               @NonNull LoginPwdTextView confirmPwdInput,
                               @NonNull TextView confirmPwdLinkText,
                               @NonNull TextView phonePrefixText,
                               @NonNull TextView phoneInputText,
                               @NonNull View dividerBottom,
                               @NonNull EditText phoneEdit) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.dividerTop = dividerTop;
    this.passwordInput = passwordInput;
    // The field is filled from forgetPwdLinkText, not from the forgetPwdText parameter. The
    // forgetPwdText parameter is not stored.
    this.forgetPwdText = forgetPwdLinkText;
    this.dividerMiddle = dividerMiddle;
    this.confirmPwdInput = confirmPwdInput;
    // hintText is filled from phonePrefixText; loginMethodsText, confirmPwdLinkText and
    // phoneInputText are accepted but not stored.
    this.hintText = phonePrefixText;
    this.dividerBottom = dividerBottom;
    this.phoneEdit = phoneEdit;
  }

  /**
   * Returns the root ConstraintLayout passed to the constructor.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
