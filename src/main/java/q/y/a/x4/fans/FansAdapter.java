/*
 * Shows a list of fans in RecyclerView rows built from the FansInfo entries in mFansInfoList. For
 * each row it looks up the fan's contact data, online value and account type from FansInfoProvider
 * by uid. It then fills a RelationContactViewHolder and wires taps to OnFansItemClickListener
 * through small listener classes that carry the uid. Because holders are reused, every bind sets
 * each view's visibility, content and click handler again in both branches of each case.
 * refreshUids only triggers a full rebind, so rows show whatever the list and the provider hold at
 * that moment.
 */
package q.y.a.x4.fans;

import io.reactivex.Observable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.fans.FansInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.apm.util.AppUtils2;
import app.download2.DeviceUtils;

import q.y.a.v1.fans.FansInfoProvider;
import q.y.a.x4.a.listener.RelationContactViewHolder;

@Metadata
public final class FansAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final FansInfoProvider presenter;
    public final OnFansItemClickListener itemClickListener;
    public final ArrayList<FansInfo> mFansInfoList = new ArrayList<>();
    /**
     * The two colours of the follow-back button: colorSecondary for the state set listed first,
     * colorPrimary otherwise. Both are read once in the constructor.
     */
    public final int colorPrimary;
    public final int colorSecondary;

    /**
     * Callbacks for row actions. Each receives the fan's uid, and the long press also gets the
     * head icon URL and name, either of which may be null.
     */
    @Metadata
    public interface OnFansItemClickListener {
        void onItemClick(int uid);

        void onItemLongClick(int uid, String headIconUrl, String name);

        void onFollowClick(int uid);

        void onProfileClick(int uid);
    }

    public FansAdapter(Context mContext, FansInfoProvider mMyFansOnlinePresenter, OnFansItemClickListener mItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mMyFansOnlinePresenter, "mMyFansOnlinePresenter");
        Intrinsics.checkNotNullParameter(mItemClickListener, "mItemClickListener");
        this.context = mContext;
        this.presenter = mMyFansOnlinePresenter;
        this.itemClickListener = mItemClickListener;
        this.colorPrimary = AppUtils2.getColor(R.color.jw);
        this.colorSecondary = AppUtils2.getColor(R.color.jx);
    }


    /**
     * uidList is only null-checked; the call rebinds every visible row from mFansInfoList and the
     * provider.
     */
    public final void refreshUids(int[] uidList) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mFansInfoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelationContactViewHolder relationContactViewHolder = (RelationContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(relationContactViewHolder, "holder");
        Object item = this.mFansInfoList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mFansInfoList[position]");
        FansInfo fansInfo = (FansInfo) item;
        int uid = fansInfo.getUid();
        // Any of these provider lookups may return null, and every use below handles a null
        // result.
        ContactInfoStruct fansUserInfo = this.presenter.getFansUserInfo(uid);
        Integer fansUserOnline = this.presenter.getFansUserOnline(uid);
        if (fansUserOnline != null) {
            fansUserOnline.intValue();
        }
        UserAccountTypeInfo fansUserAccountTypeInfo = this.presenter.getFansUserAccountTypeInfo(uid);
        View itemView = relationContactViewHolder.itemView;
        // A whole-row tap opens the profile, and a long press sends uid, icon and name. The
        // listeners take the uid in their position slot, and new ones replace those from any
        // earlier bind.
        itemView.setOnClickListener(new FansProfileClickListener(this, uid));
        itemView.setOnLongClickListener(new FansLongClickListener(this, uid, fansUserInfo));
        HelloImageView avatar = relationContactViewHolder.avatar;
        if (avatar != null) {
            avatar.setImageUrl(fansUserInfo != null ? fansUserInfo.headIconUrl : null);
        }
        // A nonzero isInRoom shows the room icon and makes avatar taps report onItemClick; zero
        // hides the icon and turns off avatar taps.
        if (fansInfo.isInRoom() != 0) {
            HelloImageView roomIcon = relationContactViewHolder.roomIcon;
            if (roomIcon != null) {
                roomIcon.setVisibility(View.VISIBLE);
                roomIcon.setImageResIdOnce(R.drawable.bk8, true, true);
            }
            ConstraintLayout avatarContainer = relationContactViewHolder.avatarContainer;
            if (avatarContainer != null) {
                Intrinsics.checkParameterIsNotNull(avatarContainer, "$receiver");
                // throttleFirst passes the first tap and drops any others in the next 600 ms. For
                // taps at 0, 300 and 700 ms, only the taps at 0 and 700 ms reach onItemClick.
                Observable clicks = com.jakewharton.rxbinding3.view.RxView.clicks(avatarContainer).throttleFirst(600, TimeUnit.MILLISECONDS);
                // A tap on the in-room avatar goes to the item click (entering the fan's room).
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> avatarClickAction = click -> {
                    this.itemClickListener.onItemClick(uid);
                    return kotlin.Unit.INSTANCE;
                };
                clicks.subscribe(new FansLambdaConsumer(avatarClickAction), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        } else {
            HelloImageView roomIcon = relationContactViewHolder.roomIcon;
            if (roomIcon != null) {
                // INVISIBLE keeps the room icon's space.
                roomIcon.setVisibility(View.INVISIBLE);
            }
            ViewGroup avatarContainer = relationContactViewHolder.avatarContainer;
            if (avatarContainer != null) {
                // A view that is not clickable ignores taps, so a click handler left from an
                // in-room bind of this recycled holder does not fire.
                avatarContainer.setClickable(false);
            }
        }
        ImageView genderIcon = relationContactViewHolder.icon1;
        if (genderIcon != null) {
            genderIcon.setVisibility(View.VISIBLE);
            // Gender 1 and gender 2 each pick their own icon, while null or any other value uses a
            // third, and the icon is always shown. For example, gender 3 gets the same icon as a
            // missing contact.
            Integer gender = fansUserInfo != null ? fansUserInfo.gender : null;
            if (gender == null || gender.intValue() != 1) {
                if (gender == null || gender.intValue() != 2) {
                    genderIcon.setImageResource(R.drawable.awy);
                } else {
                    genderIcon.setImageResource(R.drawable.asw);
                }
            } else {
                genderIcon.setImageResource(R.drawable.asv);
            }
        }
        RelativeLayout intimacyLayout = relationContactViewHolder.intimacyLayout;
        if (intimacyLayout != null) {
            intimacyLayout.setVisibility(View.GONE);
        }
        ImageView rankIcon = relationContactViewHolder.icon2;
        if (rankIcon != null) {
            rankIcon.setVisibility(View.VISIBLE);
            // Ranks 1 to 3 get their own icon; any other value, including 0, hides the icon with
            // GONE.
            int loyalFansTop10 = fansInfo.getLoyalFansTop10();
            if (loyalFansTop10 == 1) {
                rankIcon.setImageResource(R.drawable.auf);
            } else if (loyalFansTop10 == 2) {
                rankIcon.setImageResource(R.drawable.aug);
            } else if (loyalFansTop10 == 3) {
                rankIcon.setImageResource(R.drawable.auh);
            } else {
                rankIcon.setVisibility(View.GONE);
            }
        }
        TextView nameText = relationContactViewHolder.nameText;
        if (nameText != null) {
            // Both name and remark get WRAP_CONTENT width, set by editing their current layout
            // params in place.
            ViewGroup.LayoutParams layoutParams = nameText.getLayoutParams();
            if (layoutParams != null) {
                Intrinsics.checkNotNullExpressionValue(layoutParams, "layoutParams");
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        TextView remarkText = relationContactViewHolder.remarkText;
        if (remarkText != null) {
            ViewGroup.LayoutParams layoutParams = remarkText.getLayoutParams();
            if (layoutParams != null) {
                Intrinsics.checkNotNullExpressionValue(layoutParams, "layoutParams");
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        TextView nameTextView = relationContactViewHolder.nameText;
        if (nameTextView != null) {
            nameTextView.setText(fansUserInfo != null ? fansUserInfo.name : null);
        }
        TextView remarkTextView = relationContactViewHolder.remarkText;
        if (remarkTextView != null) {
            // The remark is never shown in the fan list.
            remarkTextView.setVisibility(View.GONE);
        }
        String myIntro = fansUserInfo != null ? fansUserInfo.myIntro : null;
        // The intro serves as the mood line; null or empty hides it with GONE, so it takes no
        // space.
        if (TextUtils.isEmpty(myIntro)) {
            TextView moodText = relationContactViewHolder.moodText;
            if (moodText != null) {
                moodText.setVisibility(View.GONE);
            }
        } else {
            TextView moodText = relationContactViewHolder.moodText;
            if (moodText != null) {
                moodText.setVisibility(View.VISIBLE);
                moodText.setText(myIntro);
            }
        }
        LinearLayout operateContainer = relationContactViewHolder.operateContainer;
        if (operateContainer != null) {
            // The operate container is always hidden here, and operateText alone serves as the
            // action button.
            operateContainer.setVisibility(View.GONE);
        }
        TextView operateText = relationContactViewHolder.operateText;
        if (operateText != null) {
            operateText.setVisibility(View.VISIBLE);
            // isMutualFollower picks the button: 0 shows the follow-back button wired to
            // onFollowClick, -1 hides it but keeps its space, and any other value shows the
            // mutual-follow label.
            if (fansInfo.isMutualFollower() == 0) {
                operateText.setText("回关");
                // Vertical centring leaves room for the left drawable.
                operateText.setGravity(Gravity.CENTER_VERTICAL);
                operateText.setCompoundDrawablesWithIntrinsicBounds(AppUtils2.getDrawable(R.drawable.wr), null, null, null);
                operateText.setPadding(DeviceUtils.systemDpToPx(14), 0, 0, 0);
                // The first state set gets colorSecondary, and the empty set, which matches any
                // state, gives colorPrimary. The first matching set wins, so their order matters.
                operateText.setTextColor(new ColorStateList(new int[][]{new int[]{16842919}, new int[0]}, new int[]{this.colorSecondary, this.colorPrimary}));
                operateText.setBackgroundResource(R.drawable.lx);
                operateText.setOnClickListener(new FansFollowClickListener(this, uid));
            } else if (fansInfo.isMutualFollower() == -1) {
                operateText.setVisibility(View.INVISIBLE);
            } else {
                operateText.setText("互相关注");
                operateText.setGravity(Gravity.CENTER);
                operateText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                operateText.setPadding(0, 0, 0, 0);
                operateText.setTextColor(AppUtils2.getColor(R.color.gn));
                operateText.setBackgroundResource(R.drawable.lz);
                // Replaces a follow listener left from an earlier bind of this recycled holder, so
                // tapping the mutual label does nothing.
                operateText.setOnClickListener(NoOpClickListener.INSTANCE);
            }
        }

        // Runs last and shows or hides the badge from the account type info, including when that
        // info is null.
        relationContactViewHolder.setAccountTypeIcon(fansUserAccountTypeInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.q9, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new RelationContactViewHolder(itemView);
    }
}
