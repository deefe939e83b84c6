package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousSeatView;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a room layout with three avatars and two AnonymousSeatView seats.
 */
public final class SeatViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HelloImageView avatarOne;

  @NonNull
  public final HelloImageView avatarTwo;

  @NonNull
  public final HelloImageView avatarThree;

  @NonNull
  public final AnonymousSeatView seatOne;

  @NonNull
  public final AnonymousSeatView seatTwo;

  @NonNull
  public final TextView footerText;

  /**
   * mainSpace is not stored. Avatars and seats are assigned in argument order, so reordering the
   * arguments reorders the fields.
   */
  public SeatViewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Space mainSpace, @NonNull HelloImageView avatarOne, @NonNull HelloImageView avatarTwo,
      @NonNull HelloImageView avatarThree, @NonNull AnonymousSeatView seatOne,
      @NonNull AnonymousSeatView seatTwo, @NonNull TextView titleStat) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.seatOne = seatOne;
    this.seatTwo = seatTwo;
    // footerText takes the argument named titleStat.
    this.footerText = titleStat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
