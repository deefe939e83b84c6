/*
 * Binds the rank rows of a result list into a RecyclerView through a multitype ItemViewBinder.
 * onCreateViewHolder inflates a row and wraps its child views in a UserItemBinding.
 * onBindViewHolder fills them from a RennoRexResultRankItem and attaches per-row listeners for
 * taps on the avatar, the name and the add-friend button. Those listeners call back into
 * openUserProfile, and the add-friend path ends in reportRankAction. All rows share the one
 * fragment, which decides whether a profile can open and whether a button can be relabelled.
 */
package app.rennorex.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.rennorex.view.RennoRexResultRankItem;

import dora.voice.changer.R;

import java.util.Objects;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;
import app.config.uidcache.ConfigUidCache;
import app.contact.loader.ContactPool;
import app.dorvotor.match.DorvoTorStatReport;
import app.room.session.RoomSessionManager;
import app.ui.binding.UserItemBinding;
import com.drakeet.multitype.ItemViewBinder;
import app.service.ServiceLocator;
import q.y.a.w1.gift.GiftRouter;

public final class RennoRexResultAdapter extends ItemViewBinder<RennoRexResultRankItem, RecyclerView.ViewHolder> {
    /**
     * May be null; openUserProfile and AddFriendCallback both check it before use.
     */
    public final Fragment fragment;

    public RennoRexResultAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Logs a rank-row action with the current room id and the target uid; isSend is 1 when a request
     * was sent, 0 otherwise.
     */
    public static final void reportRankAction(RennoRexResultAdapter rennoRexResultAdapter, int toUid, int isSend) {
        // Only the adapter reference is checked; none of its fields is read.
        Objects.requireNonNull(rennoRexResultAdapter);
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(80, null);
        // The room id is read when the action is reported, not when the row was bound.
        dorvoTorStatReport.roomId = RoomSessionManager.getInstance().getRoomId();
        dorvoTorStatReport.toUid = toUid;
        dorvoTorStatReport.isSend = isSend;
        dorvoTorStatReport.report();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, RennoRexResultRankItem rennoRexResultRankItem) {
        // Holders here come from this binder's onCreateViewHolder, so the casts to
        // BindingViewHolder and UserItemBinding hold.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        UserItemBinding userItemBinding = (UserItemBinding) bindingViewHolder.getBinding();
        // The signed-in uid gives the user's own row a highlighted background and later hides the
        // add-friend button there; other rows clear the background, because a recycled view keeps
        // its old state.
        int uid = ConfigUidCache.getInstance().getUid();
        if (uid == rennoRexResultRankItem.getUid()) {
            userItemBinding.root.setBackground(AppUtils2.getDrawable2(R.drawable.bg_rob_sing_result_self));
        } else {
            userItemBinding.root.setBackground(null);
        }
        // Rank 0 shows "--" and falls into the plain style below, since it is not 1, 2 or 3.
        userItemBinding.timeText.setText(rennoRexResultRankItem.getRank() == 0 ? "--" : String.valueOf(rennoRexResultRankItem.getRank()));
        boolean isTopThree = false;
        int rank = rennoRexResultRankItem.getRank();
        if ((rank == 1 || rank == 2) || rank == 3) {
            isTopThree = true;
        }
        // The top three ranks get a badge background
        if (isTopThree) {
            TextView textView3 = userItemBinding.timeText;
            int rank2 = rennoRexResultRankItem.getRank();
            // The -1 branch is unreachable because isTopThree already limits rank to 1, 2 or 3.
            textView3.setBackgroundResource(rank2 != 1 ? rank2 != 2 ? rank2 != 3 ? -1 : R.drawable.ic_rob_sing_rank_3 : R.drawable.ic_rob_sing_rank_2 : R.drawable.ic_rob_sing_rank_1);
            userItemBinding.timeText.setTextColor(AppUtils2.getColor2(R.color.rob_sing_rank_top));
        } else {
            userItemBinding.timeText.setBackground(null);
            userItemBinding.timeText.setTextColor(AppUtils2.getColor2(R.color.rob_sing_rank_normal));
        }
        userItemBinding.avatarImage.setImageUrl(rennoRexResultRankItem.getAvatarUrl());
        // descText shows the player's name and nameText shows the game info; a tap on descText
        // opens the profile.
        userItemBinding.descText.setText(rennoRexResultRankItem.getName());
        userItemBinding.nameText.setText(rennoRexResultRankItem.getGameInfo());
        // Listeners are made on every bind, so each one captures the item now in this row and not
        // one from an earlier use of the recycled view.
        userItemBinding.avatarImage.setOnClickListener(new AvatarClickListener(this, rennoRexResultRankItem));
        userItemBinding.descText.setOnClickListener(new NameClickListener(this, rennoRexResultRankItem));
        // Only genders 1 and 2 set an icon; any other value clears the image, since views are
        // recycled.
        if (rennoRexResultRankItem.getGender() == 1) {
            userItemBinding.levelImage.setImageResource(R.drawable.ic_gender_male);
        } else if (rennoRexResultRankItem.getGender() == 2) {
            userItemBinding.levelImage.setImageResource(R.drawable.ic_gender_female);
        } else {
            userItemBinding.levelImage.setImageDrawable(null);
        }
        // The button shows only for other users who are not yet in the contact pool. Example: own
        // uid 5 and row uid 7 with no contact info gives a visible button; row uid 5 hides it.
        if (rennoRexResultRankItem.getUid() != uid && !ContactPool.getInstance().hasContactInfo(rennoRexResultRankItem.getUid())) {
            userItemBinding.titleText.setVisibility(View.VISIBLE);
            userItemBinding.titleText.setText(AppUtils2.getString2(R.string.rob_sing_add_friend));
            userItemBinding.titleText.setBackgroundResource(R.drawable.bg_rob_sing_add_friend);
            userItemBinding.titleText.setOnClickListener(new AddFriendClickListener(this, rennoRexResultRankItem, userItemBinding));
        } else {
            userItemBinding.titleText.setVisibility(View.GONE);
        }
        // The last row hides its divider.
        userItemBinding.dividerView.setVisibility(rennoRexResultRankItem.isLastItem() ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_rob_sing_result_rank, viewGroup, false);
        // missingId tracks the id being looked up so the exception can name the first missing view.
        int missingId = R.id.rennoRexAddFriendButton;
        // Children are looked up one after another; the first one absent ends the chain, and the
        // throw below names it through missingId.
        TextView addFriendButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rennoRexAddFriendButton);
        if (addFriendButton != null) {
            missingId = R.id.rennoRexResultItemDriver;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rennoRexResultItemDriver);
            if (divider != null) {
                missingId = R.id.robSingerAvatar;
                HelloAvatar avatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.robSingerAvatar);
                if (avatar != null) {
                    missingId = R.id.robSingerGameInfo;
                    TextView gameInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.robSingerGameInfo);
                    if (gameInfo != null) {
                        missingId = R.id.robSingerGender;
                        ImageView gender = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.robSingerGender);
                        if (gender != null) {
                            missingId = R.id.robSingerName;
                            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.robSingerName);
                            if (name != null) {
                                missingId = R.id.robSingerRank;
                                TextView rank = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.robSingerRank);
                                if (rank != null) {
                                    // The row root must be a ConstraintLayout; any other root type
                                    // fails this cast with ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    UserItemBinding binding = new UserItemBinding(layout, addFriendButton, divider, avatar, gameInfo, gender, name, rank);
                                    return new BindingViewHolder<>(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Opening a profile needs a host activity and a GiftRouter from the ServiceLocator. If the
     * fragment is null, getActivity returns null or no router is found, the tap does nothing.
     */
    public final void openUserProfile(int uid) {
        Fragment fragment = this.fragment;
        FragmentActivity fragmentActivity = null;
        if (fragment != null) {
            fragmentActivity = fragment.getActivity();
        }
        // The instanceof test also turns a null activity into null, so only an existing host
        // activity passes on.
        Activity activity = (Activity) (!(fragmentActivity instanceof Activity) ? null : fragmentActivity);
        if (activity != null) {
            GiftRouter giftRouter = ServiceLocator.getService(GiftRouter.class);
            if (giftRouter != null) {
                giftRouter.openActivity(activity, uid);
            }
        }
    }
}
