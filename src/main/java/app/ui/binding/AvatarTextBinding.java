/*
 * Holds ready-made references to a ConstraintLayout root, a HelloAvatar and a name TextView, so
 * callers reach those children through fields instead of by id. There is no inflate or bind method
 * here, so the caller must already hold every view and pass it to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class AvatarTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloAvatar avatar;

  @NonNull
  public final TextView nameText;

  public AvatarTextBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar avatar,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
