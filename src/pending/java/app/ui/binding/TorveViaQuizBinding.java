package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.torveVia.widget.QuizProgressBar;
import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TorveViaQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloAvatar firstAvatar;

  @NonNull
  public final HelloAvatar secondAvatar;

  @NonNull
  public final QuizProgressBar firstUserProgress;

  @NonNull
  public final QuizProgressBar secondUserProgress;

  @NonNull
  public final RecyclerView viewRoot;

  /**
   * Every argument is required, but only the root, both avatars, both progress bars and the list
   * are kept. The two user layouts, content and title are accepted and then dropped, so callers
   * must still pass non-null views for them.
   */
  public TorveViaQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelloAvatar firstAvatar, @NonNull HelloAvatar secondAvatar,
      @NonNull ConstraintLayout firstUserLayout, @NonNull ConstraintLayout secondUserLayout,
      @NonNull QuizProgressBar firstUserProgress, @NonNull QuizProgressBar secondUserProgress,
      @NonNull RecyclerView viewRoot, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.firstUserProgress = firstUserProgress;
    this.secondUserProgress = secondUserProgress;
    this.viewRoot = viewRoot;
  }

  /**
   * Always returns the ConstraintLayout passed as rootView, never one of the child views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
