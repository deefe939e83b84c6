/*
 * Shows the members of a chat room in a list, one row per GroupMemberStruct, and decides for each
 * row which actions the current user may see. convert fills a row from the member data and from
 * outside state: the current room session for ownership, an AdminPermissionProvider for admin, KTV
 * and invite-on-mic checks, JaldeVikManager for seat numbers, ContactPool for known contacts, and
 * LevelProvider for level badges. Row and button taps go through BaseQuickAdapter to the
 * ItemClickListener and ChildClickListener set in the constructor. removeMembers drops members by
 * uid and refreshes the whole list.
 */
package com.yy.huanju.chatroom.groupMember;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.level.LevelAvatarView;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;

import solrilin.AppUtils;
import app.chatroom.gift.GroupMemberStruct;
import app.chatroom.groupmember.callbacks.ChildClickListener;
import app.chatroom.groupmember.callbacks.ItemClickListener;
import app.contact.loader.ContactPool;
import q.y.a.level.LevelProvider;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;

public class YGroupMemberAdapter extends BaseQuickAdapter<GroupMemberStruct, YGroupMemberAdapter.YGroupMemberViewHolder> {
    /**
     * Must be set before any row is bound, because convert calls it on every row without a null
     * check.
     */
    public AdminPermissionProvider mAdminPermissionProvider;
    public MemberActionListener mMemberActionListener;
    /**
     * When false, convert hides both the kick-out and follow buttons on every row. The constructor
     * sets it to true.
     */
    public boolean showActions;

    /**
     * Answers the permission questions convert asks for each row; uid arguments are member uids.
     */
    public interface AdminPermissionProvider {
        boolean amIAdmin();

        boolean isAdminListContains(int uid);

        boolean isInviteOnMic();

        boolean isKtvUserContains(int uid);
    }

    public interface MemberActionListener {
        void onItemClick(View view, int position, int uid);

        void onFollowClick(View view, int position, GroupMemberStruct groupMemberStruct);

        void onKickOutClick(View view, int position, GroupMemberStruct groupMemberStruct);
    }

    /**
     * layoutResId must contain every id YGroupMemberViewHolder looks up; a missing view leaves its
     * field null and convert then fails on it.
     */
    public YGroupMemberAdapter(int layoutResId) {
        super(layoutResId);
        this.showActions = true;
        setOnItemClickListener(new ItemClickListener(this));
        setOnItemChildClickListener(new ChildClickListener(this));
    }

    /**
     * A null list leaves the data untouched and sends no refresh. Matching uses List.contains, so
     * each check scans the whole list.
     */
    public void removeMembers(List<Integer> list) {
        if (list == null) {
            return;
        }
        // The data is cleared at once only when sizes are equal and every member's uid is listed.
        if (list.size() == this.mData.size() && containsAllUids(list)) {
            this.mData.clear();
        } else {
            // Otherwise each member whose uid is listed is removed through the iterator, which
            // avoids ConcurrentModificationException. Example: data uids 1,2,3 and list 1,1,2 have
            // equal sizes, but 3 is not listed, so this path removes 1 and 2 and keeps 3.
            Iterator it = this.mData.iterator();
            while (it.hasNext()) {
                if (list.contains(Integer.valueOf(((GroupMemberStruct) it.next()).uid))) {
                    it.remove();
                }
            }
        }
        // The refresh runs even when no member matched.
        notifyDataSetChanged();
    }

    /**
     * True when every current member uid appears in list; also true when the data is empty.
     */
    private boolean containsAllUids(List<Integer> list) {
        for (GroupMemberStruct member : this.mData) {
            if (!list.contains(Integer.valueOf(member.uid))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void convert(YGroupMemberViewHolder yGroupMemberViewHolder, GroupMemberStruct groupMemberStruct) {
        yGroupMemberViewHolder.avatarView.setImageURI("");
        // Border color is reset on every bind so a reused row does not keep the role-2 color set
        // further down.
        yGroupMemberViewHolder.avatarView.setRoundBorderColor(AppUtils2.getColor2(R.color.ru));
        yGroupMemberViewHolder.uid = groupMemberStruct.uid;
        String sign = groupMemberStruct.avatarUrl;
        // avatarUrl is shown as the mood line, and a fixed string resource is shown when it is
        // empty.
        if (TextUtils.isEmpty(sign)) {
            yGroupMemberViewHolder.moodView.setText(R.string.cdn);
        } else {
            yGroupMemberViewHolder.moodView.setText(sign);
        }
        yGroupMemberViewHolder.nameView.setText(groupMemberStruct.nickname);
        yGroupMemberViewHolder.avatarView.setImageUrl(groupMemberStruct.userName);
        if (!TextUtils.isEmpty(groupMemberStruct.nobleInfo.iconUrl)) {
            yGroupMemberViewHolder.iconView.setVisibility(View.VISIBLE);
            yGroupMemberViewHolder.iconView.setImageUrl(groupMemberStruct.nobleInfo.iconUrl);
        } else {
            yGroupMemberViewHolder.iconView.setVisibility(View.GONE);
        }
        // The owner sees kick-out for everyone, and an admin sees it only for non-admins. Everyone
        // else gets no kick-out and sees follow unless the member is official, already a contact,
        // or the user themself. Later steps can still hide kick-out: role 2 and invite-on-mic both
        // do.
        if (this.showActions) {
            RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
            // The current room is cast to RoomEntity to ask about ownership; a null session falls
            // through to the admin check.
            if (roomSession != null && ((RoomEntity) roomSession).isSelfOwner()) {
                yGroupMemberViewHolder.kickOutButton.setVisibility(View.VISIBLE);
                yGroupMemberViewHolder.followView.setVisibility(View.GONE);
            } else if (this.mAdminPermissionProvider.amIAdmin()) {
                if (this.mAdminPermissionProvider.isAdminListContains(groupMemberStruct.uid)) {
                    yGroupMemberViewHolder.kickOutButton.setVisibility(View.GONE);
                } else {
                    yGroupMemberViewHolder.kickOutButton.setVisibility(View.VISIBLE);
                }
                yGroupMemberViewHolder.followView.setVisibility(View.GONE);
            } else {
                yGroupMemberViewHolder.kickOutButton.setVisibility(View.GONE);
                if (RennoRexUtils.isOfficialUser(yGroupMemberViewHolder.uid) || ContactPool.getInstance().hasContactInfo(yGroupMemberViewHolder.uid) || RennoRexUtils.getMyUid() == yGroupMemberViewHolder.uid) {
                    yGroupMemberViewHolder.followView.setVisibility(View.GONE);
                } else {
                    yGroupMemberViewHolder.followView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            yGroupMemberViewHolder.kickOutButton.setVisibility(View.GONE);
            yGroupMemberViewHolder.followView.setVisibility(View.GONE);
        }
        if (this.mAdminPermissionProvider.isKtvUserContains(groupMemberStruct.uid)) {
            yGroupMemberViewHolder.ktvIcon.setVisibility(View.VISIBLE);
        } else {
            yGroupMemberViewHolder.ktvIcon.setVisibility(View.GONE);
        }
        int roleType = groupMemberStruct.roleType;
        // Role 2 also hides kick-out even when the permission checks above showed it.
        if (roleType == 2) {
            yGroupMemberViewHolder.avatarView.setRoundBorderColor(AppState.getContext().getResources().getColor(R.color.f2));
            yGroupMemberViewHolder.identityView.setText(R.string.cdo);
            yGroupMemberViewHolder.identityView.setBackgroundResource(R.drawable.y7);
            yGroupMemberViewHolder.identityView.setTextColor(AppState.getContext().getResources().getColor(R.color.f4));
            yGroupMemberViewHolder.identityView.setVisibility(View.VISIBLE);
            yGroupMemberViewHolder.kickOutButton.setVisibility(View.GONE);
        } else if (roleType == 1) {
            int seatNoByUid = JaldeVikManager.getInstance().getSeatNoByUid(yGroupMemberViewHolder.uid);
            // Role 1 shows the member's seat number taken from JaldeVikManager.
            yGroupMemberViewHolder.identityView.setText(AppUtils.formatString(AppState.getContext().getString(R.string.cdm), Integer.valueOf(seatNoByUid)));
            yGroupMemberViewHolder.identityView.setBackgroundResource(R.drawable.ys);
            yGroupMemberViewHolder.identityView.setTextColor(AppState.getContext().getResources().getColor(R.color.m4));
            yGroupMemberViewHolder.identityView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the layout space rather than collapsing it.
            yGroupMemberViewHolder.identityView.setVisibility(View.INVISIBLE);
        }
        // Hidden first, then shown only when levels are open (is_open_lv == 1) and a non-empty
        // icon URL is found.
        yGroupMemberViewHolder.nobleAvatarView.setVisibility(View.GONE);
        UserLevelInfo userLevelInfo = groupMemberStruct.levelInfo;
        if (userLevelInfo != null && userLevelInfo.is_open_lv == 1) {
            String levelIconUrl = "";
            int levelColor = 0;
            // If no LevelProvider is registered, the URL stays empty and the badge stays hidden.
            LevelProvider levelProvider = ServiceLocator.getService(LevelProvider.class);
            if (levelProvider != null) {
                levelIconUrl = levelProvider.getLevelIconUrl(userLevelInfo.userType);
                levelColor = levelProvider.getLevelColor(userLevelInfo.userType);
            }
            if (!TextUtils.isEmpty(levelIconUrl)) {
                yGroupMemberViewHolder.nobleAvatarView.setVisibility(View.VISIBLE);
                yGroupMemberViewHolder.nobleAvatarView.updateLevelInfo(userLevelInfo.userType, levelIconUrl, -1, userLevelInfo.userLevel, levelColor);
                yGroupMemberViewHolder.nobleAvatarView.updateLevelMargin(6.0f, 3.0f);
                // Keeps the identity label drawn above the now-visible level badge.
                yGroupMemberViewHolder.identityView.bringToFront();
            } else {
                yGroupMemberViewHolder.nobleAvatarView.setVisibility(View.GONE);
            }
        } else {
            yGroupMemberViewHolder.nobleAvatarView.setVisibility(View.GONE);
        }
        UserAccountTypeInfo userAccountTypeInfo = groupMemberStruct.accountTypeInfo;
        // The icon is shown only for special accounts that have a non-empty icon URL.
        if (userAccountTypeInfo == null || !userAccountTypeInfo.isSpecialAccount() || userAccountTypeInfo.getIconUrl().isEmpty()) {
            yGroupMemberViewHolder.accountTypeIcon.setVisibility(View.GONE);
        } else {
            yGroupMemberViewHolder.accountTypeIcon.setVisibility(View.VISIBLE);
            yGroupMemberViewHolder.accountTypeIcon.setImageUrl(userAccountTypeInfo.getIconUrl());
        }
        // The member is attached on every bind, so a recycled row's button carries the current
        // member rather than the one bound before.
        yGroupMemberViewHolder.kickOutButton.setTag(groupMemberStruct);
        // Checked last, so it overrides every earlier kick-out decision.
        if (this.mAdminPermissionProvider.isInviteOnMic()) {
            yGroupMemberViewHolder.kickOutButton.setVisibility(View.GONE);
        }
        // Registers both buttons for BaseQuickAdapter's child-click dispatch, which reaches the
        // ChildClickListener set in the constructor.
        yGroupMemberViewHolder.addOnClickListener(R.id.btn_kickout);
        yGroupMemberViewHolder.addOnClickListener(R.id.btn_follow);
    }

    /**
     * Looks up every row view once per holder so convert can reuse them on each bind.
     */
    public class YGroupMemberViewHolder extends BaseViewHolder {
        public HelloImageView accountTypeIcon;
        public HelloAvatar avatarView;
        public TextView followView;
        public TextView identityView;
        public HelloImageView iconView;
        public ImageView ktvIcon;
        public Button kickOutButton;
        public TextView moodView;
        public TextView nameView;
        public LevelAvatarView nobleAvatarView;
        /**
         * uid of the member last bound; convert sets it and uses it for the seat, contact,
         * official and self checks.
         */
        public int uid;

        public YGroupMemberViewHolder(View view) {
            super(view);
            this.avatarView = (HelloAvatar) view.findViewById(R.id.hi_contact_headicon);
            this.iconView = (HelloImageView) view.findViewById(R.id.iv_icon);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            this.nameView = textView;
            textView.getPaint().setFakeBoldText(false);
            this.moodView = (TextView) view.findViewById(R.id.tv_mood);
            this.kickOutButton = (Button) view.findViewById(R.id.btn_kickout);
            this.followView = (TextView) view.findViewById(R.id.btn_follow);
            this.identityView = (TextView) view.findViewById(R.id.tv_identity);
            this.nobleAvatarView = (LevelAvatarView) view.findViewById(R.id.chatroom_noble_img);
            this.ktvIcon = (ImageView) view.findViewById(R.id.iv_ktv);
            this.accountTypeIcon = (HelloImageView) view.findViewById(R.id.iv_user_account_type_icon);
        }
    }
}
