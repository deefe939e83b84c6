/*
 * Binds each whitelist item to a row showing the avatar, name, noble badge, in-room marker, an
 * identity tag and a kick button. onCreateViewHolder inflates the row layout and wraps its
 * required child views in a ProfileCardBinding3 held by a BindingViewHolder. onBindViewHolder then
 * fills that binding from the item's bean. Because rows are recycled, binding resets the avatar
 * image and border colour and sets each visibility on every call, so nothing carries over from the
 * previous item. The click listeners on the avatar and the kick button each receive this adapter
 * and the row's uid.
 */
package q.y.a.roomlock.whitelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import solrilin.AppUtils;
import app.ui.binding.ProfileCardBinding3;
import app.jaldevik.helper.JaldeVikManager;
import app.callbacks.RennoRexUtils;
import com.drakeet.multitype.ItemViewBinder;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.noble.impl.UserNobleEntity;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.list.adapter.BindingViewHolder;

public final class WhiteListAdapter extends ItemViewBinder<PrivacyRoomLockWhiteListItem, RecyclerView.ViewHolder> {
    /**
     * Kept from construction; the adapter itself is handed to both click listeners created in
     * onBindViewHolder.
     */
    public final RoomLockDialogViewModel viewModel;

    public WhiteListAdapter(RoomLockDialogViewModel roomLockDialogViewModel) {
        this.viewModel = roomLockDialogViewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, PrivacyRoomLockWhiteListItem item) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ProfileCardBinding3 binding = (ProfileCardBinding3) holder.getBinding();
        // Clears the previous row's avatar and restores the default border colour before the new
        // data is applied. The role 2 branch below recolours the border, and without this reset a
        // recycled row would keep that colour.
        binding.hiContactHeadicon.setImageURI("");
        binding.hiContactHeadicon.setRoundBorderColor(AppUtils2.getColor2(R.color.ru));
        final int uid = item.whiteListBean.getUid();
        ((ProfileCardBinding3) holder.getBinding()).ivInRoom.setVisibility(item.whiteListBean.isInRoom() ? View.VISIBLE : View.GONE);
        ((ProfileCardBinding3) holder.getBinding()).tvName.setText(item.whiteListBean.getNickname());
        ((ProfileCardBinding3) holder.getBinding()).hiContactHeadicon.setImageUrl(item.whiteListBean.getHeadiconUrl());
        ((ProfileCardBinding3) holder.getBinding()).hiContactHeadicon.setOnClickListener(new OptionIndexClickListener(this, uid));
        UserNobleEntity userNobleEntity = item.whiteListBean.getNobelInfo();
        String noIconUrl = null;
        // The badge shows only when the bean has noble info and its iconUrl is non-empty; a null
        // entity or an empty URL hides it.
        if (!TextUtils.isEmpty(userNobleEntity == null ? null : userNobleEntity.iconUrl)) {
            ((ProfileCardBinding3) holder.getBinding()).ivIcon.setVisibility(View.VISIBLE);
            HelloImageView helloImageView = ((ProfileCardBinding3) holder.getBinding()).ivIcon;
            UserNobleEntity currentNoble = item.whiteListBean.getNobelInfo();
            // The noble info is fetched again here, with null as the fallback if it is absent.
            helloImageView.setImageUrl(currentNoble != null ? currentNoble.iconUrl : noIconUrl);
        } else {
            ((ProfileCardBinding3) holder.getBinding()).ivIcon.setVisibility(View.GONE);
        }
        // The identity tag depends on role only for users in the room. Role 1 shows a seat label,
        // and role 2 shows a fixed label with its own colours and hides the kick button. Any other
        // role, or a user not in the room, leaves the tag INVISIBLE so it still takes its layout
        // space.
        if (item.whiteListBean.isInRoom()) {
            int status = item.whiteListBean.getRole();
            if (status != 1) {
                if (status != 2) {
                    ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setVisibility(View.INVISIBLE);
                } else {
                    ((ProfileCardBinding3) holder.getBinding()).hiContactHeadicon.setRoundBorderColor(AppState.getContext().getResources().getColor(R.color.f2));
                    ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setText(R.string.cdo);
                    ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setBackgroundResource(R.drawable.y7);
                    ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setTextColor(AppState.getContext().getResources().getColor(R.color.f4));
                    ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setVisibility(View.VISIBLE);
                    ((ProfileCardBinding3) holder.getBinding()).btnKickout.setVisibility(View.GONE);
                }
            } else {
                // The seat number comes from the JaldeVikManager singleton by uid and is formatted
                // into the R.string.cdm template; a uid on seat 3 gives that template filled with
                // 3.
                int micNo = JaldeVikManager.getInstance().getSeatNoByUid(uid);
                TextView textView = ((ProfileCardBinding3) holder.getBinding()).tvIdentity;
                String string = AppState.getContext().getString(R.string.cdm);
                textView.setText(AppUtils.formatString(string, Integer.valueOf(micNo)));
                ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setBackgroundResource(R.drawable.ys);
                ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setTextColor(AppState.getContext().getResources().getColor(R.color.m4));
                ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setVisibility(View.VISIBLE);
            }
        } else {
            ((ProfileCardBinding3) holder.getBinding()).tvIdentity.setVisibility(View.INVISIBLE);
        }
        // The current user cannot kick themselves out
        boolean isOtherUser = RennoRexUtils.getUid() != uid;
        // This visibility is set after the status branch, so it repeats the status 2 check to keep
        // the earlier hide in that branch.
        boolean isStatus2InRoom = item.whiteListBean.isInRoom() && item.whiteListBean.getRole() == 2;
        TextView kickoutButton = ((ProfileCardBinding3) holder.getBinding()).btnKickout;
        // Shown only for someone other than the current user who is not an in-room role 2 user.
        // The listener below is set whether or not the button is visible.
        kickoutButton.setVisibility(isOtherUser && !isStatus2InRoom ? View.VISIBLE : View.GONE);
        ((ProfileCardBinding3) holder.getBinding()).btnKickout.setOnClickListener(new KickUserClickListener(uid, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.wz, parent, false);
        // id always holds the ID being looked up, and each lookup runs only after the previous one
        // succeeded. If a view is missing, the exception below names the first one missing.
        int id = R.id.btn_kickout;
        TextView btnKickout = (TextView) ViewBindings.findChildViewById(view, R.id.btn_kickout);
        if (btnKickout != null) {
            id = R.id.hi_contact_headicon;
            HelloAvatar hiContactHeadicon = (HelloAvatar) ViewBindings.findChildViewById(view, R.id.hi_contact_headicon);
            if (hiContactHeadicon != null) {
                id = R.id.iv_icon;
                HelloImageView ivIcon = (HelloImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.ivInRoom;
                    TextView ivInRoom = (TextView) ViewBindings.findChildViewById(view, R.id.ivInRoom);
                    if (ivInRoom != null) {
                        id = R.id.tv_identity;
                        TextView tvIdentity = (TextView) ViewBindings.findChildViewById(view, R.id.tv_identity);
                        if (tvIdentity != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                            if (tvName != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                ProfileCardBinding3 binding = new ProfileCardBinding3(root, btnKickout, hiContactHeadicon, ivIcon, ivInRoom, tvIdentity, tvName);
                                return new BindingViewHolder<>(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message; if only the
        // name view is absent, the message names tv_name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
