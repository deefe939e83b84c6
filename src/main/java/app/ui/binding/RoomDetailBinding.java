/*
 * Carries two sets of views under one binding class. The constructor fields cover a room detail
 * layout whose views the caller passes in already found. inflate instead inflates
 * chatroom_top_bar, builds the binding with null for every constructor argument, and fills the
 * public top-bar fields one by one through requireView. requireView throws as soon as an id is
 * missing, so inflate either returns a binding with every top-bar field set or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import dora.voice.changer.R;

/**
 * View binding for the room detail layout.
 * Contains header and content sections, image buttons, texts and dividers.
 */
public final class RoomDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View footerView;

    /**
     * Parameter names differ from field names. backBtn becomes backImage, blurView becomes
     * topFrame, background becomes bottomFrame and clTopContainer becomes headerLayout. topContent
     * becomes contentLayout, divider2 becomes lineView, tvRemindNum becomes countText,
     * tvPublishTime becomes timeText, tvNoti becomes actionText and divider3 becomes footerView.
     */
    public RoomDetailBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView topBarIcon,
                               @NonNull ImageView backBtn,
                               @NonNull FrameLayout blurView,
                               @NonNull FrameLayout background,
                               @NonNull View divider,
                               @NonNull ImageView shareBtn,
                               @NonNull ConstraintLayout clTopContainer,
                               @NonNull LinearLayout llRemindNum,
                               @NonNull ImageView ivNoti,
                               @NonNull ConstraintLayout topContent,
                               @NonNull View divider2,
                               @NonNull TextView topTitle,
                               @NonNull TextView topSubtitle,
                               @NonNull TextView tvRemindNum,
                               @NonNull TextView tvPublishTime,
                               @NonNull TextView tvNoti,
                               @NonNull View divider3) {
        this.root = root;
        this.backImage = backBtn;
        this.topFrame = blurView;
        this.bottomFrame = background;
        this.dividerView = divider;
        this.shareImage = shareBtn;
        this.headerLayout = clTopContainer;
        this.contentLayout = topContent;
        this.lineView = divider2;
        this.titleText = topTitle;
        this.subtitleText = topSubtitle;
        this.countText = tvRemindNum;
        this.timeText = tvPublishTime;
        this.actionText = tvNoti;
        this.footerView = divider3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    // The chat room top bar (layout chatroom_top_bar), which the room's top fragment inflates
    // under this binding; the fields above stay null for it.
    public View viewRedPoint;
    /**
     * These public fields are not final. inflate is the only code here that sets them, and a
     * binding made through the constructor leaves them null.
     */
    public ConstraintLayout topbarRightSettingLayout;
    public View topbarRightSettingRedPoint;
    public View layoutChatroomTopbarTopic;
    public TextView tvChatroomTopic;
    public FrameLayout menuButton;
    public View topbarCenterChildLayout;
    public TextView topbarTitle;
    public TextView topbarSubTitle;
    public TextView tvRoomId;
    public TextView tvRoomTag;
    public ImageView kMusicIcon;
    public ImageView roomLockIcon;
    public ImageView roomFromLandscapeToPortraitIcon;

    @NonNull
    public static RoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes get no LayoutParams from a container,
        // and the view is attached nowhere.
        View view = inflater.inflate(R.layout.chatroom_top_bar, null, false);
        // The cast throws ClassCastException unless the top bar's root is a ConstraintLayout.
        RoomDetailBinding binding = new RoomDetailBinding((ConstraintLayout) view, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
        // Each requireView call takes its type from the field it is assigned to. A view of another
        // type therefore fails with ClassCastException here, not inside requireView.
        binding.viewRedPoint = requireView(view, R.id.view_red_point);
        binding.topbarRightSettingLayout = requireView(view, R.id.topbar_right_setting_layout);
        binding.topbarRightSettingRedPoint = requireView(view, R.id.topbar_right_setting_red_point);
        binding.layoutChatroomTopbarTopic = requireView(view, R.id.layout_chatroom_topbar_topic);
        binding.tvChatroomTopic = requireView(view, R.id.tv_chatroom_topic);
        binding.menuButton = requireView(view, R.id.menu_button);
        binding.topbarCenterChildLayout = requireView(view, R.id.topbar_center_child_layout);
        binding.topbarTitle = requireView(view, R.id.topbar_title);
        binding.topbarSubTitle = requireView(view, R.id.topbar_sub_title);
        binding.tvRoomId = requireView(view, R.id.tv_room_id);
        binding.tvRoomTag = requireView(view, R.id.tv_room_tag);
        binding.kMusicIcon = requireView(view, R.id.k_music_icon);
        binding.roomLockIcon = requireView(view, R.id.room_lock_icon);
        binding.roomFromLandscapeToPortraitIcon = requireView(view, R.id.room_from_landscape_to_portrait_icon);
        // Reached only after all fourteen lookups succeed.
        return binding;
    }

    /**
     * Unlike ViewBindings.findChildViewById, View.findViewById checks the root itself as well as
     * every descendant. A miss throws NullPointerException carrying the id's full resource name.
     */
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
