/*
 * Binds a frame layout holding a thumbnail image, a progress bar and a label; bind finds the three
 * by id in turn and throws if one is missing before building the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLabel;

  /**
   * The titleText argument is an ImageView and becomes ivThumb, progressBar becomes pb, and
   * messageText becomes tvLabel.
   */
  public ProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView titleText,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.ivThumb = titleText;
    this.pb = progressBar;
    this.tvLabel = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id title_text is looked up as an ImageView here, so the layout must give that id to an
      // image view for ivThumb to hold the right type.
      id = R.id.title_text;
      ImageView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // All three views were found; the root must be a FrameLayout for this cast to succeed.
      return new ProgressBinding((FrameLayout) rootView, titleText, progressBar, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
