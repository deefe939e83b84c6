/*
 * Binds each FansStatusInfo in items to a recycled row view. The row's details are looked up by
 * the item's uid in maps that the caller passes in and the adapter stores by reference. mode and
 * ContactPool together decide whether the row offers an add-friend label, handled by
 * AddFriendClickListener, or a chat button, handled by TimelineClickListener. The add-friend
 * listener reads this adapter's viewModel and contactInfos, so both must be set before rows are
 * tapped. Room-icon taps go to itemClickListener with the uid and position.
 */
package q.y.a.v1.i0.contactlist;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.apm.util.AppUtils2;

import app.util.CommonUtils;
import q.y.a.sparse.KeyedSparseArray;
import app.chatroom.gift.PairCallback;
import app.download2.DeviceUtils;
import app.download2.StringUtils;
import q.y.a.v1.i0.addfriend.ContactSearchViewModel;
import app.contact.loader.ContactPool;
import q.y.c.s.fans.FansStatusInfo;

public class ContactListAdapter extends BaseAdapter {
    /**
     * Keyed by uid. A missing entry hides the name, count, avatar and gender views, and gives an
     * add-friend request an empty name.
     */
    public KeyedSparseArray<ContactInfoStruct> contactInfos;
    /**
     * Only the presence of an entry matters: it shows the room icon instead of the online dot.
     */
    public HashMap<Integer, RoomInfo> roomInfos;
    /**
     * Only a stored value of 0 shows the online dot.
     */
    public HashMap<Integer, Integer> onlineStatuses;
    public List<FansStatusInfo> items;
    public HashMap<Integer, String> remarks;
    /**
     * Modes 1 and 4 let rows outside ContactPool show the add-friend label; the mode is also
     * handed to that label's listener to pick the request message.
     */
    public int mode;
    /**
     * Set from outside and may be null, in which case room-icon taps are ignored.
     */
    public PairCallback itemClickListener;
    public HashMap<Integer, UserAccountTypeInfo> accountTypeInfos;
    public ContactSearchViewModel viewModel;

    public ContactListAdapter(List<FansStatusInfo> items, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfos, HashMap<Integer, String> remarks, HashMap<Integer, Integer> onlineStatuses, HashMap<Integer, UserAccountTypeInfo> map, ContactSearchViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.items = items;
        this.contactInfos = contactInfos;
        this.roomInfos = roomInfos;
        this.remarks = remarks;
        this.onlineStatuses = onlineStatuses;
        this.accountTypeInfos = map;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items change order.
        return position;
    }

    @SuppressLint({"CheckResult"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        String remark;
        parent.getContext();
        // A new row inflates its views once and keeps them in a ViewHolder tag; a recycled row
        // reuses that holder, so every view state below must be set on each bind.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = CommonUtils.inflateView(parent, R.layout.t3, parent, false);
            viewHolder.nameText = (TextView) view.findViewById(R.id.item_tv_name);
            viewHolder.avatar = (HelloAvatar) view.findViewById(R.id.item_yyatatar);
            viewHolder.countText = (TextView) view.findViewById(R.id.item_count);
            viewHolder.roomIcon = (HelloImageView) view.findViewById(R.id.iv_rooming);
            viewHolder.onlineStatus = view.findViewById(R.id.iv_online_status);
            viewHolder.attentionFlag = (ImageView) view.findViewById(R.id.item_iv_attention_flag);
            viewHolder.remarkText = (TextView) view.findViewById(R.id.friend_list_remark);
            viewHolder.genderIcon = (ImageView) view.findViewById(R.id.iv_gender);
            viewHolder.operateText = (TextView) view.findViewById(R.id.tv_operate);
            viewHolder.chatButton = (ImageView) view.findViewById(R.id.iv_chat);
            viewHolder.accountTypeIcon = (HelloImageView) view.findViewById(R.id.iv_user_account_type_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        UserAccountTypeInfo info;
        int uid = this.items.get(position).uid;
        // Rows without a contact entry hide the name, count, avatar and gender views.
        if (this.contactInfos.get(uid) != null) {
            viewHolder.nameText.setVisibility(View.VISIBLE);
            viewHolder.countText.setVisibility(View.VISIBLE);
            viewHolder.avatar.setVisibility(View.VISIBLE);
            viewHolder.genderIcon.setVisibility(View.VISIBLE);
            viewHolder.nameText.setText(this.contactInfos.get(uid).name);
            viewHolder.countText.setText(AppUtils2.getFormattedString(R.string.bcs, this.contactInfos.get(uid).helloid));
            viewHolder.avatar.setImageUrl(this.contactInfos.get(uid).headIconUrl);
            viewHolder.attentionFlag.setVisibility(View.GONE);
            int gender = this.contactInfos.get(uid).gender;
            // Gender 1 uses asv and 2 uses asw; any other value, including 0, falls back to awy.
            if (gender == 1) {
                viewHolder.genderIcon.setImageResource(R.drawable.asv);
            } else if (gender != 2) {
                viewHolder.genderIcon.setImageResource(R.drawable.awy);
            } else {
                viewHolder.genderIcon.setImageResource(R.drawable.asw);
            }
        } else {
            viewHolder.nameText.setVisibility(View.GONE);
            viewHolder.countText.setVisibility(View.GONE);
            viewHolder.avatar.setVisibility(View.GONE);
            viewHolder.genderIcon.setVisibility(View.GONE);
        }
        if (this.roomInfos.get(uid) != null) {
            viewHolder.roomIcon.setVisibility(View.VISIBLE);
            viewHolder.roomIcon.setImageResIdOnce(R.drawable.bk8, true, true);
            viewHolder.onlineStatus.setVisibility(View.GONE);
            // throttleFirst passes the first tap in each 600 ms window and drops the rest, so a
            // double tap fires once.
            com.jakewharton.rxbinding3.view.RxView.clicks(viewHolder.roomIcon).throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object event) throws Exception {
                    PairCallback roomClickListener = ContactListAdapter.this.itemClickListener;
                    if (roomClickListener != null) {
                        // position is the one at bind time, passed along with the uid.
                        roomClickListener.onSelected(uid, position);
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            viewHolder.roomIcon.setVisibility(View.GONE);
            // A missing entry or any nonzero value hides the dot; for example, 0 shows it and 1
            // hides it.
            if (this.onlineStatuses.get(uid) == null || this.onlineStatuses.get(Integer.valueOf(uid)).intValue() != 0) {
                viewHolder.onlineStatus.setVisibility(View.GONE);
            } else {
                viewHolder.onlineStatus.setVisibility(View.VISIBLE);
            }
        }
        TextView textView = viewHolder.remarkText;
        // A blank or missing remark clears the text; otherwise CommonUtils wraps the remark
        // between "(" and ")".
        if (StringUtils.isBlank(this.remarks.get(Integer.valueOf(uid)))) {
            remark = "";
        } else {
            StringBuilder builder = CommonUtils.newBuilderStr("(");
            remark = CommonUtils.appendTwoStr(builder, this.remarks.get(Integer.valueOf(uid)), ")");
        }
        textView.setText(remark);
        int currentMode = this.mode;
        // Only modes 1 and 4 can show the add-friend label, and only for uids ContactPool does not
        // yet hold; every other case gets the chat button.
        if (currentMode == 1 || currentMode == 4) {
            if (ContactPool.getInstance().hasContactInfo(uid)) {
                showChatButton(viewHolder, uid);
            } else {
                int addMode = this.mode;
                viewHolder.operateText.setVisibility(View.VISIBLE);
                viewHolder.chatButton.setVisibility(View.GONE);
                viewHolder.operateText.setText("好友");
                viewHolder.operateText.setGravity(Gravity.CENTER_VERTICAL);
                viewHolder.operateText.setCompoundDrawablesWithIntrinsicBounds(AppUtils2.getDrawable2(R.drawable.as4), null, null, null);
                viewHolder.operateText.setPadding(DeviceUtils.systemDpToPx(14), 0, 0, 0);
                viewHolder.operateText.setTextColor(AppUtils2.getColor2(R.color.m4));
                viewHolder.operateText.setBackgroundResource(R.drawable.lu);
                // A fresh listener per bind replaces the one left by the previous uid on a
                // recycled row.
                viewHolder.operateText.setOnClickListener(new AddFriendClickListener(this, uid, addMode, viewHolder));
            }
        } else {
            showChatButton(viewHolder, uid);
        }
        // Checked in order: no entry, a non-special account, or an empty icon URL each hide the
        // icon, and getIconUrl is only read for special accounts.
        if ((info = this.accountTypeInfos.get(uid)) == null || !info.isSpecialAccount() || info.getIconUrl().isEmpty()) {
            viewHolder.accountTypeIcon.setVisibility(View.GONE);
        } else {
            viewHolder.accountTypeIcon.setVisibility(View.VISIBLE);
            viewHolder.accountTypeIcon.setImageUrl(info.getIconUrl());
        }
        return view;
    }

    /**
     * Hides the add-friend label, shows the chat button, and points its tap at a
     * TimelineClickListener for this uid.
     */
    public void showChatButton(ViewHolder viewHolder, final int uid) {
        viewHolder.operateText.setVisibility(View.GONE);
        viewHolder.chatButton.setVisibility(View.VISIBLE);
        viewHolder.chatButton.setOnClickListener(new TimelineClickListener(uid));
    }

    /**
     * One instance per inflated row, stored as the row's tag and looked up again on recycling.
     */
    public static class ViewHolder {
        public HelloAvatar avatar;
        public TextView countText;
        public ImageView genderIcon;
        public TextView remarkText;
        public HelloImageView roomIcon;
        public View onlineStatus;
        public ImageView attentionFlag;
        public TextView nameText;
        public TextView operateText;
        public ImageView chatButton;
        public HelloImageView accountTypeIcon;
    }
}
