package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.yy.huanju.torveVia.endofchat.view.MomentView;
import com.yy.huanju.torveVia.endofchat.view.PersonalInfoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

/**
 * The end-of-chat screen of an anonymous room: the other user's info and moments, and the add-friend and match-again buttons.
 */
public final class EndOfChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PersonalInfoView personalInfo;
    @NonNull
    public final MomentView moment;
    @NonNull
    public final View center;
    @NonNull
    public final View centerDes;
    @NonNull
    public final View layoutAddFriend;
    @NonNull
    public final TextView endOfChatAddFriend;
    @NonNull
    public final View layoutBtnMatchAgain;
    @NonNull
    public final ImageView btnMatchAgainBg;
    @NonNull
    public final TextView btnMatchAgain;
    @NonNull
    public final View endOfChatGap;
    @NonNull
    public final TextView endOfChatRemainingTimes;
    @NonNull
    public final TextView endOfChatUnfreezeTime;

    public EndOfChatBinding(ConstraintLayout rootView, PersonalInfoView personalInfo, MomentView moment, View center, View centerDes, View layoutAddFriend, TextView endOfChatAddFriend, View layoutBtnMatchAgain, ImageView btnMatchAgainBg, TextView btnMatchAgain, View endOfChatGap, TextView endOfChatRemainingTimes, TextView endOfChatUnfreezeTime) {
        this.rootView = rootView;
        this.personalInfo = personalInfo;
        this.moment = moment;
        this.center = center;
        this.centerDes = centerDes;
        this.layoutAddFriend = layoutAddFriend;
        this.endOfChatAddFriend = endOfChatAddFriend;
        this.layoutBtnMatchAgain = layoutBtnMatchAgain;
        this.btnMatchAgainBg = btnMatchAgainBg;
        this.btnMatchAgain = btnMatchAgain;
        this.endOfChatGap = endOfChatGap;
        this.endOfChatRemainingTimes = endOfChatRemainingTimes;
        this.endOfChatUnfreezeTime = endOfChatUnfreezeTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EndOfChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EndOfChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.anonymous_end_of_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndOfChatBinding bind(@NonNull View root) {
        return new EndOfChatBinding((ConstraintLayout) root, need(root, R.id.personalInfo), need(root, R.id.moment), need(root, R.id.center), need(root, R.id.centerDes), need(root, R.id.layoutAddFriend), need(root, R.id.endOfChatAddFriend), need(root, R.id.layoutBtnMatchAgain), need(root, R.id.btnMatchAgainBg), need(root, R.id.btnMatchAgain), need(root, R.id.endOfChatGap), need(root, R.id.endOfChatRemainingTimes), need(root, R.id.end_of_chat_unfreeze_time));
    }

    /** Throws when the layout lacks the view, as generated bindings do. */
    private static <T extends View> T need(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
