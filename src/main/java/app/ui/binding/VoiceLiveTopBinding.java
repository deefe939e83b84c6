package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.textview.MonitorMarqueeText;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the voice live room top bar: room name (and its marquee), owner id, tag, lock and
 * music icons, topic entry, member count and the menu and setting buttons.
 */
public final class VoiceLiveTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final MonitorMarqueeText marqueeView;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView musicIcon;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final TextView roomOwnerId;

    @NonNull
    public final TextView roomTag;

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final View settingRedPoint;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final LinearLayout topicContainer;

    @NonNull
    public final TextView tvChatroomTopic;

    @NonNull
    public final View viewRedPoint;

    public VoiceLiveTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ImageView lockIcon,
            @NonNull MonitorMarqueeText marqueeView,
            @NonNull ImageView menuButton,
            @NonNull ImageView musicIcon,
            @NonNull TextView roomName,
            @NonNull TextView roomOwnerId,
            @NonNull TextView roomTag,
            @NonNull ImageView settingButton,
            @NonNull View settingRedPoint,
            @NonNull TextView subTitle,
            @NonNull LinearLayout topicContainer,
            @NonNull TextView tvChatroomTopic,
            @NonNull View viewRedPoint) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.lockIcon = lockIcon;
        this.marqueeView = marqueeView;
        this.menuButton = menuButton;
        this.musicIcon = musicIcon;
        this.roomName = roomName;
        this.roomOwnerId = roomOwnerId;
        this.roomTag = roomTag;
        this.settingButton = settingButton;
        this.settingRedPoint = settingRedPoint;
        this.subTitle = subTitle;
        this.topicContainer = topicContainer;
        this.tvChatroomTopic = tvChatroomTopic;
        this.viewRedPoint = viewRedPoint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceLiveTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.marquee_view;
            MonitorMarqueeText marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }
            id = R.id.menu_button;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.music_icon;
            ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
            if (musicIcon == null) {
                break missingId;
            }
            id = R.id.room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }
            id = R.id.room_owner_id;
            TextView roomOwnerId = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerId == null) {
                break missingId;
            }
            id = R.id.room_tag;
            TextView roomTag = ViewBindings.findChildViewById(rootView, id);
            if (roomTag == null) {
                break missingId;
            }
            id = R.id.setting_button;
            ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }
            id = R.id.setting_red_point;
            View settingRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (settingRedPoint == null) {
                break missingId;
            }
            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.topic_container;
            LinearLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicContainer == null) {
                break missingId;
            }
            id = R.id.tv_chatroom_topic;
            TextView tvChatroomTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvChatroomTopic == null) {
                break missingId;
            }
            id = R.id.view_red_point;
            View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewRedPoint == null) {
                break missingId;
            }
            return new VoiceLiveTopBinding((ConstraintLayout) rootView, barrier, lockIcon, marqueeView, menuButton, musicIcon, roomName, roomOwnerId, roomTag, settingButton, settingRedPoint, subTitle, topicContainer, tvChatroomTopic, viewRedPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
