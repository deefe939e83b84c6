/*
 * Inflates or binds rotate_list_binding, a ConstraintLayout that holds a list, a rotating loading
 * view, two Groups and several texts. bind resolves ten child ids in a fixed order and returns a
 * binding only when every one of them is present. Otherwise it throws a NullPointerException
 * naming the first id that is missing. The constructor keeps seven of those views, under field
 * names that differ from their ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.widget.CustomRotateView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class RotateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSongModeSave;

  @NonNull
  public final View creLine5;

  @NonNull
  public final Group showLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final Group errorLayout;

  @NonNull
  public final CustomRotateView loadingView;

  @NonNull
  public final RecyclerView rvSongMode;

  /**
   * Mapping is by position: creNeedEdit goes to showLayout, creNotEdited to errorLayout,
   * creRotateView to loadingView, creRv to rvSongMode, creEditTv to tvSongModeSave and
   * creNotEditTv to tvRefresh. creNotRealIv, creTitleTv and creDesTv are required but not stored.
   */
  public RotateListBinding(@NonNull ConstraintLayout rootView, @NonNull Group creNeedEdit,
      @NonNull ImageView creNotRealIv, @NonNull CustomRotateView creRotateView,
      @NonNull RecyclerView creRv, @NonNull View creLine5, @NonNull Group creNotEdited,
      @NonNull TextView creTitleTv, @NonNull TextView creEditTv, @NonNull TextView creNotEditTv,
      @NonNull TextView creDesTv) {
    this.rootView = rootView;
    this.tvSongModeSave = creEditTv;
    this.creLine5 = creLine5;
    this.showLayout = creNeedEdit;
    this.tvRefresh = creNotEditTv;
    this.errorLayout = creNotEdited;
    this.loadingView = creRotateView;
    this.rvSongMode = creRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RotateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a true attachToParent then calls addView on parent, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rotate_list_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotateListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves it on the failing view. For example, with
    // cre_need_edit present and cre_not_real_iv absent, the exception names cre_not_real_iv and no
    // later lookups run.
    int id;
    missingId: {
      id = R.id.cre_need_edit;
      Group creNeedEdit = ViewBindings.findChildViewById(rootView, id);
      if (creNeedEdit == null) {
        break missingId;
      }
      id = R.id.cre_not_real_iv;
      ImageView creNotRealIv = ViewBindings.findChildViewById(rootView, id);
      if (creNotRealIv == null) {
        break missingId;
      }
      id = R.id.cre_rotate_view;
      CustomRotateView creRotateView = ViewBindings.findChildViewById(rootView, id);
      if (creRotateView == null) {
        break missingId;
      }
      id = R.id.cre_rv;
      RecyclerView creRv = ViewBindings.findChildViewById(rootView, id);
      if (creRv == null) {
        break missingId;
      }
      id = R.id.cre_line5;
      View creLine5 = ViewBindings.findChildViewById(rootView, id);
      if (creLine5 == null) {
        break missingId;
      }
      id = R.id.cre_not_edited;
      Group creNotEdited = ViewBindings.findChildViewById(rootView, id);
      if (creNotEdited == null) {
        break missingId;
      }
      id = R.id.cre_title_tv;
      TextView creTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (creTitleTv == null) {
        break missingId;
      }
      id = R.id.cre_edit_tv;
      TextView creEditTv = ViewBindings.findChildViewById(rootView, id);
      if (creEditTv == null) {
        break missingId;
      }
      id = R.id.cre_not_edit_tv;
      TextView creNotEditTv = ViewBindings.findChildViewById(rootView, id);
      if (creNotEditTv == null) {
        break missingId;
      }
      id = R.id.cre_des_tv;
      TextView creDesTv = ViewBindings.findChildViewById(rootView, id);
      if (creDesTv == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so binding a tree with a different root type throws
      // ClassCastException even when all ten children exist.
      return new RotateListBinding((ConstraintLayout) rootView, creNeedEdit, creNotRealIv, creRotateView, creRv, creLine5, creNotEdited, creTitleTv, creEditTv, creNotEditTv, creDesTv);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
