/*
 * Runs the timeline and chat-input side of a chat room screen. It registers itself under
 * TimelineView and builds a ChatRoomBottomChatView in onCreate. On the
 * EVENT_CHATROOMACTIVITY_ONYYCREATE bus event it finds the timeline fragment and subscribes to
 * ChatRoomManager's toast dispatcher, face dispatcher and crimCtrl, which then call back into the
 * view methods here. The input bar is built and torn down by a callback on the panel state of the
 * shared chat input model (crimCtrl.historyLoader), so its visibility follows that model.
 * onDestroy undoes every subscription and listener added in onCreate, onEvent and that callback.
 */
package com.yy.huanju.component.timeline;

import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.core.AppState;
import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.livestats.StatisManager;
import app.outline.Outlines;
import app.AppUtils;
import at.user.AtUserText;
import at.model.AtUserModel;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.gift.TextChatReq;
import app.timeline2.ChatInputViewModel;
import app.timeline2.PasteListener;
import app.timeline2.ChatTouchListener;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.CloseLotteryTask;
import app.chatroom.callback.PositionHolder;
import app.chatroom.im.StatsReporter;
import app.chatroom.im.RoomModeKt;
import app.chatroom.effect.ChatErrorView;
import app.chatroom.effect.MemberClickView;
import app.activity.host.ActivityHost;
import app.popmenu.listener.RoomMemberCallbackView;
import app.chatroom.viewmodel.RoomTagInfoView;
import q.y.a.t1.dorvotor.MarkReQuickMatchAction;
import q.y.a.t1.dorvotor.PkMemberClickConsumer;
import q.y.a.t1.dorvotor.ResetDorvoTorStatAction;
import q.y.a.t1.dorvotor.TimelineMemberClickConsumer;
import q.y.a.t1.dorvotor.TimelineMessageListener;
import q.y.a.t1.dorvotor.TimelineView;
import app.contact.friends.FriendRequestSender;
import app.solritix.info.SolriTixInfoHolder;
import app.solritix.pcs.SolriTixMemberYY;
import app.net.info.NetworkUtils2;
import app.room.session.RoomSessionManager;
import com.yy.huanju.firstrecharge.FirstRechargeReport;
import app.font.res.TypefaceHolder;
import app.callbacks.RennoRexUtils;
import app.media.transfer.DynamicLayersHelper;
import app.media.transfer.GlobalLayoutWatcher;
import app.media.transfer.RealNameAuthUtil;
import app.soldezo.HMVerifyLauncher;
import app.notification2.NotifyUtil;
import app.userinfo.aidl.BaseResultHandler;

import com.yy.huanju.at.AtEditText;
import com.yy.huanju.at.AtUserManager;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.screenmanage.RoomScreenManageFragment;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;
import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineFragment;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.emoji.action.EmojiPanel;
import com.yy.huanju.emoji.data.EmojiCenter;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Serves as the TimelineView, ChatErrorView and MemberClickView for one room. Many interface
 * methods are empty here. The room id and owner uid are fixed at construction. The owner uid
 * decides which follow stat is sent, whether stay time is included, and which success toast is
 * shown.
 */
public class TimelineComponent extends ChatRoomFragmentComponent implements TimelineView, ChatErrorView, MemberClickView {
    private static final String TAG = "TimelineComponent";
    private ChatRoomBottomChatView mChatRoomBottomChatView;
    private RoomScreenManageFragment mRoomScreenManageFragment;
    private ChatRoomTimeLineFragment mTimeLineFragment;
    private DynamicLayersHelper mDynamicLayersHelper;
    /**
     * Room id passed with every follow stat sent through reportFollowEvent.
     */
    public long mRoomId;
    /**
     * Compared with a followed uid to pick the stat event, its uid key and the success toast.
     */
    private int mOwUid;
    /**
     * Only the helper is kept from the holder. It is later used to add and remove the input bar
     * and its click mask as layers.
     */
    public TimelineComponent(@NonNull ComponentHost componentHost, DynamicLayersHelper.DynamicLayersHolder dynamicLayer, PositionHolder positionHolder, long roomId, int owUid) {
        super(componentHost, positionHolder);
        this.mDynamicLayersHelper = dynamicLayer.getDynamicLayersHelper();
        this.mRoomId = roomId;
        this.mOwUid = owUid;
    }

    // enterTime of 0 means no stay time is reported
    private void reportFollowEvent(@NonNull String eventId, @NonNull String uidKey, int uid, long enterTime) {
        HashMap<String, String> map;
        if (enterTime != 0L) {
            map = new HashMap<>(3);
            // Stay time in whole seconds, rounded, so enterTime must come from the same
            // elapsedRealtime clock. For example, 12,400 ms elapsed gives 12.4, reported as "12".
            // 12,500 ms gives 12.5, which Math.round turns into "13".
            map.put("stay_time", String.valueOf(Math.round((SystemClock.elapsedRealtime() - enterTime) / 1000.0F)));
        } else {
            map = null;
        }
        // When enterTime is 0 the map stays null and is passed on as null.
        StatsReporter.reportRoomStat(eventId, uidKey, mRoomId, uid, map);
    }

    @Override
    public void appendTargetView(List<ChatRoomTxtMsgItem> list) {
    }

    @Override
    public void appendAtUserMsg(@NonNull String name, @NonNull int uid) {
        if (this.mChatRoomBottomChatView != null) {
            AtEditText atEditText = this.mChatRoomBottomChatView.atEditText;
            if (atEditText != null) {
                if (atEditText.getAtTextList().size() > 0) {
                    HelloToast.showResToastShort(R.string.fa);
                    return;
                }
                AtUserText atUserText = new AtUserText(name);
                // The current text length, or 0 when getText returns null. It doubles as the
                // mention's start offset when appending.
                int length = this.mChatRoomBottomChatView.atEditText.getText() != null ? this.mChatRoomBottomChatView.atEditText.getText().length() : 0;
                String displayText = atUserText.getDisplayText();
                // The display text plus the existing text may total at most 50 characters. For
                // example, 45 existing characters plus a 6-character display text gives 51, which
                // skips to the toast below.
                if (displayText.length() + length <= 50) {
                    // With the cursor at the end, the span is appended and starts at the old
                    // length. Otherwise it is inserted at the cursor, and the cursor position
                    // becomes its start.
                    if (this.mChatRoomBottomChatView.atEditText.getSelectionEnd() == this.mChatRoomBottomChatView.atEditText.length()) {
                        Spannable spannable = atUserText.createSpannable();
                        SpannableString newSpannableText = SpannableString.valueOf(spannable);
                        // Attaches the AtUserText object itself as a span over the whole inserted
                        // string.
                        newSpannableText.setSpan(atUserText, 0, newSpannableText.length(), 33);
                        ((SpannableStringBuilder) this.mChatRoomBottomChatView.atEditText.getEditableText()).append(newSpannableText);
                        // Records start offset, display-text length, uid and text. For example,
                        // with 5 characters already typed, the model starts at offset 5.
                        this.mChatRoomBottomChatView.atEditText.atTexts.add(new AtUserModel(length, displayText.length(), uid, newSpannableText.toString()));
                        return;
                    }
                    int selectionEnd = this.mChatRoomBottomChatView.atEditText.getSelectionEnd();
                    Spannable spannable = atUserText.createSpannable();
                    SpannableString newSpannableText = SpannableString.valueOf(spannable);
                    newSpannableText.setSpan(atUserText, 0, newSpannableText.length(), 33);
                    ((SpannableStringBuilder) this.mChatRoomBottomChatView.atEditText.getEditableText()).insert(selectionEnd, newSpannableText);
                    // Here the recorded start is the cursor position where the span was inserted.
                    this.mChatRoomBottomChatView.atEditText.atTexts.add(new AtUserModel(selectionEnd, displayText.length(), uid, newSpannableText.toString()));
                    return;
                }
                HelloToast.showResToastShort(R.string.aiv);
            }
        }
    }

    @Override
    public void forbidNoRechargeUserSendChat() {
        String title = AppUtils2.getString2(R.string.bj9);
        String message = AppUtils2.getString2(R.string.bjc);
        CommonDialogV3.Companion.create(title, message, 17, AppUtils2.getString2(R.string.bj8), null, true, null, null, false, null, false, null, null, null, false, null, false, null, false, null, true).show(getRoomFragmentManager());
        FirstRechargeReport.DIALOG_SHOW.new StatReport(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, Integer.valueOf(1), null, null, 24).sendStat();
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Bus events routed to onEvent. The create event and the secondary tag event have branches
        // there.
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE, ComponentBusEvent.EVENT_ROOM_TAG_CHANGED, ComponentBusEvent.EVENT_SECONDARY_ROOM_TAG_CHANGED};
    }

    @Override
    public void handleClickTimelineName(int uid, @Nullable String userName) {
        // Passes the clicked name straight to the face dispatcher's member-click handling.
        ChatRoomManager.getInstance().faceDispatcher.onMemberClicked(uid, userName);
    }

    @Override
    public void handleOnClickJoin() {
        // Opens the join dialog only when base info and member list are both loaded and isMember
        // is 0. Without a fragment manager the click does nothing.
        SolriTixInfoHolder solriTixInfoHolder = SolriTixInfoHolder.INSTANCE;
        SolriTixBaseInfoYY solriTixBaseInfoYY = solriTixInfoHolder.baseInfo;
        SolriTixMemberYY solriTixMemberYY = solriTixInfoHolder.memberList;
        if (solriTixBaseInfoYY != null && solriTixMemberYY != null && solriTixMemberYY.isMember == 0) {
            FragmentManager roomFragmentManager = getRoomFragmentManager();
            if (roomFragmentManager != null) {
                SolriTixJoinOrInviteDialog.newInstance(new Pair<>(1, Long.valueOf(solriTixBaseInfoYY.getRoomId())), 0).show(roomFragmentManager);
            }
        }
    }

    @Override
    public void handleOnLotteryCloseClick() {
        CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
        // The flag is set before the close task is posted, so it is already in place when the task
        // later runs on the controller's main handler.
        crimCtrl.blockRoomNoticeOnce = true;
        crimCtrl.mainHandler.post(new CloseLotteryTask(crimCtrl));
        StatisManager statisManager = StatisManager.Holder.INSTANCE;
        long roomId = crimCtrl.getRoomId();
        HashMap<String, String> map = new HashMap<>(1);
        map.put("roomid", String.valueOf(roomId));
        // The stat carries the controller's room id rather than mRoomId.
        statisManager.reportEvent("0103063", map);
    }

    @Override
    public void handleOnMatchClick() {
        // The alert is shown only while the activity is not finishing, with the two action objects
        // passed to it.
        BaseActivity activity = ((ActivityHost) this.mActivityServiceWrapper).getActivity();
        if (activity.isNotFinishedOrFinishing()) {
            activity.showAlert(R.string.by7, R.string.by5, R.string.b62, R.string.i5, new MarkReQuickMatchAction(this), ResetDorvoTorStatAction.INSTANCE);
        }
    }

    @Override
    public void handleOnUserFollowClick(final int uid, long enterTime) {
        int owUid = this.mOwUid;
        if (uid == owUid) {
            reportFollowEvent("0103154", "room_uid", owUid, enterTime);
        } else {
            reportFollowEvent("0103157", "from_uid", uid, 0L);
        }
        // With no network, no follow request is sent and no toast is shown.
        if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
            return;
        }
        // Official users are followed with type 2, everyone else with type 1. The callback reads
        // the type again for the 432 branch.
        final int followType = RennoRexUtils.isOfficialUser(uid) ? 2 : 1;
        RoomTagInfoView roomTagInfoView = (RoomTagInfoView) this.mManager.get(RoomTagInfoView.class);
        // Falls back to an empty tag when the RoomTagInfoView component or its tag info is
        // missing.
        String tag = roomTagInfoView == null ? "" : roomTagInfoView.getRoomTagInfo() == null ? "" : roomTagInfoView.getRoomTagInfo().getTagName();
        final int finalFollowType = followType;
        FriendRequestSender.followUsers(uid, followType, 1, tag, new BaseResultHandler() {

            @Override
            public void onUidRemoved(int resCode) {
                RoomRecommendBehaviorStatUtil.reportFollowUserEvent(RoomSessionManager.getInstance().getLastRoomName(), RoomSessionManager.getInstance().getCurrentRoomId(), uid, false);
                HelloToast.showTextToastAt(AppState.getContext().getString(R.string.a3f, Integer.valueOf(resCode)), 0);
            }

            @Override
            public void onUidStatusChanged(int resCode) {
                // The stat counts the follow as successful only for code 200. Every other code is
                // reported as a failure before its own branch runs.
                RoomRecommendBehaviorStatUtil.reportFollowUserEvent(RoomSessionManager.getInstance().getLastRoomName(), RoomSessionManager.getInstance().getCurrentRoomId(), uid, resCode == 200);
                if (resCode == 200) {
                    NotifyUtil.sendFollowUpdate(AppState.getContext(), uid, finalFollowType);
                    // The success toast differs depending on whether the followed uid is the room
                    // owner.
                    HelloToast.showResToastShort(uid == TimelineComponent.this.mOwUid ? R.string.lg : R.string.qi);
                } else if (resCode == 432) {
                    // Code 432 starts human-machine verification, but only for a type 1 follow and
                    // only while the activity is alive.
                    BaseActivity requireChatRoomActivity = TimelineComponent.this.requireChatRoomActivity();
                    if (!requireChatRoomActivity.isFinishedOrFinishing() && finalFollowType == 1) {
                        HMVerifyLauncher.startVerify(6, 3, requireChatRoomActivity, "", null);
                    }
                } else if (resCode == 422) {
                    HelloToast.showResToastShort(R.string.ia);
                } else if (resCode == 421) {
                    HelloToast.showResToastShort(R.string.ib);
                } else if (resCode == 420) {
                    HelloToast.showResToastShort(R.string.ic);
                }
            }
        });
    }

    @Override
    public void handleWelcomeTextClose() {
        // The fragment is created once and reused on later calls. It is shown only when a room
        // fragment manager is available.
        if (this.mRoomScreenManageFragment == null) {
            this.mRoomScreenManageFragment = new RoomScreenManageFragment();
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            this.mRoomScreenManageFragment.show(roomFragmentManager, 0);
        }
    }

    @Override
    public void hideRoomKeyboard() {
        ((ActivityHost) this.mActivityServiceWrapper).getActivity().hideKeyboard();
        // After the keyboard is hidden, the shared chat input model is marked as having no panel
        // shown.
        ChatRoomManager.getInstance().crimCtrl.historyLoader.setPanelShown(false);
    }

    @Override
    public void makeToast(int resId) {
        // Looks the resource text up through the app resources before showing it at the same toast
        // position as the string overload.
        HelloToast.showTextToastAt(AppUtils2.getResources2().getText(resId), 0);
    }

    @Override
    public void makeToast(String text) {
        HelloToast.showTextToastAt(text, 0);
    }

    @Override
    public void memberClickPKmem(MemberClickView.MemberClickInfo memberClickInfo) {
        // Runs the PK click consumer on the RoomMemberCallbackView component found through
        // mManager. memberClickTimeline does the same with a timeline consumer.
        AppUtils.applyToComponent(this.mManager, RoomMemberCallbackView.class, new PkMemberClickConsumer(memberClickInfo));
    }

    @Override
    public void memberClickTimeline(MemberClickView.MemberClickInfo memberClickInfo) {
        AppUtils.applyToComponent(this.mManager, RoomMemberCallbackView.class, new TimelineMemberClickConsumer(memberClickInfo));
    }

    @Override
    public void needHumanMachineVerifyByCRIM() {
        // Starts verification on the host activity and reports back through a
        // TimelineMessageListener wrapping this component.
        HMVerifyLauncher.startVerify(3, 10, ((ActivityHost) this.mActivityServiceWrapper).getActivity(), "", new TimelineMessageListener(this));
    }

    @Override
    public void needRealNameAuthByCRIM() {
        RealNameAuthUtil.InstanceHolder.INSTANCE.showAgreementDialog(((ActivityHost) this.mActivityServiceWrapper).getActivity(), AppUtils2.getString2(R.string.bb4), 0);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        ChatRoomManager.getInstance().crimCtrl.historyLoader.setPanelShown(false);
        this.mChatRoomBottomChatView = new ChatRoomBottomChatView(((ActivityHost) this.mActivityServiceWrapper).getActivity(), this, this.mDynamicLayersHelper);
        ChatRoomManager.getInstance().crimCtrl.historyLoader.panelState.addOnPropertyChangedCallback(this.callback);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        ChatRoomManager.getInstance().toastDispatcher.removeTarget(this);
        ChatRoomManager.getInstance().faceDispatcher.removeTarget(this);
        ChatRoomManager.getInstance().crimCtrl.removeTarget(this);
        ChatRoomManager.getInstance().crimCtrl.historyLoader.panelState.removeOnPropertyChangedCallback(this.callback);
        ChatRoomBottomChatView chatRoomBottomChatView = this.mChatRoomBottomChatView;
        if (chatRoomBottomChatView != null) {
            // Drops every pending message and callback on the bottom view's handler.
            chatRoomBottomChatView.mainHandler.removeCallbacksAndMessages(null);
            // Detaching only in mode two with a watcher mirrors the same condition used when the
            // watcher was attached in the panel callback. The watcher is then left without a
            // context or listeners.
            if (RoomModeKt.isModeTwo() && chatRoomBottomChatView.layoutWatcher != null) {
                View bottomLayout = chatRoomBottomChatView.bottomLayout;
                if (bottomLayout != null) {
                    bottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(chatRoomBottomChatView.layoutWatcher);
                }
                GlobalLayoutWatcher layoutWatcher = chatRoomBottomChatView.layoutWatcher;
                layoutWatcher.context = null;
                List<GlobalLayoutWatcher.GlobalLayoutWatcherListener> listeners = layoutWatcher.listeners;
                if (listeners != null) {
                    listeners.clear();
                }
            }
        }
        // Stops both countdowns of the chat input, dropping their pending ticks.
        ChatInputViewModel chatInput = ChatRoomManager.getInstance().crimCtrl.historyLoader;
        chatInput.keyboardCountDown.cancelCountDown();
        chatInput.chatCountDown.cancelCountDown();
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Pausing always marks the input panel hidden in the shared model.
        super.onPause(lifecycleOwner);
        ChatRoomManager.getInstance().crimCtrl.historyLoader.setPanelShown(false);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        super.onResume(lifecycleOwner);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(TimelineView.class, this);
    }

    @Override
    public void sendChatBannedByOrder() {
        // Shows the dialog on the room fragment manager with the title, message and button text
        // taken from resources.
        CommonDialogV3.Companion.create(AppUtils2.getString2(R.string.b7d), AppUtils2.getString2(R.string.bp2), 17, AppUtils2.getString2(R.string.b7c), null, true, null, null, false, null, false, null, null, null, false, null, false, null, false, null, true).show(getRoomFragmentManager());
    }

    @Override
    public void sendChatRoomMsgResult(int resCode) {
        if (resCode == 200) {
            AtEditText atEditText = this.mChatRoomBottomChatView.atEditText;
            if (atEditText != null && !atEditText.getAtTextList().isEmpty()) {
                ChatRoomStatReport.SEND_AT_PEOPLE_SUCCESS.reportSendAt(AtUserManager.pendingAtIndex, AtUserManager.pendingAtCount);
            }
            ChatRoomBottomChatView bottomChatView = this.mChatRoomBottomChatView;
            bottomChatView.inputText = "";
            EditText editText = bottomChatView.atEditText;
            if (editText != null) {
                // The bottom view is unhooked as a text watcher around setText(null), so it does
                // not react to the programmatic clear. It is hooked back afterwards.
                editText.removeTextChangedListener(bottomChatView);
                bottomChatView.atEditText.setText((CharSequence) null);
                bottomChatView.atEditText.addTextChangedListener(bottomChatView);
            }
        }
    }

    public void sendMes() {
        // Sends with the flag true. This is a no-op before onCreate has built the bottom view.
        ChatRoomBottomChatView chatRoomBottomChatView = this.mChatRoomBottomChatView;
        if (chatRoomBottomChatView != null) {
            chatRoomBottomChatView.sendMessage(true);
        }
    }

    @Override
    public void clearTargetView() {
    }

    @Override
    public void initTargetView() {
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(TimelineView.class);
    }

    @Override
    public void updateGameCardSendWidget(boolean show) {
        // Forwards only when initTimeLineFragment found the fragment.
        ChatRoomTimeLineFragment chatRoomTimeLineFragment = this.mTimeLineFragment;
        if (chatRoomTimeLineFragment != null) {
            chatRoomTimeLineFragment.updateGameCardSendWidget(show);
        }
    }

    @Override
    public void updateMsgInfo(TextChatReq textChatReq, int index) {
    }

    @Override
    @UiThread
    public void scrollToBottom() {
    }

    @Override
    @UiThread
    public void scrollToPosition(int position) {
    }

    @Override
    public void updateUserAccountTypeInfo(TextChatReq textChatReq, int index) {
    }

    @Override
    @UiThread
    public void updateBottomButton(String hasMoreStr, boolean enabled) {
    }

    @Override
    public void updateVipPrivilegeInfo(TextChatReq textChatReq, int index) {
    }

    @Override
    public void refreshTargetView(List<ChatRoomTxtMsgItem> list) {
    }

    /**
     * Looks up the fragment hosted at fg_timeline and initialises it. mTimeLineFragment stays null
     * without a fragment manager or fragment, and the forwarding methods then skip it.
     */
    private void initTimeLineFragment() {
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            this.mTimeLineFragment = (ChatRoomTimeLineFragment) roomFragmentManager.findFragmentById(R.id.fg_timeline);
        }
        ChatRoomTimeLineFragment chatRoomTimeLineFragment = this.mTimeLineFragment;
        if (chatRoomTimeLineFragment != null) {
            chatRoomTimeLineFragment.init();
        }
    }

    /**
     * On the create event, the fragment is resolved first, then this component joins the three
     * dispatchers with the flag false. onDestroy removes all three.
     */
    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable final SparseArray<Object> sparseArray) {
        if (componentBusEvent == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE) {
            initTimeLineFragment();
            ChatRoomManager.getInstance().toastDispatcher.addTarget(this, false);
            ChatRoomManager.getInstance().faceDispatcher.addTarget(this, false);
            ChatRoomManager.getInstance().crimCtrl.addTarget(this, false);
        } else if (componentBusEvent == ComponentBusEvent.EVENT_SECONDARY_ROOM_TAG_CHANGED) {
            // A secondary tag change is passed on to the fragment.
            ChatRoomTimeLineFragment chatRoomTimeLineFragment = this.mTimeLineFragment;
            if (chatRoomTimeLineFragment != null) {
                chatRoomTimeLineFragment.updateSecondTag();
            }
        }
    }

    /**
     * Runs whenever the shared panelState changes. When shown, it builds the bar once, adds the
     * layers, syncs text and the send button, shows or hides the emoji panel, and listens to the
     * chat countdown. When hidden, it reverses those steps.
     */
    private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            final boolean isPanelShown = ChatRoomManager.getInstance().crimCtrl.historyLoader.isPanelShown();
            // showType is the count field of the panel state, or 0 when no state value is set.
            int showType = 0;
            ChatInputViewModel.PanelStateValue panelStateValue = ChatRoomManager.getInstance().crimCtrl.historyLoader.panelState.get();
            if (panelStateValue != null) {
                showType = panelStateValue.count;
            }
            if (isPanelShown) {
                ChatRoomBottomChatView view = TimelineComponent.this.mChatRoomBottomChatView;
                DynamicLayersHelper layersHelper = TimelineComponent.this.mDynamicLayersHelper;
                // the input bar is inflated lazily on first show
                if (view.bottomLayout == null) {
                    // The click mask fills its parent (-1 is MATCH_PARENT), and its touches go to
                    // a ChatTouchListener for the bottom view.
                    view.clickMask = new View(view.context);
                    view.clickMask.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    view.clickMask.setOnTouchListener(new ChatTouchListener(view));
                    view.bottomLayout = LayoutInflater.from(view.context).inflate(R.layout.sf, null);
                    // In mode two the watcher is attached to the new layout, its listener list is
                    // created on first use, and the bottom view is added as a listener.
                    if (RoomModeKt.isModeTwo() && view.layoutWatcher != null) {
                        view.bottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(view.layoutWatcher);
                        GlobalLayoutWatcher layoutWatcher = view.layoutWatcher;
                        if (layoutWatcher.listeners == null) {
                            layoutWatcher.listeners = new ArrayList<>();
                        }
                        layoutWatcher.listeners.add(view);
                    }
                    view.panelButton = (ImageView) view.bottomLayout.findViewById(R.id.chatroom_panel_btn);
                    view.panelButton.setOnClickListener(view);
                    view.atEditText = (AtEditText) view.bottomLayout.findViewById(R.id.et_live_content);
                    view.atEditText.setOnClickListener(view);
                    TypefaceHolder.applyTypeface(view.atEditText);
                    view.atEditText.addTextChangedListener(view);
                    view.atEditText.setOnIMEHideListener(new PasteListener(view));
                    view.sendButton = (Button) view.bottomLayout.findViewById(R.id.ib_live_send);
                    TypefaceHolder.applyTypeface(view.sendButton);
                    view.sendButton.setOnClickListener(view);
                    // Full width and wrap-content height, with gravity 80 (Gravity.BOTTOM) to pin
                    // the bar to the bottom of its FrameLayout parent.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                    params.gravity = 80;
                    view.bottomLayout.setLayoutParams(params);
                    AtEditText targetView = view.atEditText;
                    ViewGroup container = (ViewGroup) view.bottomLayout.findViewById(R.id.chatroom_emoji_panel);
                    // The emoji center's package ids are copied into a new ArrayList for the emoji
                    // panel.
                    ArrayList<String> packageIds = new ArrayList<>();
                    List<String> centerPackageIds = EmojiCenter.INSTANCE.getPkgIds();
                    packageIds.addAll(centerPackageIds);
                    // The view's context must be an AppCompatActivity, or this cast throws.
                    FragmentManager supportFragmentManager = ((AppCompatActivity) view.context).getSupportFragmentManager();
                    view.emojiPanel = new EmojiPanel(container, targetView, true, supportFragmentManager, packageIds, null);
                }
                // Layers are added on every show, mask first and then the bar. The hide branch
                // removes both.
                layersHelper.addLayer(view.clickMask, R.id.click_mask, false);
                layersHelper.addLayer(view.bottomLayout, R.id.live_chat_bottom, false);
                // The cached inputText is written back only when it differs, so an unchanged text
                // keeps its cursor, since setText resets the selection.
                if (!TextUtils.equals(view.inputText, view.atEditText.getText())) {
                    view.atEditText.setText(view.inputText);
                }
                view.updateSendButton();
                // A showType of 0 hides the emoji panel and 1 shows it. Any other value is logged
                // and leaves the panel as it is.
                if (showType != 0) {
                    if (showType != 1) {
                        Outlines.logWithInt("current showType is invalid, showType is ", showType, "ChatRoomBottomChatView");
                    } else {
                        view.panelController.showPanel();
                    }
                } else {
                    view.panelController.hidePanel();
                }
                // Added on every show and removed on every hide, so the input state callback runs
                // only while the bar is on screen.
                ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.addOnPropertyChangedCallback(view.inputStateCallback);
            } else {
                ChatRoomBottomChatView view = TimelineComponent.this.mChatRoomBottomChatView;
                DynamicLayersHelper layersHelper = TimelineComponent.this.mDynamicLayersHelper;
                view.panelController.removePanel();
                layersHelper.removeLayer(view.bottomLayout);
                layersHelper.removeLayer(view.clickMask);
                ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.removeOnPropertyChangedCallback(view.inputStateCallback);
            }
            // The fragment is told the new visibility in both branches.
            if (TimelineComponent.this.mTimeLineFragment != null) {
                TimelineComponent.this.mTimeLineFragment.setChatInputViewShown(isPanelShown);
            }
        }
    };
}
