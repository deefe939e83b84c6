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

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class RotateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView creEditTv;

  @NonNull
  public final View creLine5;

  @NonNull
  public final Group creNeedEdit;

  @NonNull
  public final TextView creNotEditTv;

  @NonNull
  public final Group creNotEdited;

  @NonNull
  public final CustomRotateView creRotateView;

  @NonNull
  public final RecyclerView creRv;

  /**
   * The parameters are not in field order. creNotRealIv, creTitleTv and creDesTv are accepted and
   * then dropped. Two Group views are kept, and each controls visibility for a set of views, so
   * toggling one affects several children at once.
   */
  public RotateListBinding(@NonNull ConstraintLayout rootView, @NonNull Group creNeedEdit,
      @NonNull ImageView creNotRealIv, @NonNull CustomRotateView creRotateView,
      @NonNull RecyclerView creRv, @NonNull View creLine5, @NonNull Group creNotEdited,
      @NonNull TextView creTitleTv, @NonNull TextView creEditTv, @NonNull TextView creNotEditTv,
      @NonNull TextView creDesTv) {
    this.rootView = rootView;
    this.creEditTv = creEditTv;
    this.creLine5 = creLine5;
    this.creNeedEdit = creNeedEdit;
    this.creNotEditTv = creNotEditTv;
    this.creNotEdited = creNotEdited;
    this.creRotateView = creRotateView;
    this.creRv = creRv;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
