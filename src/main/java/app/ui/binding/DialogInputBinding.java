/*
 * Inflates or binds the dialog_input_binding layout and exposes its OK button, input field and two
 * texts. inflate hands the new view to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws, naming the first id it failed to find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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
   * titleText is the view bind found under title_text, and messageText the one under message_text;
   * the parameter names differ from the field names.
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
    this.titleText = tvDesc;
    this.messageText = tvQuestionFeedback;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the XML.
    // Attaching is left false here and done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed, so the thrown message names that one view.
    missingId: {
      id = R.id.ok_button;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.input_edit;
      EditText edFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edFeedback == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView tvQuestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionFeedback == null) {
        break missingId;
      }
      id = R.id.cl_feedback_reason;
      ConstraintLayout clFeedbackReason = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackReason == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogInputBinding((ConstraintLayout) rootView, btnOk, edFeedback, tvDesc, tvQuestionFeedback, clFeedbackReason);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
