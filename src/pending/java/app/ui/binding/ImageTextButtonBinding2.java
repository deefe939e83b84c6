package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.ImageTextButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a button, a title, a list and an empty-state layout with its text.
 */
public final class ImageTextButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Every argument is stored, under a different field name. The assignments below give the
   * mapping.
   */
  public ImageTextButtonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton uploadButton, @NonNull TextView sectionTitleText,
      @NonNull RecyclerView pendingDatesRecyclerView, @NonNull ConstraintLayout emptyView,
      @NonNull TextView noRecordText) {
    this.rootView = rootView;
    // actionButton takes uploadButton, and titleText takes sectionTitleText.
    this.actionButton = uploadButton;
    this.titleText = sectionTitleText;
    // recyclerView takes pendingDatesRecyclerView, emptyLayout takes emptyView, and emptyText
    // takes noRecordText.
    this.recyclerView = pendingDatesRecyclerView;
    this.emptyLayout = emptyView;
    this.emptyText = noRecordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
