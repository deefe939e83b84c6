/*
 * Holds the views of one contact row and fills the parts the row owns itself: the account-type
 * badge and, for follow lists, a follow-state button. The constructor looks up every view once. It
 * reaches the name, remark, icon and intimacy views through the name-and-identifications view, so
 * any of them can be null and callers null-check each one. Adapters such as FansAdapter write the
 * other fields directly in their bind code. bindFollowItem ties the holder to one RelationItemData
 * at a time: it detaches from the previous item, observes the new one, and passes each change to
 * showFollowState.
 */
package q.y.a.x4.a.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle.dispose.DisposableContainer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.relationchain.base.view.NameAndIdentificationsView;

import dora.voice.changer.R;

@Metadata
public final class RelationContactViewHolder extends RelationViewHolder {
    /**
     * findViewById returns null for an id the inflated layout lacks, so any view field here may be
     * null.
     */
    public ConstraintLayout avatarContainer;
    public HelloAvatar avatar;
    public HelloImageView roomIcon;
    public View onlineStatus;
    public NameAndIdentificationsView nameView;
    public HelloImageView accountTypeIcon;

    public TextView nameText;

    public TextView remarkText;

    public ImageView icon1;

    public RelativeLayout intimacyLayout;

    public TextView intimacyText;

    public ImageView intimacyIcon;

    public ImageView icon2;

    public TextView moodText;

    public LinearLayout operateContainer;

    public ImageView operateIcon;

    public TextView operateText;

    /** Text colors operateText has in the inflated layout, shown again for a not-followed row. */
    private android.content.res.ColorStateList operateTextDefaultColors;

    public final DisposableContainer helper = new DisposableContainer();

    public RelationContactViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.avatarContainer = (ConstraintLayout) view.findViewById(R.id.avatar_container);
        HelloAvatar helloAvatar = (HelloAvatar) view.findViewById(R.id.iv_avatar);
        this.avatar = helloAvatar;

        if (helloAvatar != null) {
            helloAvatar.setImageURI("");
        }

        this.roomIcon = (HelloImageView) view.findViewById(R.id.iv_rooming);
        this.onlineStatus = view.findViewById(R.id.iv_online_status);
        NameAndIdentificationsView nameAndIdentificationsView = (NameAndIdentificationsView) view.findViewById(R.id.name_and_identifications);
        this.nameView = nameAndIdentificationsView;
        TextView textView = null;

        // Without the name-and-identifications view, this lookup and the six below leave all seven
        // child-view fields null.
        if (nameAndIdentificationsView != null) {
            textView = (TextView) nameAndIdentificationsView.findViewById(R.id.tv_name);
        }

        this.nameText = textView;

        textView = null;

        if (nameAndIdentificationsView != null) {
            textView = (TextView) nameAndIdentificationsView.findViewById(R.id.tv_remark);
        }

        this.remarkText = textView;

        ImageView icon1View = null;

        if (nameAndIdentificationsView != null) {
            icon1View = (ImageView) nameAndIdentificationsView.findViewById(R.id.iv_icon1);
        }

        this.icon1 = icon1View;

        RelativeLayout relativeLayout = null;

        if (nameAndIdentificationsView != null) {
            relativeLayout = (RelativeLayout) nameAndIdentificationsView.findViewById(R.id.rl_intimacy);
        }

        this.intimacyLayout = relativeLayout;

        TextView intimacyTextView = null;

        if (nameAndIdentificationsView != null) {
            intimacyTextView = (TextView) nameAndIdentificationsView.findViewById(R.id.tv_intimacy);
        }

        this.intimacyText = intimacyTextView;

        ImageView intimacyIconView = null;

        if (nameAndIdentificationsView != null) {
            intimacyIconView = (ImageView) nameAndIdentificationsView.findViewById(R.id.ic_intimacy);
        }

        this.intimacyIcon = intimacyIconView;

        ImageView icon2View = null;

        if (nameAndIdentificationsView != null) {
            icon2View = (ImageView) nameAndIdentificationsView.findViewById(R.id.iv_icon2);
        }

        this.icon2 = icon2View;
        this.moodText = (TextView) view.findViewById(R.id.tv_mood);
        this.operateContainer = (LinearLayout) view.findViewById(R.id.iv_operate_container);

        this.operateIcon = (ImageView) view.findViewById(R.id.iv_operate);
        this.operateText = (TextView) view.findViewById(R.id.tv_operate);
        // Saved before any bind restyles operateText, so showFollowState can restore the layout's
        // own colours. It must follow the operateText lookup above, and it is null if that view is
        // missing.
        this.operateTextDefaultColors = this.operateText != null ? this.operateText.getTextColors() : null;
        this.accountTypeIcon = (HelloImageView) view.findViewById(R.id.iv_user_account_type_icon);
    }
    /**
     * Shows the badge and loads its URL only when the info is non-null, marks a special account
     * and has a non-empty icon URL. Any other case hides it with GONE; for example, a special
     * account whose icon URL is empty gets no badge.
     */
    public final void setAccountTypeIcon(UserAccountTypeInfo userAccountTypeInfo) {
        if (userAccountTypeInfo != null && userAccountTypeInfo.isSpecialAccount() && (userAccountTypeInfo.getIconUrl().length() <= 0 ? 0 : 1) != 0) {
            View iconView = this.accountTypeIcon;
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }

            HelloImageView helloImageView = this.accountTypeIcon;
            if (helloImageView != null) {
                helloImageView.setImageUrl(userAccountTypeInfo.getIconUrl());
            }
        } else {
            View iconView = this.accountTypeIcon;
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /** The follow-list row this holder shows and the observer of its follow state (bindFollowItem). */
    public follow.model.RelationItemData followItem;
    public androidx.lifecycle.Observer<Integer> followStateObserver;

    /**
     * Follow mode: shows the row's follow state (RelationItemData.countLiveData: 0 followed, 1 not
     * followed, 2 not known) on operateText, in the button styles FansAdapter uses, and follows its
     * later changes; a rebound holder stops following the previous row.
     */
    public final void bindFollowItem(follow.model.RelationItemData item) {
        // The old observer must be removed before followItem is overwritten, or the previous row
        // would keep restyling this recycled holder.
        if (followItem != null && followStateObserver != null) {
            followItem.countLiveData.removeObserver(followStateObserver);
        }
        followItem = item;
        // Kept in a field because removeObserver needs the same instance that was registered, and
        // a new method reference is made on each bind.
        followStateObserver = this::showFollowState;
        // The registration has no lifecycle owner; here the only removal is in the next
        // bindFollowItem call.
        item.countLiveData.observeForever(followStateObserver);
    }

    /**
     * Maps a follow state to operateText. Null or 2 hides the text but keeps its space, and 0
     * gives the centred followed label with no icon. Any other value gives the not-followed button
     * with its left icon and 14 dp left padding. Does nothing if operateText is missing.
     */
    public final void showFollowState(Integer status) {
        TextView text = this.operateText;
        if (text == null) {
            return;
        }
        if (status == null || status == 2) {
            text.setVisibility(View.INVISIBLE);
            return;
        }
        text.setVisibility(View.VISIBLE);
        if (status == 0) {
            text.setText("已关注");
            text.setGravity(android.view.Gravity.CENTER);
            text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            text.setPadding(0, 0, 0, 0);
            text.setTextColor(app.apm.util.AppUtils2.getColor(R.color.gn));
            text.setBackgroundResource(R.drawable.lz);
        } else {
            text.setText("关注");
            text.setGravity(android.view.Gravity.CENTER_VERTICAL);
            text.setCompoundDrawablesWithIntrinsicBounds(app.apm.util.AppUtils2.getDrawable(R.drawable.wr), null, null, null);
            text.setPadding(app.download2.DeviceUtils.systemDpToPx(14), 0, 0, 0);
            // Restores the inflated colours that an earlier followed state replaced with the
            // followed colour; if none were captured, the text keeps its current colour.
            if (operateTextDefaultColors != null) {
                text.setTextColor(operateTextDefaultColors);
            }
            text.setBackgroundResource(R.drawable.lx);
        }
    }
}
