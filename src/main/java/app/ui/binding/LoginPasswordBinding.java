/*
 * Inflates or binds the forget_password layout and exposes the confirm button, two
 * LoginPwdTextView fields, the pin-code EditText, two texts and three dividers. inflate hands its
 * new root to bind. bind looks up thirteen ids in order and builds the binding only when every
 * lookup finds a view; otherwise it throws, naming the first id it failed on. Field names differ
 * from the constructor's parameter names, so the assignments in the constructor show which view
 * each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.loginNew.LoginPwdTextView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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
  public final LoginPwdTextView newPasswordInputField;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final LoginPwdTextView confirmPasswordInputField;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final EditText pinCodeInputField;

  /**
   * The parameters follow bind's lookup order one to one, so a new view must be added at the same
   * position in both places.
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
    this.newPasswordInputField = passwordInput;
    this.forgetPwdText = forgetPwdLinkText;
    this.dividerMiddle = dividerMiddle;
    this.confirmPasswordInputField = confirmPwdInput;
    // hintText holds the view bind found under hint_text, which arrives as phonePrefixText.
    this.hintText = phonePrefixText;
    this.dividerBottom = dividerBottom;
    // pinCodeInputField holds the EditText found under pin_code_input_field, which arrives as
    // phoneEdit.
    this.pinCodeInputField = phoneEdit;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; the root is then
    // attached by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found
    // and the thrown message names it. When several views are absent, the earliest in this order
    // is the one reported.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.forget_pwd_text;
      TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText == null) {
        break missingId;
      }
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      id = R.id.new_password_input_field;
      LoginPwdTextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }
      id = R.id.forget_pwd_text;
      TextView forgetPwdLinkText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdLinkText == null) {
        break missingId;
      }
      id = R.id.login_methods_text;
      TextView loginMethodsText = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodsText == null) {
        break missingId;
      }
      id = R.id.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }
      id = R.id.confirm_password_input_field;
      LoginPwdTextView confirmPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdInput == null) {
        break missingId;
      }
      id = R.id.confirm_pwd_link_text;
      TextView confirmPwdLinkText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdLinkText == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView phonePrefixText = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixText == null) {
        break missingId;
      }
      id = R.id.phone_input_text;
      TextView phoneInputText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputText == null) {
        break missingId;
      }
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      id = R.id.pin_code_input_field;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a ConstraintLayout; the arguments
      // line up with the constructor's parameter order.
      return new LoginPasswordBinding((ConstraintLayout) rootView, confirmButton, forgetPwdText, dividerTop, passwordInput, forgetPwdLinkText, loginMethodsText, dividerMiddle, confirmPwdInput, confirmPwdLinkText, phonePrefixText, phoneInputText, dividerBottom, phoneEdit);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
