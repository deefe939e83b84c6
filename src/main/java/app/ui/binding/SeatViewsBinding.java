/*
 * Binds a constraint-layout screen with two AnonymousSeatView seats, a time text, three images, a
 * reminder text and a space. Two inflate overloads create the layout and call bind. bind requires
 * all eight children by id, including the space, and builds the binding from them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.torveVia.matchedroom.view.AnonymousSeatView;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class SeatViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final HelloImageView ivHeatBeatLine;

  @NonNull
  public final HelloImageView ivHourglass;

  @NonNull
  public final HelloImageView ivHourglassBg;

  @NonNull
  public final AnonymousSeatView mySeatLayout;

  @NonNull
  public final AnonymousSeatView otherSeatLayout;

  @NonNull
  public final TextView torveViaChatTimeReminder;

  /**
   * Field names differ from argument names: titleText becomes tvTimeLimit; avatarOne, avatarTwo
   * and avatarThree become ivHeatBeatLine, ivHourglass and ivHourglassBg; seatOne and seatTwo
   * become mySeatLayout and otherSeatLayout; and titleStat becomes torveViaChatTimeReminder.
   */
  public SeatViewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Space mainSpace, @NonNull HelloImageView avatarOne, @NonNull HelloImageView avatarTwo,
      @NonNull HelloImageView avatarThree, @NonNull AnonymousSeatView seatOne,
      @NonNull AnonymousSeatView seatTwo, @NonNull TextView titleStat) {
    this.rootView = rootView;
    this.tvTimeLimit = titleText;
    this.ivHeatBeatLine = avatarOne;
    this.ivHourglass = avatarTwo;
    this.ivHourglassBg = avatarThree;
    this.mySeatLayout = seatOne;
    this.otherSeatLayout = seatTwo;
    this.torveViaChatTimeReminder = titleStat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static SeatViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, if given, lends layout parameters during inflation; the root is added to it only
   * when attachToParent is true.
   */
  @NonNull
  public static SeatViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_views_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is title text, space, three avatars, two seats and footer text; the first
      // null stops the chain.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.main_space;
      Space mainSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainSpace == null) {
        break missingId;
      }
      id = R.id.avatar_one;
      HelloImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }
      id = R.id.avatar_two;
      HelloImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }
      id = R.id.avatar_three;
      HelloImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }
      id = R.id.seat_one;
      AnonymousSeatView seatOne = ViewBindings.findChildViewById(rootView, id);
      if (seatOne == null) {
        break missingId;
      }
      id = R.id.seat_two;
      AnonymousSeatView seatTwo = ViewBindings.findChildViewById(rootView, id);
      if (seatTwo == null) {
        break missingId;
      }
      // footer_text supplies the view that ends up in the torveViaChatTimeReminder field.
      id = R.id.footer_text;
      TextView titleStat = ViewBindings.findChildViewById(rootView, id);
      if (titleStat == null) {
        break missingId;
      }
      // All eight views were found; the cast requires a ConstraintLayout root.
      return new SeatViewsBinding((ConstraintLayout) rootView, titleText, mainSpace, avatarOne, avatarTwo, avatarThree, seatOne, seatTwo, titleStat);
    }
    // For example, a missing seat_two gives a message naming package:id/seat_two, and footer_text
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
