/*
 * Shows a contact page's ban tips and the buttons for removing a follow or a friend for one user.
 * onCreateView builds the view binding. onViewCreated registers with EventBus, creates the
 * ContactInfoBanPresenter and wires the clicks. From then on the presenter drives the view through
 * refreshUI and showBanTips. Follow-button clicks go to the shared FollowActionView presenter, and
 * friend-button clicks open the delete dialog of the ContactInfoActivityPresenter. A FriendOpEvent
 * that deletes this same uid as a friend re-runs refreshUI, and onDestroyView unregisters from
 * EventBus.
 */
package com.yy.huanju.contactinfo.display.ban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.contact.event.FriendOpEvent;
import com.yy.huanju.contactinfo.base.BaseContactFragment;
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter;

import app.contact.db.BlackListDao;
import contactinfo.ban.ContactInfoBanPresenter;
import contactinfo.ban.ContactInfoBanView;
import app.profile.follow.FollowActionView;
import app.shared.common.databinding.ContactInfoBanBinding;
import app.callbacks.RennoRexUtils;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ContactInfoBanFragment extends BaseContactFragment implements ContactInfoBanView, View.OnClickListener {
    /**
     * Created in onViewCreated. Its uid names the user whose black-list state and friend events
     * this fragment reads, so the friend branch of onClick and onOpFriend both need it to be set
     * first.
     */
    private ContactInfoBanPresenter mBanPresenter;
    /**
     * Binding set by onCreateView. The methods that read it throw the Kotlin
     * uninitialized-property exception while it is still null.
     */
    private ContactInfoBanBinding mRootView;

    @Override
    public void onClick(View view) {
        // isUnfollow ends true only for a non-null view whose id is deleteFollow1 or
        // deleteFollow2. Both follow buttons lead to the same action and both friend buttons to
        // the same dialog. A null view or any other id falls through and does nothing.
        boolean isUnfollow = true;
        if ((view == null || view.getId() != R.id.deleteFollow1) && (view == null || view.getId() != R.id.deleteFollow2)) {
            isUnfollow = false;
        }
        if (isUnfollow) {
            // If no shared presenter is registered, the click does nothing rather than failing.
            FollowActionView commonPresenter = (FollowActionView) getCommonPresenter(FollowActionView.class);
            if (commonPresenter != null) {
                commonPresenter.onActionClick();
            }
        } else if ((view != null && view.getId() == R.id.deleteFriend1) || (view != null && view.getId() == R.id.deleteFriend2)) {
            // Black-list membership is read at click time, so the dialog's add-to-black-list box
            // reflects the current state rather than a cached one.
            boolean inBlackList = BlackListDao.isInBlackList(getContext(), this.mBanPresenter.uid);
            ContactInfoActivityPresenter contactInfoActivityPresenter = (ContactInfoActivityPresenter) getCommonPresenter(ContactInfoActivityPresenter.class);
            if (contactInfoActivityPresenter != null) {
                contactInfoActivityPresenter.showDeleteFriendDialog(inBlackList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the returned root is attached by the fragment machinery.
        View view = layoutInflater.inflate(R.layout.hi, null, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.contactBanTips;
        // The children are looked up in turn, and missingId is moved on before each lookup, so the
        // first absent view is the one named in the exception. For example, a layout lacking
        // deleteFriend1 fails with the resource name of that id.
        TextView contactBanTips = (TextView) ViewBindings.findChildViewById(view, R.id.contactBanTips);
        if (contactBanTips != null) {
            // The root is itself a ConstraintLayout, and it is passed to the binding twice: once
            // as root and once as a layout field.
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id.deleteFollow1;
            TextView deleteFollow1 = (TextView) ViewBindings.findChildViewById(view, R.id.deleteFollow1);
            if (deleteFollow1 != null) {
                missingId = R.id.deleteFollow2;
                TextView deleteFollow2 = (TextView) ViewBindings.findChildViewById(view, R.id.deleteFollow2);
                if (deleteFollow2 != null) {
                    missingId = R.id.deleteFriend1;
                    TextView deleteFriend1 = (TextView) ViewBindings.findChildViewById(view, R.id.deleteFriend1);
                    if (deleteFriend1 != null) {
                        missingId = R.id.deleteFriend2;
                        TextView deleteFriend2 = (TextView) ViewBindings.findChildViewById(view, R.id.deleteFriend2);
                        if (deleteFriend2 != null) {
                            ContactInfoBanBinding inflate = new ContactInfoBanBinding(layout, contactBanTips, layout, deleteFollow1, deleteFollow2, deleteFriend1, deleteFriend2);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                            this.mRootView = inflate;
                            ConstraintLayout constraintLayout = inflate.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mRootView.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in onViewCreated, so each view lifetime
        // subscribes once; EventBus throws if an already registered subscriber registers again.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views directly. Only a DELETE_FRIEND op for this
     * page's uid counts. hasContactInfo false then hides deleteFollow2, deleteFriend2 and
     * deleteFriend1, and leaves deleteFollow1 visible exactly when checkRemoteState returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOpFriend(FriendOpEvent friendOpEvent) {
        Intrinsics.checkNotNullParameter(friendOpEvent, "event");
        String message = "onOpFriend: event = " + friendOpEvent;
        if (friendOpEvent.uid == this.mBanPresenter.uid && friendOpEvent.op == FriendOpEvent.OP_FRIEND.DELETE_FRIEND) {
            refreshUI(RennoRexUtils.checkRemoteState(this.mBanPresenter.uid), false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // registPresenter hands the presenter to the base class. The four click listeners are
        // attached only once the binding exists.
        EventBus.getDefault().register(this);
        this.mBanPresenter = new ContactInfoBanPresenter(this);
        registPresenter(this.mBanPresenter);
        // Each re-read of mRootView repeats the null check. Nothing between the reads reassigns
        // the field, so a non-null first read makes the later ones pass.
        ContactInfoBanBinding contactInfoBanBinding = this.mRootView;
        if (contactInfoBanBinding != null) {
            contactInfoBanBinding.deleteFollow1.setOnClickListener(this);
            ContactInfoBanBinding contactInfoBanBinding2 = this.mRootView;
            if (contactInfoBanBinding2 != null) {
                contactInfoBanBinding2.deleteFollow2.setOnClickListener(this);
                ContactInfoBanBinding contactInfoBanBinding3 = this.mRootView;
                if (contactInfoBanBinding3 != null) {
                    contactInfoBanBinding3.deleteFriend2.setOnClickListener(this);
                    ContactInfoBanBinding contactInfoBanBinding4 = this.mRootView;
                    if (contactInfoBanBinding4 != null) {
                        contactInfoBanBinding4.deleteFriend1.setOnClickListener(this);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
    }

    @Override // contactinfo.ban.ContactInfoBanView
    public void refreshUI(boolean remoteState, boolean hasContactInfo) {
        ContactInfoBanBinding contactInfoBanBinding = this.mRootView;
        if (contactInfoBanBinding != null) {
            View deleteFollow2 = contactInfoBanBinding.deleteFollow2;
            Intrinsics.checkNotNullExpressionValue(deleteFollow2, "mRootView.deleteFollow2");
            boolean visible = true;
            // Hidden buttons use View.GONE, so they take no layout space.
            deleteFollow2.setVisibility(remoteState && hasContactInfo ? View.VISIBLE : View.GONE);
            ContactInfoBanBinding contactInfoBanBinding2 = this.mRootView;
            if (contactInfoBanBinding2 != null) {
                View deleteFriend2 = contactInfoBanBinding2.deleteFriend2;
                Intrinsics.checkNotNullExpressionValue(deleteFriend2, "mRootView.deleteFriend2");
                deleteFriend2.setVisibility(remoteState && hasContactInfo ? View.VISIBLE : View.GONE);
                ContactInfoBanBinding contactInfoBanBinding3 = this.mRootView;
                if (contactInfoBanBinding3 != null) {
                    View deleteFollow1 = contactInfoBanBinding3.deleteFollow1;
                    Intrinsics.checkNotNullExpressionValue(deleteFollow1, "mRootView.deleteFollow1");
                    // Visible only when remoteState is true and hasContactInfo is false; for
                    // example, (true, true) gives GONE.
                    deleteFollow1.setVisibility((!remoteState || hasContactInfo) ? View.GONE : View.VISIBLE);
                    ContactInfoBanBinding contactInfoBanBinding4 = this.mRootView;
                    if (contactInfoBanBinding4 != null) {
                        View deleteFriend1 = contactInfoBanBinding4.deleteFriend1;
                        Intrinsics.checkNotNullExpressionValue(deleteFriend1, "mRootView.deleteFriend1");
                        // visible stays true only when remoteState is false and hasContactInfo is true.
                        if (remoteState || !hasContactInfo) {
                            visible = false;
                        }
                        deleteFriend1.setVisibility(visible ? View.VISIBLE : View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        throw null;
    }

    @Override // contactinfo.ban.ContactInfoBanView
    public void showBanTips(String banTips) {
        // Finds the tips view through getView() on each call instead of through the binding, so
        // the fragment's view must exist. If no TextView is found, the tips stay as they were.
        Intrinsics.checkNotNullParameter(banTips, "banTips");
        TextView textView = (TextView) getView().findViewById(com.yy.huanju.R.id.contactBanTips);
        if (textView != null) {
            textView.setText(banTips);
        }
    }
}
