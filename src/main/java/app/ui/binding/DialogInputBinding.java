package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for an input layout with two text views, an input field and a button.
 */
public final class DialogInputBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * clFeedbackReason is accepted but not stored. tvDesc fills titleText and tvQuestionFeedback
   * fills messageText, so the two TextView arguments must keep this order.
   */
  public DialogInputBinding(@NonNull ConstraintLayout root,
                             @NonNull Button btnOk,
                             @NonNull EditText edFeedback,
                             @NonNull TextView tvDesc,
                             @NonNull TextView tvQuestionFeedback,
                             @NonNull ConstraintLayout clFeedbackReason) {
    this.root = root;
    this.okButton = btnOk;
    this.inputEdit = edFeedback;
    // The field names differ from the parameters: titleText is taken from tvDesc.
    this.titleText = tvDesc;
    this.messageText = tvQuestionFeedback;
  }

  /**
   * Returns the root ConstraintLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
