/*
 * Runs the action bar at the bottom of a contact profile, turning taps into follow, message,
 * friend-request and moment-publish actions. onViewCreated wires the click listeners, then creates
 * a ContactInfoActionBottonPresenter and registers it. The presenter calls back through the show*
 * methods to set the text and icon of the follow and friend buttons. When the profile is not the
 * user's own, onYYCreate subscribes to FollowCache and asks FollowRelationPuller for that uid's
 * follow status. onFollowsCacheUpdate then flags the presenter when an update names the uid, and
 * onDestroyView drops the subscription. Taps also send stat events that carry the target uid as an
 * unsigned number.
 */
package com.yy.huanju.contactinfo.display.actionbotton;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.chat.TimelineActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contact.ralrodex.SpecialAttentionUpdateCallback;
import com.yy.huanju.contactinfo.base.BaseContactFragment;
import com.yy.huanju.contactinfo.display.norlevia.dialog.NorleViaDialog;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.moment.MomentStatReport;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.bridge.FlutterRouter;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import app.core.AppState;
import app.logging.Logger;
import com.draravik.contact.FriendRequestActivity;
import app.message.ipc.MessageIpcUtils;
import app.navigation.page.PageNameRegistry;
import app.contact.db.BlackListDao;
import app.fans.FollowCache;
import app.fans.FollowRelationPuller;
import app.proto.friend.FollowPacket;
import app.profile.contract.ContactBasePresenter;
import app.profile.contract.ContactView;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.PincodeView;
import app.profile.follow.FollowRelationView;
import q.y.a.v1.attention.AttentionPresenter;

import kotlin.Pair;

@Metadata
public final class ContactInfoActionBottonFragment extends BaseContactFragment implements FollowRelationView, FollowCache.FollowsCacheListener {
    /**
     * Companion holds no members. It only mirrors the Kotlin companion object.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "ContactInfoActionBottonFragment";
    /**
     * Read from the fragment arguments in onCreate and handed to the presenter's constructor. It
     * stays false when no arguments were set.
     */
    private boolean fromSearchFriend;
    /**
     * Null until onViewCreated. Every access below throws UninitializedPropertyAccessException if
     * it is still null, so callbacks that arrive before onViewCreated fail instead of doing
     * nothing.
     */
    private ContactInfoActionBottonPresenter mActionbottonPresenter;
    /**
     * Set in onCreateView and read in onActivityCreated, which throws if it was never set.
     */
    private View mRootView;

    /**
     * The presenter code below reads the host activity through this, for example to show the
     * bind-phone dialog or check the blacklist.
     */
    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    /**
     * All follow-button states make followTv and followBg visible and set a string and a left-side
     * icon. They differ only in the resources used.
     */
    @Override
    public void showAddFollow() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.followBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setText(getString(R.string.sy));
        Drawable drawable = getResources().getDrawable(R.drawable.ai_);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Uses the same icon as showHadSpecialFollow; only the text differs.
     */
    @Override
    public void showHadFollow() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.followBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setText(getString(R.string.t4));
        Drawable drawable = getResources().getDrawable(R.drawable.aib);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Same pattern as showAddFollow, with its own string and icon.
     */
    @Override
    public void showSpecialFollow() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.followBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setText(getString(R.string.vk));
        Drawable drawable = getResources().getDrawable(R.drawable.aik);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Same pattern as showAddFollow; shares its icon with showHadFollow.
     */
    @Override
    public void showHadSpecialFollow() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.followBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setText(getString(R.string.t5));
        Drawable drawable = getResources().getDrawable(R.drawable.aib);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Same pattern as showAddFollow, with its own string and icon.
     */
    @Override
    public void showMutualFollow() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.followBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setText(getString(R.string.azk));
        Drawable drawable = getResources().getDrawable(R.drawable.aih);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.followTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Shares addFriendTv and addFriendBg with showSendMsg, so whichever of the two runs last
     * decides what the button shows.
     */
    @Override
    public void showAddFriend() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.addFriendTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.addFriendBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.addFriendTv)).setText(getString(R.string.s7));
        Drawable drawable = getResources().getDrawable(R.drawable.aia);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.addFriendTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Reuses the add-friend views with message text and icon. The click handler decides between
     * chat and friend request from the presenter's follow state, not from this label.
     */
    @Override
    public void showSendMsg() {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.addFriendTv)).setVisibility(View.VISIBLE);
        getView().findViewById(com.yy.huanju.R.id.addFriendBg).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.addFriendTv)).setText(getString(R.string.vj));
        Drawable drawable = getResources().getDrawable(R.drawable.aij);
        ((TextView) getView().findViewById(com.yy.huanju.R.id.addFriendTv)).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    /**
     * Unwraps the BaseActivity that getContext returns here, and yields null when there is none.
     */
    public Context getViewContext() {
        BaseActivity context = getContext();
        return context != null ? context.getContext() : null;
    }

    public ContactInfoActionBottonFragment() {
        super();
    }

    /**
     * Reads the flag before the view exists, so it is ready when onViewCreated builds the
     * presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.fromSearchFriend = bundle.getBoolean("from_search_friend");
        }
    }

    /**
     * Inflating with a null parent ignores layout parameters declared on the layout's root
     * element. The view is kept in mRootView for onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.hh, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…info_action_botton, null)");
        this.mRootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        return inflate;
    }

    /**
     * Clears the root view's background and opts the fragment out of the options menu.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = this.mRootView;
        if (view != null) {
            view.setBackgroundDrawable(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        setHasOptionsMenu(false);
    }

    /**
     * Removes the listener added in onYYCreate, so follow-cache updates stop reaching a fragment
     * whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FollowCache.getInstance().listeners.remove(this);
    }

    /**
     * initActionBtn runs before the presenter exists, which is safe because its listeners read the
     * presenter only when tapped. The presenter is then handed to the base fragment through
     * registPresenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initActionBtn();
        this.mActionbottonPresenter = new ContactInfoActionBottonPresenter(this, this.fromSearchFriend);
        ContactInfoActionBottonPresenter presenter = this.mActionbottonPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
            throw null;
        }
        registPresenter(presenter);
    }

    /**
     * Expects onViewCreated to have set the presenter first, otherwise the check below throws. For
     * the user's own profile, it neither subscribes nor fetches follow status.
     */
    @Override
    public void onYYCreate() {
        super.onYYCreate();
        ContactBasePresenter presenter = this.mActionbottonPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
            throw null;
        }
        if (!presenter.isSelf()) {
            FollowCache.getInstance().listeners.add(this);
            int defaultCode = FollowRelationPuller.DEFAULT_CODE;
            FollowRelationPuller puller = FollowRelationPuller.InstanceHolder.INSTANCE;
            ContactBasePresenter presenter1 = this.mActionbottonPresenter;
            if (presenter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
                throw null;
            }
            // Requests the follow status of just this profile's uid. The result is expected back
            // through onFollowsCacheUpdate.
            puller.fetchFollowStatus(Collections.singletonList(Integer.valueOf(presenter1.uid)));
        }
    }

    @Override
    public void onFollowsCacheUpdate(List<Integer> uidList) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        if (!isDetached() && !isRemoving() && !isDestory()) {
            ContactBasePresenter presenter = this.mActionbottonPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
                throw null;
            }
            if (uidList.contains(Integer.valueOf(presenter.uid))) {
                ContactInfoActionBottonPresenter presenter1 = this.mActionbottonPresenter;
                if (presenter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
                    throw null;
                }
                presenter1.followCacheUpdated.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Passes the profile uid and an is_from_room flag to the dialog. The flag is the PincodeView
     * presenter's isReady, or false when that presenter is not registered. It then reports event
     * 0102042 with action 92.
     */
    @Override
    public void showNorleViaDialog() {
        NorleViaDialog norleViaDialog = new NorleViaDialog();
        Bundle bundle = new Bundle();
        ContactBasePresenter presenter = this.mActionbottonPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
            throw null;
        }
        bundle.putInt("uid", presenter.uid);
        PincodeView pincodePresenter = getCommonPresenter(PincodeView.class);
        boolean isReady = pincodePresenter != null ? pincodePresenter.isReady() : false;
        bundle.putBoolean("is_from_room", isReady);
        norleViaDialog.setArguments(bundle);
        norleViaDialog.show(getFragmentManager());
        StatisManager instance = StatisManager.InstanceHolder.instance;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("action", "92");
        ContactBasePresenter presenter1 = this.mActionbottonPresenter;
        if (presenter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
            throw null;
        }
        // Integer.toUnsignedString keeps large uids positive: a uid stored as -1 is reported as
        // "4294967295".
        String uidStr = Integer.toUnsignedString(presenter1.uid);
        pairArr[1] = new Pair("to_uid", uidStr);
        instance.reportEvent("0102042", MapsKt.mutableMapOf(pairArr));
    }

    /**
     * Uses getView(), so it can run only after onCreateView has returned a view; this is why it is
     * called from onViewCreated. Each listener delegates to a static helper below.
     */
    private final void initActionBtn() {
        getView().findViewById(com.yy.huanju.R.id.addFriendBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactInfoActionBottonFragment.initActionBtn$lambda$1(ContactInfoActionBottonFragment.this, view);
            }
        });
        getView().findViewById(com.yy.huanju.R.id.followBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactInfoActionBottonFragment.initActionBtn$lambda$2(ContactInfoActionBottonFragment.this, view);
            }
        });
        ((TextView) getView().findViewById(com.yy.huanju.R.id.publishMoment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactInfoActionBottonFragment.initActionBtn$lambda$3(view);
            }
        });
    }

    /**
     * Handles a tap on the add-friend or send-message button, branching on whether the profile is
     * already followed. In both branches a stat is sent first, with content "1" when following and
     * "0" when not. The bind-phone check then runs before any other action.
     */
    private static final void initActionBtn$lambda$1(ContactInfoActionBottonFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ContactInfoActionBottonPresenter presenter = this$0.mActionbottonPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
            throw null;
        }
        if (presenter.isFollowing()) {
            // Masking with 4294967295L turns the signed uid into its unsigned value: -2 becomes
            // 4294967294.
            StatisManager.InstanceHolder.instance.reportEvent("0102042", MapsKt.mapOf(new Pair("action", "12"), new Pair("to_uid", String.valueOf(4294967295L & ((long) presenter.uid))), new Pair("content", "1")));
            BindPhoneInAppManager bindPhoneManager = BindPhoneInAppManager.Holder.INSTANCE;
            if (bindPhoneManager.isNeedBindPhone()) {
                // The scene is set before the dialog opens, so the bind-phone stats are attributed
                // to sending a message.
                BindPhoneDialogStatReport.Companion.setCurSceneAction(EBindPhoneScene.SEND_MSG);
                FollowRelationView mView = presenter.mView;
                bindPhoneManager.showBindPhoneDialog(mView != null ? mView.getViewActivity() : null, null);
            } else {
                // Opens the chat timeline only for followed users, passing the uid as an unsigned
                // long.
                TimelineActivity.startTimeLineActivity(AppState.getContext(), MessageIpcUtils.toUnsignedLong(presenter.uid));
                if (presenter.getReportEnabled()) {
                    RelationStatReport.RELATION_TO_CHAT.new StatInfo(Integer.valueOf(4), null, null, Integer.valueOf(presenter.uid), null, null, 54).report();
                }
            }
        } else {
            StatisManager statisManager = StatisManager.InstanceHolder.instance;
            statisManager.reportEvent("0102042", MapsKt.mapOf(new Pair("action", "12"), new Pair("to_uid", String.valueOf(4294967295L & ((long) presenter.uid))), new Pair("content", "0")));
            BindPhoneInAppManager bindPhoneManager = BindPhoneInAppManager.Holder.INSTANCE;
            if (bindPhoneManager.isNeedBindPhone()) {
                // In this branch the bind-phone scene is recorded as adding a friend.
                BindPhoneDialogStatReport.Companion.setCurSceneAction(EBindPhoneScene.ADD_FRIEND);
                FollowRelationView mView = presenter.mView;
                bindPhoneManager.showBindPhoneDialog(mView != null ? mView.getViewActivity() : null, null);
            } else {
                FollowRelationView mView = presenter.mView;
                // A blacklisted uid gets a toast and no friend request.
                if (BlackListDao.isInBlackList(mView != null ? mView.getViewActivity() : null, presenter.uid)) {
                    HelloToast.showToast(R.string.byq, 0, 0L, 4);
                } else {
                    ContactInfoStruct contactInfo = presenter.contactInfo;
                    // If the contact info has not loaded yet, the tap ends here with only the
                    // earlier stat sent.
                    if (contactInfo != null) {
                        FollowRelationView mView1 = presenter.mView;
                        Activity activity = mView1 != null ? mView1.getViewActivity() : null;
                        int uid = presenter.uid;
                        String name = contactInfo.name;
                        PincodeView pincodePresenter = presenter.getPresenter(PincodeView.class);
                        // The profile's launch source and second tag travel on; source 12 when the
                        // profile's common presenter is not found.
                        int source = pincodePresenter instanceof ContactCommonPresenter ? ((ContactCommonPresenter) pincodePresenter).jumpFormSource : 12;
                        PincodeView pincodePresenter1 = presenter.getPresenter(PincodeView.class);
                        // The second tag is null when the common presenter is not found, just as
                        // the source falls back to 12.
                        FriendRequestActivity.startFriendRequestActivity(activity, uid, name, source, 0, 0, null, pincodePresenter1 instanceof ContactCommonPresenter ? ((ContactCommonPresenter) pincodePresenter1).jumpFormSecondTag : null);
                        ContactView mView2 = presenter.mView;
                        // Builds page-name report parameters for the jump from the profile page to
                        // FriendRequestActivity, then adds the unsigned target uid.
                        HashMap<String, String> map = PageNameRegistry.buildReportParams(mView2 != null ? mView2.getPageId() : null,
                                ContactInfoActivityNew.class, "FriendRequestActivity", null);
                        Intrinsics.checkNotNullExpressionValue(map, "map");
                        map.put("to_uid", String.valueOf(presenter.uid & 4294967295L));
                        statisManager.reportEvent("0104035", map);
                    }
                }
            }
        }
    }

    /**
     * Handles a tap on the follow button. A followed user gets a special-follow request sent
     * directly over ProtoSourceHelper. An unfollowed user goes through presenter.addFollow. The
     * request is skipped with no feedback when the attention presenter or the contact info is
     * missing.
     */
    private static final void initActionBtn$lambda$2(ContactInfoActionBottonFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ContactInfoActionBottonPresenter presenter = this$0.mActionbottonPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionbottonPresenter");
            throw null;
        }
        if (presenter.isFollowing()) {
            AttentionPresenter attentionPresenter = presenter.attentionPresenter;
            if (attentionPresenter != null) {
                ContactInfoStruct contactInfoStruct = presenter.contactInfo;
                if (contactInfoStruct != null) {
                    FollowPacket packet = new FollowPacket();
                    packet.appId = 18;
                    // Each request takes a fresh sequence id from the same ProtoSourceHelper
                    // instance that sends it.
                    packet.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                    packet.followId = contactInfoStruct.uid;
                    // 2 when the user is already special-followed, otherwise 1
                    int opType;
                    if (contactInfoStruct.isSpecFollow()) {
                        opType = 2;
                    } else {
                        opType = 1;
                    }
                    packet.type = (short) opType;
                    Logger.e("huanju-mvp-framework", "ralroDexReq: req " + packet);
                    // The callback receives the attention presenter, the contact and the same op
                    // type that was put in the packet.
                    ProtoSourceHelper.getInstance().send(packet, new SpecialAttentionUpdateCallback(attentionPresenter, contactInfoStruct, (short) opType));
                }
            }
        } else {
            presenter.addFollow();
        }
    }

    /**
     * Does not touch the presenter, so the publish button works even before onViewCreated has
     * created it. It opens the Flutter moment-publish page and then reports the click.
     */
    private static final void initActionBtn$lambda$3(View view) {
        FlutterRouter.INSTANCE.openPage("flutter://page/momentPublish", null);
        MomentStatReport.CLICK_PUBLISH.new Reporter(null, null, null, null, null, null, null, null, null, null, Integer.valueOf(0), null, null, null, null, null, null, null, null, 523263).report();
    }

    /**
     * Toggles the whole constraint Group at once. GONE, not INVISIBLE, so the hidden buttons take
     * no space.
     */
    @Override
    public void showActionBtn(boolean visible) {
        ((Group) getView().findViewById(com.yy.huanju.R.id.contactInfoActionBtn)).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Also uses GONE, so a hidden publish button frees its space in the layout.
     */
    @Override
    public void showPublishBtn(boolean visible) {
        ((TextView) getView().findViewById(com.yy.huanju.R.id.publishMoment)).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty. Its constructor takes only a DefaultConstructorMarker, which Companion above receives
     * as null.
     */
    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
