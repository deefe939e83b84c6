/*
 * Drives the top bar of a chat room screen: it inflates RoomDetailBinding, shows the topic or
 * settings entry depending on whether the current user owns the room, and routes taps to handlers
 * in the base fragment. The base class and view model push room state in through the on…
 * callbacks. Each callback updates one part of the binding: title, subtitle, room id, tag, lock
 * icon, high-quality music icon or settings red dot. initView and every callback read
 * getBinding(), so they must run only after onViewBinding has inflated it. Taps on the orientation
 * icon are forwarded to the host ChatRoomActivity, and only when the orientation switch flag is
 * on.
 */
package com.yy.huanju.component.topbar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.chatroom.im.RoomModeKt;
import app.chatroom.viewmodel.ChatRoomTopViewModel;
import app.ui.binding.RoomDetailBinding;
import app.room.session.RoomSessionManager;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.sharepreference.SharePrefManager;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.room.entity.RoomEntity;

@Metadata
public final class ChatRoomTopFragment extends BaseRoomTopFragment<RoomDetailBinding, ChatRoomTopViewModel> {
    public ChatRoomTopFragment() {
        super();
    }

    /**
     * Hides the topic red dot (GONE) before delegating, so the dot disappears at the first tap
     * whatever onTopicButtonClick then does.
     */
    private static void handleTopicClick(ChatRoomTopFragment chatRoomTopFragment, View view) {
        Intrinsics.checkNotNullParameter(chatRoomTopFragment, "this$0");
        AppUtils2.setVisibilitySafe(((RoomDetailBinding) chatRoomTopFragment.getBinding()).viewRedPoint, 8);
        chatRoomTopFragment.onTopicButtonClick();
    }

    private static void handleSettingClick(ChatRoomTopFragment chatRoomTopFragment, View view) {
        Intrinsics.checkNotNullParameter(chatRoomTopFragment, "this$0");
        chatRoomTopFragment.onSettingButtonClick();
    }

    private static void handleMemberExpandClick(ChatRoomTopFragment chatRoomTopFragment, View view) {
        Intrinsics.checkNotNullParameter(chatRoomTopFragment, "this$0");
        chatRoomTopFragment.onRoomMemberExpandButtonClick();
    }

    /**
     * Forwards only when the host activity is a ChatRoomActivity. In any other host, or when
     * getActivity returns null because the fragment is detached, the tap does nothing.
     */
    private static void handleOrientationSwitchClick(ChatRoomTopFragment chatRoomTopFragment, View view) {
        Intrinsics.checkNotNullParameter(chatRoomTopFragment, "this$0");
        FragmentActivity activity = chatRoomTopFragment.getActivity();
        ChatRoomActivity chatRoomActivity = null;
        if (activity instanceof ChatRoomActivity) {
            chatRoomActivity = (ChatRoomActivity) activity;
        }
        if (chatRoomActivity != null) {
            chatRoomActivity.switchOrientation();
        }
    }

    /**
     * The right-hand settings layout serves as the owner settings view. The not-null check throws
     * if the binding field is missing.
     */
    @Override
    public View getOwnerSettingView() {
        ConstraintLayout constraintLayout = ((RoomDetailBinding) getBinding()).topbarRightSettingLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.topbarRightSettingLayout");
        return constraintLayout;
    }

    @Override
    public void initView() {
        // Owners and other users get opposite entries. Owners always lose the topic entry and gain
        // settings only when the top bar entrance flag is on. Others gain the topic entry only
        // under that flag and always lose settings. With the flag off, the entry that would be
        // shown keeps its layout-default visibility.
        if (RoomSessionManager.getInstance().isRoomOwner()) {
            AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).layoutChatroomTopbarTopic, 8);
            if (RoomModeKt.isTopbarEntranceEnabled()) {
                AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).topbarRightSettingLayout, 0);
            }
        } else {
            if (RoomModeKt.isTopbarEntranceEnabled()) {
                AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).layoutChatroomTopbarTopic, 0);
            }
            AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).topbarRightSettingLayout, 8);
        }
        FrameLayout frameLayout = ((RoomDetailBinding) getBinding()).menuButton;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.menuButton");
        // Passes the menu button to the base class's onMenuButtonClicked rather than attaching a
        // listener here.
        onMenuButtonClicked(frameLayout);
        ((RoomDetailBinding) getBinding()).tvChatroomTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatRoomTopFragment.handleTopicClick(ChatRoomTopFragment.this, view);
            }
        });
        ((RoomDetailBinding) getBinding()).topbarRightSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatRoomTopFragment.handleSettingClick(ChatRoomTopFragment.this, view);
            }
        });
        View view = ((RoomDetailBinding) getBinding()).topbarRightSettingRedPoint;
        Intrinsics.checkNotNullExpressionValue(view, "binding.topbarRightSettingRedPoint");
        // The settings red dot follows the persisted preference: GONE when it reports false,
        // VISIBLE otherwise.
        view.setVisibility(!SharePrefManager.isRoomScreenManageRedStarVisible() ? 8 : 0);
        ((RoomDetailBinding) getBinding()).topbarCenterChildLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatRoomTopFragment.handleMemberExpandClick(ChatRoomTopFragment.this, view);
            }
        });
        // With the flag off, the landscape-to-portrait icon gets no listener from this fragment.
        if (RoomModeKt.isOrientationSwitchEnabled()) {
            ((RoomDetailBinding) getBinding()).roomFromLandscapeToPortraitIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChatRoomTopFragment.handleOrientationSwitchClick(ChatRoomTopFragment.this, view);
                }
            });
        }
    }

    @Override
    public boolean isRoomIdShowEmpty() {
        // Counts as empty only at zero characters. For example, a single space makes this false.
        return ((RoomDetailBinding) getBinding()).tvRoomId.getText().toString().length() == 0;
    }

    @Override
    public boolean isRoomTagShowEmpty() {
        return ((RoomDetailBinding) getBinding()).tvRoomTag.getText().toString().length() == 0;
    }

    @Override
    public void onHighQualityChanged(boolean highQuality) {
        // When the quality is high, the icon image is set and then shown. Otherwise the icon is
        // only hidden, and its previous image stays in place.
        if (highQuality) {
            ((RoomDetailBinding) getBinding()).kMusicIcon.setImageResource(R.drawable.aql);
            AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).kMusicIcon, 0);
            return;
        }
        AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).kMusicIcon, 8);
    }

    @Override
    public void onRoomLockStatusChanged(int visibility) {
        ImageView imageView = ((RoomDetailBinding) getBinding()).roomLockIcon;
        RoomEntity currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // Uses one drawable when the current room's lockType is 2. It uses the other drawable for
        // any other value, or when no room is loaded. Visibility comes from the caller's argument,
        // not from the lock state.
        boolean locked = false;
        if (currentRoom != null && ((RoomEntity) currentRoom).lockType == 2) {
            locked = true;
        }
        imageView.setImageResource(locked ? R.drawable.aqf : R.drawable.aqg);
        ((RoomDetailBinding) getBinding()).roomLockIcon.setVisibility(visibility);
    }

    @Override
    public void onRoomNameUpdate(String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        // The title is made visible on every update, even when newName is empty.
        AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).topbarTitle, 0);
        ((RoomDetailBinding) getBinding()).topbarTitle.setText(newName);
    }

    @Override
    public void onRoomOwnerHelloIdChanged(String helloIdStr) {
        Intrinsics.checkNotNullParameter(helloIdStr, "helloIdStr");
        ((RoomDetailBinding) getBinding()).tvRoomId.setText(helloIdStr);
    }

    @Override
    public void onRoomScreenManageRedStarChanged(boolean show) {
        // Visibility is read again from the stored preference, the same rule as in initView,
        // rather than taken from the show argument.
        View view = ((RoomDetailBinding) getBinding()).topbarRightSettingRedPoint;
        Intrinsics.checkNotNullExpressionValue(view, "binding.topbarRightSettingRedPoint");
        view.setVisibility(!SharePrefManager.isRoomScreenManageRedStarVisible() ? 8 : 0);
    }

    @Override
    public void onRoomTagChanged(String roomTag) {
        Intrinsics.checkNotNullParameter(roomTag, "roomTag");
        ((RoomDetailBinding) getBinding()).tvRoomTag.setText(roomTag);
    }

    /**
     * Only hides the lock icon. The image stays as onRoomLockStatusChanged last set it.
     */
    @Override
    public void onRoomUnLocked() {
        ((RoomDetailBinding) getBinding()).roomLockIcon.setVisibility(8);
    }

    @Override
    public void onSubTitleChanged(String subTitle) {
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        // The subtitle is made visible on every update, even when subTitle is empty.
        AppUtils2.setVisibilitySafe(((RoomDetailBinding) getBinding()).topbarSubTitle, 0);
        ((RoomDetailBinding) getBinding()).topbarSubTitle.setText(subTitle);
    }

    @Override
    public Class<ChatRoomTopViewModel> getViewModelClz() {
        return ChatRoomTopViewModel.class;
    }

    @Override
    public RoomDetailBinding onViewBinding(LayoutInflater inflater) {
        // The single-argument inflate builds the layout without a parent view, and the base class
        // receives the returned root.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RoomDetailBinding inflate = RoomDetailBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return inflate;
    }
}
