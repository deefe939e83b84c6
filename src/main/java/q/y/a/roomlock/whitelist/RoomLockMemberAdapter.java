/*
 * Binds PrivacyRoomLockItem rows for the room lock member list, as an ItemViewBinder for a
 * multitype RecyclerView. onCreateViewHolder inflates the row layout, looks up each required child
 * view and wraps them in an ItemRoomLockMemberBinding held by a BindingViewHolder.
 * onBindViewHolder fills in the name, avatar, noble icon and an identity tag from the member's
 * roleType and seat, and decides whether the kick button shows. Each bind attaches new
 * MemberIndexClickListener and KickMemberClickListener instances that capture this adapter and
 * reach the shared RoomLockDialogViewModel through its viewModel field.
 */
package q.y.a.roomlock.whitelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import solrilin.AppUtils;
import app.config.uidcache.ConfigUidCache;
import app.jaldevik.helper.JaldeVikManager;
import app.core.main.databinding.ItemRoomLockMemberBinding;

import com.drakeet.multitype.ItemViewBinder;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;

@Metadata
public final class RoomLockMemberAdapter extends ItemViewBinder<PrivacyRoomLockItem, RecyclerView.ViewHolder> {
    /**
     * May be null; both listeners built here check it before using it.
     */
    public final RoomLockDialogViewModel viewModel;

    public RoomLockMemberAdapter(RoomLockDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.wy, parent, false);
        // The child lookups are nested so that id always holds the last view looked up. For
        // example, if tv_identity is missing, id was set to R.id.tv_identity just before the
        // failed lookup, so the exception message below names that view.
        int id = R.id.btn_kickout;
        Button btnKickout = (Button) ViewBindings.findChildViewById(view, R.id.btn_kickout);
        if (btnKickout != null) {
            id = R.id.hi_contact_headicon;
            HelloAvatar hiContactHeadicon = (HelloAvatar) ViewBindings.findChildViewById(view, R.id.hi_contact_headicon);
            if (hiContactHeadicon != null) {
                id = R.id.iv_icon;
                HelloImageView ivIcon = (HelloImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.tv_identity;
                    TextView tvIdentity = (TextView) ViewBindings.findChildViewById(view, R.id.tv_identity);
                    if (tvIdentity != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // The inflated root itself becomes the binding's root, cast to
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ItemRoomLockMemberBinding binding = new ItemRoomLockMemberBinding(root, btnKickout,
                                    hiContactHeadicon, ivIcon, tvIdentity, tvName);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                            return new BindingViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, PrivacyRoomLockItem data) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        PrivacyRoomLockItem item = data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemRoomLockMemberBinding binding = (ItemRoomLockMemberBinding) holder.getBinding();
        // The avatar is cleared and its border reset to the default color first, because holders
        // are reused and the role 2 branch changes the border below.
        binding.hiContactHeadicon.setImageURI("");
        binding.hiContactHeadicon.setRoundBorderColor(AppUtils2.getColor(R.color.ru));
        int uid = item.member.uid;
        ((ItemRoomLockMemberBinding) holder.getBinding()).tvName.setText(item.member.nickname);
        ((ItemRoomLockMemberBinding) holder.getBinding()).hiContactHeadicon.setImageUrl(item.member.userName);
        ((ItemRoomLockMemberBinding) holder.getBinding()).hiContactHeadicon.setOnClickListener(new MemberIndexClickListener(this, uid));
        // The noble icon shows only when its URL is non-empty. Otherwise it is set to GONE, so a
        // recycled row does not keep a previous member's icon.
        if (true ^ TextUtils.isEmpty(item.member.nobleInfo.iconUrl)) {
            ((ItemRoomLockMemberBinding) holder.getBinding()).ivIcon.setVisibility(View.VISIBLE);
            ((ItemRoomLockMemberBinding) holder.getBinding()).ivIcon.setImageUrl(item.member.nobleInfo.iconUrl);
        } else {
            ((ItemRoomLockMemberBinding) holder.getBinding()).ivIcon.setVisibility(View.GONE);
        }
        // roleType 1 fills the identity tag with the member's seat number and its own colors.
        // roleType 2 gets a fixed label, different colors and avatar border, and no kick button.
        // Any other role hides the tag with INVISIBLE, which keeps its space in the layout.
        int roleType = item.member.roleType;
        if (roleType == 1) {
            // The seat number from JaldeVikManager is formatted into the cdm string. For example,
            // seat 3 gives that string with 3 filled in.
            int micNo = JaldeVikManager.getInstance().getSeatNoByUid(uid);
            TextView textView = ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity;
            String string = AppState.getContext().getString(R.string.cdm);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R\u2026ing.ygroup_member_mic_no)");
            textView.setText(AppUtils.formatString(string, Integer.valueOf(micNo)));
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setBackgroundResource(R.drawable.ys);
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setTextColor(AppState.getContext().getResources().getColor(R.color.m4));
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setVisibility(View.VISIBLE);
        } else if (roleType != 2) {
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setVisibility(View.INVISIBLE);
        } else {
            ((ItemRoomLockMemberBinding) holder.getBinding()).hiContactHeadicon.setRoundBorderColor(AppState.getContext().getResources().getColor(R.color.f2));
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setText(R.string.cdo);
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setBackgroundResource(R.drawable.y7);
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setTextColor(AppState.getContext().getResources().getColor(R.color.f4));
            ((ItemRoomLockMemberBinding) holder.getBinding()).tvIdentity.setVisibility(View.VISIBLE);
            ((ItemRoomLockMemberBinding) holder.getBinding()).btnKickout.setVisibility(View.GONE);
        }
        // Visibility is set here on every bind, so it overrides the GONE from the role 2 branch
        // and restores VISIBLE on recycled rows. A fresh KickMemberClickListener is also attached
        // each time, so a reused holder never acts on the previous member.
        Button kickButton = ((ItemRoomLockMemberBinding) holder.getBinding()).btnKickout;
        Intrinsics.checkNotNullExpressionValue(kickButton, "holder.binding.btnKickout");
        // The kick button is hidden on the current user's own row and on role 2 rows
        kickButton.setVisibility((ConfigUidCache.getInstance().getUid() == uid || roleType == 2) ? View.GONE : View.VISIBLE);
        ((ItemRoomLockMemberBinding) holder.getBinding()).btnKickout.setOnClickListener(new KickMemberClickListener(uid, this, item));
    }
}
