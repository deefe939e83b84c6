/*
 * Binds a layout with a divider view, a FrameLayout and an included footer layout. bind finds each
 * of them by id in turn. For the footer, it passes the found view to
 * VideoCommentBottomBarBinding.bind, so the nested layout gets its own binding object, stored as a
 * field of this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * This class implements {@link ViewBinding}.
 */
public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View videoCommentBackgroundMask;

  @NonNull
  public final FrameLayout videoCommentEmojiPanelContainer;

  @NonNull
  public final VideoCommentBottomBarBinding videoCommentInputField;

  /**
   * Parameters map by position: divider goes to videoCommentBackgroundMask, frame to
   * videoCommentEmojiPanelContainer and includedLayoutFooter to videoCommentInputField.
   */
  public ItemFrameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frame, @NonNull VideoCommentBottomBarBinding includedLayoutFooter) {
    this.rootView = rootView;
    this.videoCommentBackgroundMask = divider;
    this.videoCommentEmojiPanelContainer = frame;
    this.videoCommentInputField = includedLayoutFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.included_layout_footer;
      View includedLayoutFooterView = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutFooterView == null) {
        break missingId;
      }
      // The nested bind runs only after the included root is known to be non-null; nothing here
      // catches an exception it throws, so such an exception does not pass through the missingId
      // path below.
      VideoCommentBottomBarBinding includedLayoutFooter = VideoCommentBottomBarBinding.bind(includedLayoutFooterView);
      return new ItemFrameBinding((ConstraintLayout) rootView, divider, frame, includedLayoutFooter);
    }
    // This line is reached only via break, and id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
