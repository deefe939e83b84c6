/*
 * Binds a LinearLayout whose three required TextViews are found by id through nested checks. Only
 * the tv_goto_modify view is kept, as tvGoto, and a missing view raises a NullPointerException
 * naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TopicGotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGoto;

  /**
   * The second argument, topicTv, becomes tvGoto; chatroomTopicTv and titleTv are required but not
   * stored.
   */
  public TopicGotoBinding(@NonNull LinearLayout rootView, @NonNull TextView chatroomTopicTv,
      @NonNull TextView topicTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.tvGoto = topicTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicGotoBinding bind(@NonNull View rootView) {
    // id of the view looked up last, reported when it is missing
    int id = R.id.tv_chatroom_topic;
    TextView chatroomTopicTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chatroom_topic);
    if (chatroomTopicTv != null) {
      id = R.id.tv_goto_modify;
      TextView topicTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_goto_modify);
      // Each nested level sets id before its lookup, so falling out of any if leaves id on the
      // first view that was null; for example, it names tv_title when the other two exist.
      if (topicTv != null) {
        id = R.id.tv_title;
        TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (titleTv != null) {
          return new TopicGotoBinding((LinearLayout) rootView, chatroomTopicTv, topicTv, titleTv);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
