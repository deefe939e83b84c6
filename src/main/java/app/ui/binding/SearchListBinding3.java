/*
 * Holds the views of a search screen with a linear-layout root: content, header, footer and action
 * layouts, an avatar image, a list view, a search input, several texts and an included
 * GroupTextBinding. There is no bind method, so the constructor's sixteen arguments must come in
 * the right order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView emptyText;

  /**
   * A nested binding for an included layout, reached through its own fields rather than as a
   * single view.
   */
  @NonNull
  public final GroupTextBinding includedView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * Renamed arguments: view becomes actionLayout, pinImage becomes avatarImage, cancelButton
   * becomes countText, title becomes statusText and selectionText becomes hintText.
   */
  public SearchListBinding3(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout spaceLayout,
      @NonNull LinearLayout view, @NonNull ImageView pinImage, @NonNull ListView listView,
      @NonNull EditText searchInput, @NonNull TextView emptyText, @NonNull TextView searchButton,
      @NonNull GroupTextBinding includedView, @NonNull TextView cancelButton,
      @NonNull TextView title, @NonNull TextView selectionText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = view;
    this.avatarImage = pinImage;
    this.listView = listView;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.includedView = includedView;
    this.countText = cancelButton;
    this.statusText = title;
    this.hintText = selectionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
