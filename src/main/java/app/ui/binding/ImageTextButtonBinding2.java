/*
 * Binds a section made of a title, an action button, a recycler list and an empty-state layout
 * with its own text. inflate creates the layout from resources and passes it to bind. bind looks
 * up each child by id in a fixed order, throws if one is missing, and then hands the found views
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.ImageTextButton;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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

  public ImageTextButtonBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton uploadButton, @NonNull TextView sectionTitleText,
      @NonNull RecyclerView pendingDatesRecyclerView, @NonNull ConstraintLayout emptyView,
      @NonNull TextView noRecordText) {
    this.rootView = rootView;
    this.actionButton = uploadButton;
    this.titleText = sectionTitleText;
    this.recyclerView = pendingDatesRecyclerView;
    this.emptyLayout = emptyView;
    this.emptyText = noRecordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a parent, when given, only supplies layout parameters;
   * the view is added to the parent afterwards only when attachToParent is true, and bind then
   * runs on the new root.
   */
  @NonNull
  public static ImageTextButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text_button_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null the break leaves id naming
   * exactly that view; for example, a missing R.id.recycler_view puts recycler_view in the
   * message, and the two views after it are never searched.
   */
  @NonNull
  public static ImageTextButtonBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      ImageTextButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView pendingDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingDatesRecyclerView == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.empty_text;
      TextView noRecordText = ViewBindings.findChildViewById(rootView, id);
      if (noRecordText == null) {
        break missingId;
      }
      // The cast assumes the inflated layout's top view is a ConstraintLayout; another root type
      // throws ClassCastException here instead of the missing-view error.
      return new ImageTextButtonBinding2((ConstraintLayout) rootView, uploadButton, sectionTitleText, pendingDatesRecyclerView, emptyView, noRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
