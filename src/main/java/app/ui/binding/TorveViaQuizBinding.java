/*
 * Inflates or binds torve_via_quiz_binding, a ConstraintLayout with two HelloAvatars, two user
 * layouts, two QuizProgressBars, a RecyclerView and two texts. inflate creates the tree detached
 * and passes it to bind, which looks up nine ids in order and throws a NullPointerException naming
 * the first one missing. The constructor keeps the avatars, the progress bars and the list,
 * mapping each first view to a self field and each second view to an other field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.torveVia.widget.QuizProgressBar;
import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TorveViaQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloAvatar avatarSelf;

  @NonNull
  public final HelloAvatar avatarOther;

  @NonNull
  public final QuizProgressBar progressSelf;

  @NonNull
  public final QuizProgressBar progressOther;

  @NonNull
  public final RecyclerView rv;

  /**
   * The first* arguments feed the Self fields, the second* arguments feed the Other fields, and
   * viewRoot becomes rv. The two user layouts, content and title are required but not stored.
   */
  public TorveViaQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelloAvatar firstAvatar, @NonNull HelloAvatar secondAvatar,
      @NonNull ConstraintLayout firstUserLayout, @NonNull ConstraintLayout secondUserLayout,
      @NonNull QuizProgressBar firstUserProgress, @NonNull QuizProgressBar secondUserProgress,
      @NonNull RecyclerView viewRoot, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarSelf = firstAvatar;
    this.avatarOther = secondAvatar;
    this.progressSelf = firstUserProgress;
    this.progressOther = secondUserProgress;
    this.rv = viewRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TorveViaQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and is built without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorveViaQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true, this code adds the
    // root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.torve_via_quiz_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorveViaQuizBinding bind(@NonNull View rootView) {
    // id holds the id about to be checked, so the failure path reports the first missing view. For
    // instance, if second_avatar is absent, first_avatar has already passed and the seven later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.first_avatar;
      HelloAvatar firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }
      id = R.id.second_avatar;
      HelloAvatar secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }
      id = R.id.first_user_layout;
      ConstraintLayout firstUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstUserLayout == null) {
        break missingId;
      }
      id = R.id.second_user_layout;
      ConstraintLayout secondUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondUserLayout == null) {
        break missingId;
      }
      id = R.id.first_user_progress;
      QuizProgressBar firstUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstUserProgress == null) {
        break missingId;
      }
      id = R.id.second_user_progress;
      QuizProgressBar secondUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondUserProgress == null) {
        break missingId;
      }
      id = R.id.view_root;
      RecyclerView viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new TorveViaQuizBinding((ConstraintLayout) rootView, firstAvatar, secondAvatar, firstUserLayout, secondUserLayout, firstUserProgress, secondUserProgress, viewRoot, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
