/*
 * Shows the chat room's message timeline in a RecyclerView that mirrors the shared message list
 * held by ChatRoomManager's crimCtrl. The controller keeps a set of ChatTargetView targets and
 * pushes full refreshes, appends, scroll requests and per-user updates to them; this fragment
 * rebuilds its adapter items from crimCtrl.msgList with ChatMsgItems.Companion.buildItemList. A
 * user drag switches off the controller's auto-scroll. Letting the list come to rest at the bottom
 * switches it back on. Scrolling near the end appends messages that come after the adapter's last
 * item. onCreateView must build the adapter, view model and holders before initView runs, init()
 * registers the fragment as a target, and onDestroy unregisters it.
 */
package com.yy.huanju.chatroom.timeline;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.at.AtUserManager;
import com.yy.huanju.chatroom.model.ActivityMedal;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.databean.AbstractMsgBean;
import com.yy.huanju.person.data.VipPrivilegeInfo;
import com.yy.huanju.util.GsonUtils;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.viewholder.ChatMsgBuddyRequestViewHolder;
import com.yy.huanju.viewholder.ChatMsgFollowBackViewHolder;
import com.yy.huanju.viewholder.ChatMsgOwnerFollowGuideViewHolder;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_OP;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.databinding.Observable;

import app.util.CommonUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.gift.TextChatReq;
import app.timeline2.TimeLineGameCardClickListener;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.im.StatsReporter;
import app.chatroom.effect.ChatTargetView;
import app.calvavia.CalvaViaView;
import app.soundeffect.listener.FloatStatusListener;
import app.chatroom.viewmodel.RoomTagInfoView;
import q.y.a.eventcenter.EventCenter;
import app.helper.AppHelper;
import solritix.listener.SolriTixListener;
import app.solritix.pcs.SolriTixMemberYY;
import app.chat.item.NorleViaGoRoomHolder;
import app.chat.item.ChatMsgButtonHolder;
import app.chat.item.ChatMsgDorvotorHolder;
import app.chat.item.ChatMsgLotteryHolder;
import app.chat.item.RalvoLorTipsHolder;
import app.chat.item.GameCardHolder;
import app.chat.item.SolriTixGuideHolder;
import app.chat.item.SolriTixJoinHolder;
import app.chat.item.HighlightMomentHolder;
import app.chat.item.NobilityHolder;
import app.chat.item.OfficialMessageHolder;
import app.chat.item.RoomAddGameRoleTipsHolder;
import app.chat.item.RoomTopicHolder;
import app.chat.item.RoomUnderCoverTipsHolder;
import app.chat.item.ShareMessageHolder;
import app.chat.item.TextMessageHolder;
import app.chat.item.UserChatMsgHolder;
import app.chat.item.WelcomeTextCloseHolder;
import app.chat.item.WelcomeTextHolder;
import app.media.transfer.ChatMsgItems;
import app.media.transfer.ExtraMsgConverter;
import q.y.a.nobleui.NobleUtils;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.notification2.LoginCallback;
import app.core.AppState;
import app.core.BroadcastUtils;
import app.core.DensityUtils;
import app.core.MainThreadHandler;
import service.component.ComponentProvider;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.apm.util.AppUtils2;

public class ChatRoomTimeLineFragment extends BaseFragment implements ChatTargetView, ChatMsgItems.AddMeReqListener, FloatStatusListener, ViewTreeObserver.OnGlobalLayoutListener, ChatMsgItems.DataSetChangedCallback, SolriTixListener {

    /**
     * Set on each bottom change of the list's layout to the on-screen y of the list's bottom edge.
     * It is static, so every instance writes the same value and the latest layout wins.
     */
    public static int mY = 0;

    private static final String TAG = "ChatRoomTimeLineFragment";
    private TextView mNewMsgBtn;
    private TextView mGameAchSendBtn;
    private RecyclerView mMsgRecyclerView;
    private BaseRecyclerAdapterV2 mMsgAdapter;
    private BroadcastReceiver mReceiver;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True only while the list is dragging or settling. onScrolled ignores scroll events while it
     * is false, so scrolls made by code, which do not enter those states, do not switch off
     * auto-scroll.
     */
    private boolean mScrollFlag = false;
    /**
     * Marks a user scroll session. It is set on the first counted onScrolled and cleared when the
     * list goes idle, so the stop and resume steps against crimCtrl run once per session.
     */
    private boolean mIsListScrolling = false;
    private boolean mIsChatInputViewShown = false;
    /**
     * Bottom margin in pixels for the new-message button, applied by refreshNewMsgBtnLocation.
     */
    private int mNewMsgBtnMarginBottom = 0;

    /**
     * When fewer than this many adapter items lie after the last fully visible one, onScrolled
     * pulls newer messages from crimCtrl. Example: with 100 items and position 96 fully visible,
     * 100 - 96 = 4 < 5, so it loads.
     */
    private static final int PRE_LOAD_NEW_MESSAGE_MIN_COUNT = 5;

    /**
     * Scoped to this fragment and created in onCreateView before registerHolder, which hands it to
     * GameCardHolder.
     */
    public ChatRoomTimeLineVM chatRoomTimeLineVM;

    /**
     * Attached to the controller's chatCountDown only while the game card send widget is shown.
     * Each property change re-renders the send button.
     */
    private final Observable.OnPropertyChangedCallback senderCdLeftObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            checkSendBtnCurStatus();
        }
    };

    /**
     * A positive cooldown disables the button and shows the formatted count, for example 5 gives a
     * disabled button whose text is formatted with "5". Zero or less enables it and restores the
     * default label.
     */
    private void checkSendBtnCurStatus() {
        int senderCdLeft = getSenderCdLeft();
        if (senderCdLeft > 0) {
            if (mGameAchSendBtn != null) {
                mGameAchSendBtn.setEnabled(false);
                mGameAchSendBtn.setText(getString(R.string.pk, String.valueOf(senderCdLeft)));
            }
        } else {
            mGameAchSendBtn.setEnabled(true);
            if (mGameAchSendBtn != null) {
                mGameAchSendBtn.setText(R.string.bp4);
            }
        }
    }

    /**
     * Returns the adapter's last item when it is an AbstractMsgBean. Returns null when the views
     * are not built, the adapter is empty, or the last item is some other kind. Scrolling code
     * uses its wrapped item as the anchor for where the adapter ends inside crimCtrl.msgList.
     */
    private AbstractMsgBean getListLastItem() {
        if (this.mMsgRecyclerView == null || this.mMsgAdapter == null) {
            return null;
        };
        BaseItemData adapterItem = mMsgAdapter.getItemCount() > 0 ?
                mMsgAdapter.getItemData(mMsgAdapter.getItemCount() - 1) : null;
        if (adapterItem instanceof AbstractMsgBean) {
            return (AbstractMsgBean) adapterItem;
        }
        return null;
    }

    /**
     * Reads the remaining send cooldown from the controller's history loader, which is shared
     * singleton state.
     */
    private int getSenderCdLeft() {
        return ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.countDown.get();
    }

    /**
     * Needs mMsgRecyclerView, mMsgAdapter, linearLayoutManager and mNewMsgBtn to be set already,
     * so onCreateView calls it only after building them.
     */
    private void initView() {

        mMsgRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        mScrollFlag = true;
                        break;
                    }

                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        mScrollFlag = true;
                        break;
                    }

                    // Idle ends a scroll session. The handling below runs only if onScrolled
                    // actually started one.
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        mScrollFlag = false;

                        if (mIsListScrolling) {
                            mIsListScrolling = false;

                            AbstractMsgBean listLastItem = getListLastItem();
                            if (listLastItem != null) {
                                CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
                                ChatRoomTxtMsgItem firstVisibleItem = listLastItem.getItem();
                                boolean isReachBottom = isReachBottom();
                                // Removing before posting keeps a single pending scrollRunnable on
                                // the controller's handler, restarted with a 30 000 ms delay from
                                // this moment.
                                crimCtrl.mainHandler.removeCallbacks(crimCtrl.scrollRunnable);
                                crimCtrl.mainHandler.postDelayed(crimCtrl.scrollRunnable, 30000L);
                                // Coming to rest at the bottom clears the unread count and turns
                                // auto-scroll back on.
                                if (isReachBottom) {
                                    crimCtrl.unreadCount = 0;
                                    crimCtrl.autoScroll = true;

                                    // The check is by reference. If crimCtrl holds messages newer
                                    // than the adapter's last item, or its list is empty, control
                                    // passes to crimCtrl.scrollListToBottom. Otherwise the adapter
                                    // is already current and only the unread hint is refreshed.
                                    if (crimCtrl.msgList.isEmpty() || crimCtrl.msgList.get(crimCtrl.msgList.size() - 1) != firstVisibleItem) {
                                        crimCtrl.scrollListToBottom();
                                    } else {
                                        crimCtrl.updateUnreadHint();
                                    }
                                } else {
                                    crimCtrl.updateUnreadHint();
                                }
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Skips scroll events outside drag or settle, such as those caused by
                // scrollToPosition calls.
                if (!mScrollFlag) {
                    return;
                }

                // The first counted event of a session stops auto-scroll and history loading and
                // cancels the pending scrollRunnable, so the controller does not move the list
                // while the user is scrolling.
                if (!mIsListScrolling) {
                    // stop auto scrolling
                    CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
                    crimCtrl.autoScroll = false;
                    crimCtrl.loadingHistory = false;

                    crimCtrl.mainHandler.removeCallbacks(crimCtrl.scrollRunnable);
                    mIsListScrolling = true;
                }

                // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // and the guard skips loading in that case.
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition > -1 && (mMsgAdapter.getItemCount() - lastCompletelyVisibleItemPosition) < PRE_LOAD_NEW_MESSAGE_MIN_COUNT) {
                    AbstractMsgBean listLastItem = getListLastItem();
                    if (listLastItem != null) {
                        CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
                        ChatRoomTxtMsgItem firstVisibleItem = listLastItem.getItem();
                        // If the adapter already ends with crimCtrl's last message, there is
                        // nothing newer to append.
                        if (firstVisibleItem != null && !crimCtrl.msgList.isEmpty()
                                && crimCtrl.msgList.get(crimCtrl.msgList.size() - 1) == firstVisibleItem) {
                            return;
                        }
                        int firstVisibleItemIndex = firstVisibleItem != null ? crimCtrl.msgList.indexOf(firstVisibleItem) : -1;
                        if (firstVisibleItemIndex > -1) {
                            // Copies the tail after the anchor into a new list rather than passing
                            // the subList view, which would be tied to msgList. The copy goes to
                            // every registered target, including this fragment, while holding the
                            // lock on targets.
                            List<ChatRoomTxtMsgItem> dataSet = new ArrayList<>(crimCtrl.msgList.subList(firstVisibleItemIndex + 1, crimCtrl.msgList.size()));
                            synchronized (crimCtrl.targets) {
                                for (ChatTargetView targetView : crimCtrl.targets) {
                                    targetView.appendTargetView(dataSet);
                                }
                            }
                        } else {
                            // The anchor is not in msgList (indexOf returned -1, or the item was
                            // null), so every target is rebuilt from the whole list instead.
                            crimCtrl.refreshTargetViews(crimCtrl.msgList);
                        }

                    }
                }
            }
        });


        mNewMsgBtn.setOnClickListener(this::onNewMsgBtnClick);
    }

    /**
     * True when the adapter is empty or the list cannot scroll further down. False while the views
     * are not built.
     */
    private boolean isReachBottom() {
        if (mMsgRecyclerView == null || mMsgAdapter == null) {
            return false;
        }
        return mMsgAdapter.getItemCount() <= 0
                || !mMsgRecyclerView.canScrollVertically(1);
    }

    /**
     * Applies mNewMsgBtnMarginBottom only when the button's layout params support margins.
     */
    private void refreshNewMsgBtnLocation() {
        if (mNewMsgBtn == null) return;
        ViewGroup.LayoutParams lp = mNewMsgBtn.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = mNewMsgBtnMarginBottom;
            mNewMsgBtn.setLayoutParams(lp);
        }
    }

    /**
     * Each matching broadcast adds a notice line to the controller's timeline. The receiver is
     * registered in onCreate and unregistered in onDestroy.
     */
    private void registerAddBosomReqReceiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ChatRoomManager.getInstance().crimCtrl.addNoticeMessage(AppUtils2.string2(R.string.bbi));
            }
        };

        IntentFilter filter = new IntentFilter("dora.voice.changer.action.RECEIVE_ADD_BOSOM_FRIEND_REQ");
        BroadcastUtils.register(mReceiver, filter);
    }

    /**
     * The button shows only while the chat input is hidden and the button has text. An empty text
     * means there is nothing to point to.
     */
    private boolean shouldShowNewMsgBtn() {
        return !mIsChatInputViewShown && !TextUtils.isEmpty(mNewMsgBtn.getText());
    }

    /**
     * May be called from any thread, so the work is posted to the main handler. isAdded is checked
     * when the runnable runs, because the fragment may have been detached in between.
     */
    @Override
    public void appendTargetView(List<ChatRoomTxtMsgItem> subList) {
        Runnable runnable = () -> {
            if (!isAdded()) {
                return;
            }

            if (mMsgAdapter != null && subList != null) {
                mMsgAdapter.addData(ChatMsgItems.Companion.buildItemList(subList));
            }
        };
        MainThreadHandler.mainHandler.post(runnable);
    }

    /**
     * Unlike the other target callbacks, this runs on the caller's thread without posting. It
     * rebuilds from crimCtrl's full list rather than emptying the adapter.
     */
    @Override
    public void clearTargetView() {
        if (!isAdded()){
            return;
        }

        if (mMsgAdapter != null) {
            mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(ChatRoomManager.getInstance().crimCtrl.msgList));
        }
    }

    /**
     * The button has two modes chosen by its text. When it equals the R.string.mz resource, the
     * click jumps to AtUserManager's pending message item. Any other text scrolls to the bottom.
     */
    public void onNewMsgBtnClick(View v) {
        if (TextUtils.equals(mNewMsgBtn.getText(), AppUtils2.string2(R.string.mz))) {
            ChatRoomTxtMsgItem msgItem = AtUserManager.INSTANCE.getPendingMsgItem();
            CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
            // Auto-scroll stays on only if the pending item is the newest message. With 10
            // messages, index 9 gives true and index 4 gives false. A missing item yields -1,
            // which counts as true only when the list is empty.
            int index = ChatRoomManager.getInstance().crimCtrl.msgList.indexOf(msgItem);
            crimCtrl.autoScroll = index == crimCtrl.msgList.size() - 1;
            if (crimCtrl.autoScroll) {
                crimCtrl.unreadCount = 0;
            }
            crimCtrl.mainHandler.removeCallbacks(crimCtrl.scrollRunnable);
            crimCtrl.mainHandler.postDelayed(crimCtrl.scrollRunnable, 30000L);
            crimCtrl.updateUnreadHint();

            // For this fragment, refreshTargetView and scrollToPosition both post to the main
            // handler. The refresh is posted first, so the scroll runs against the rebuilt data.
            crimCtrl.refreshTargetViews(crimCtrl.msgList);
            synchronized (crimCtrl.targets) {
                for (ChatTargetView chatTargetView : crimCtrl.targets) {
                    chatTargetView.scrollToPosition(index);
                }
            }
        } else {
            ChatRoomManager.getInstance().crimCtrl.scrollListToBottom();
        }
    }

    /**
     * Walks from this fragment's component to CalvaViaView, then to the current room fragment and
     * its component helper. Returns null if any link is missing, and the holders then receive
     * null.
     */
    public ComponentProvider getAttachFragmentComponentHelp() {
        if (getComponent() != null) {
            CalvaViaView calvaViaView = getComponent().get(CalvaViaView.class);
            if (calvaViaView != null) {
                ChatRoomBaseFragment chatRoomBaseFragment = calvaViaView.getCurrentRoomFragment();
                if (chatRoomBaseFragment != null) {
                    return chatRoomBaseFragment.getComponentHelp();
                }
            }
        }
        return null;
    }

    /**
     * Must be called by the owner to receive timeline updates. The matching removeTarget happens
     * in onDestroy.
     */
    public void init() {
        ChatRoomManager.getInstance().crimCtrl.addTarget(this,true);
    }

    /**
     * Rebuilds the adapter from crimCtrl's full list and jumps to the last item. It is skipped
     * when the fragment is not added and runs on the caller's thread.
     */
    @Override
    public void initTargetView() {
        if (!isAdded()) {
            return;
        }

        if ((mMsgAdapter != null) && mMsgRecyclerView != null) {
            mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(ChatRoomManager.getInstance().crimCtrl.msgList));
            mMsgRecyclerView.scrollToPosition(mMsgAdapter.getItemCount() - 1);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void notifyDataSetChangedCallback() {
        // Posted to the main thread, because callers may change item fields in place from other
        // threads and only need a redraw.
        Runnable notifyRun = new Runnable() {
            @Override
            public void run() {
                if (mMsgAdapter != null) {
                    mMsgAdapter.notifyDataSetChanged();
                }
            }
        };

        MainThreadHandler.mainHandler.post(notifyRun);
    }

    /**
     * Reports a room stat when the user is in a room, casting the session to RoomEntity. It
     * returns silently when the network is down. Otherwise it shows a progress dialog and sends an
     * accept reply for the given uid and seq.
     */
    @Override
    public void onAddMeReqClick(int uid, int seq) {
        final RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        if (session != null) {
            StatsReporter.reportRoomStat("0103159", "from_uid", ((RoomEntity) session).roomId, seq, null);
        }

        if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
            return;
        }
        //同意好友请求回复
        showDialog(R.string.a7v);
        ProtoHelper.replyAddBuddy(uid, seq, ENUM_ADD_BUDDY_OP.ACCEPT.byteValue(), new LoginCallback.ClientCallbackStub() {

            @Override
            public void onResult(int code, String msg) {
                dismissDialog();
                // Any result reported here ends the dialog. The toast text depends only on whether
                // code equals 2.
                HelloToast.showResToastAt((code == 2) ? R.string.a3o : R.string.a3f, 0);
            }

            /**
             * 提交成功
             */
            @Override
            public void onCompleted() {
                HelloToast.showResToastAt(R.string.a7l, 0);
                // Asks crimCtrl to flag the messages matching seq with flag 129, and redraws only
                // if that call reports a change.
                if (ChatRoomManager.getInstance().crimCtrl.markMessagesFlagged(
                        Collections.singletonList(129), seq)) {
                    if (mMsgAdapter != null) {
                        mMsgAdapter.notifyDataSetChanged();
                    }
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver and EventCenter observer live for the whole fragment, not just its view,
        // and are released in onDestroy.
        registerAddBosomReqReceiver();
        EventCenter.addObserver(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hf, null);
        // The view model must exist before registerHolder, which passes it to GameCardHolder.
        chatRoomTimeLineVM = ViewModelProviders.of(this).get(ChatRoomTimeLineVM.class);
        mMsgRecyclerView = view.findViewById(R.id.lv_chatroom_msg_list);
        // Drives onGlobalLayout's stack-from-end switching. The listener is removed in
        // onDestroyView.
        mMsgRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mNewMsgBtn = view.findViewById(R.id.tv_new_message);
        mGameAchSendBtn = view.findViewById(R.id.game_achievement_btn);
        mMsgAdapter = new BaseRecyclerAdapterV2(getContext());
        mMsgRecyclerView.setAdapter(mMsgAdapter);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mMsgRecyclerView.addItemDecoration(new LinearSpaceItemDecoration(
                LinearLayoutManager.VERTICAL,
                (int) AppUtils2.getDimension2(R.dimen.lk), 0, 0
        ));
        mMsgRecyclerView.setLayoutManager(linearLayoutManager);

        registerHolder();

        // Clears any pending @-message item each time the view is created, so an item from an
        // earlier view does not drive the new-message button.
        AtUserManager.INSTANCE.setPendingMsgItem(null);
        // Fills the list from the controller's current messages before the scroll listener is
        // attached.
        mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(ChatRoomManager.getInstance().crimCtrl.msgList));
        initView();
        ViewGroup.LayoutParams layoutParams = mMsgRecyclerView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            // The right margin is the sum of two dimension resources, each truncated to int before
            // adding.
            params.rightMargin =
                    (int) AppUtils2.getDimension2(R.dimen.lj) +
                            (int) AppUtils2.getDimension2(R.dimen.lg);
            mMsgRecyclerView.setLayoutParams(params);
        }
        // Hands the view model's tip data to AppHelper.observeToastResId, with this fragment as
        // the lifecycle owner.
        AppHelper.observeToastResId(chatRoomTimeLineVM.getTipData(), this);

        mMsgRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only changes of the bottom edge act, such as the list being resized. The list is
                // scrolled to the bottom through crimCtrl, and mY becomes the screen top plus the
                // height, for example 300 + 900 = 1200.
                if (bottom != oldBottom) {
                    ChatRoomManager.getInstance().crimCtrl.scrollListToBottom();
                    int[] location = new int[2];
                    mMsgRecyclerView.getLocationOnScreen(location);
                    int y = location[1];
                    mY = y + mMsgRecyclerView.getHeight();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // The three releases run in order inside one try. An exception is printed rather than
        // thrown, and any later steps are skipped.
        try {
            super.onDestroy();
            BroadcastUtils.unregister(mReceiver);
            EventCenter.removeObserver(this);
            ChatRoomManager.getInstance().crimCtrl.removeTarget(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the countdown callback with the view, so it cannot update the send button after
        // the view is gone.
        ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.removeOnPropertyChangedCallback(senderCdLeftObserver);
        try {
            mMsgRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFastSoundFloatStatusChanged(boolean isShowing) {
        // 44 dp while the floating panel shows and 4 dp otherwise, converted to pixels before
        // being applied.
        mNewMsgBtnMarginBottom = DensityUtils.dpToPx(isShowing ? 44.0F : 4.0F);
        refreshNewMsgBtnLocation();
    }

    @Override
    public void onGlobalLayout() {
        // Content that can scroll in either direction overflows the list, so items stack from the
        // end. A short list lays out from the top. setStackFromEnd requests a new layout, so it is
        // called only when the value actually changes, which keeps this listener from triggering
        // layouts over and over.
        boolean shouldStackFromEnd = mMsgRecyclerView.canScrollVertically(1) ||
                mMsgRecyclerView.canScrollVertically(-1);
        if (shouldStackFromEnd && !linearLayoutManager.getStackFromEnd()) {
            linearLayoutManager.setStackFromEnd(true);
        } else if (!shouldStackFromEnd && linearLayoutManager.getStackFromEnd()) {
            linearLayoutManager.setStackFromEnd(false);
        }

    }

    @Override
    public void onJoinedSolriTix(long groupId, @NonNull SolriTixMemberYY memberInfo, int source) {
        Logger.info(TAG, "onJoinedSolriTix -> memberInfo:$memberInfo, source:" + source);
        // A member joining changes what existing items display, so all items are redrawn through
        // the posted notify.
        notifyDataSetChangedCallback();
    }

    @Override
    public void onExitSolriTix(long groupId, @NonNull SolriTixMemberYY memberInfo) {

    }

    @Override
    @UiThread
    public  void appendAtUserMsg(@NonNull String name, @NonNull int uid) {
    }

    @Override
    public void refreshTargetView(List<ChatRoomTxtMsgItem> msgItemList) {
        // Rebuilds from the list the caller passes, not from crimCtrl.msgList. It is posted and
        // skipped if the fragment has been detached.
        Runnable runnable = () -> {
            if (!isAdded()) {
                return;
            }

            if(mMsgAdapter != null) {
                mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(msgItemList));
            }
        };
        MainThreadHandler.mainHandler.post(runnable);
    }

    public void registerHolder() {
        // Resets the static tag that updateSecondTag fills, so a tag from an earlier room view
        // does not carry over.
        ChatMsgItems.defaultTag = "";

        // Each holder asks getAttachFragmentComponentHelp again, so holders created before the
        // room fragment is available receive null.
        mMsgAdapter.registerHolder(new UserChatMsgHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new WelcomeTextHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new WelcomeTextCloseHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new TextMessageHolder());
        mMsgAdapter.registerHolder(new OfficialMessageHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new NobilityHolder());
        mMsgAdapter.registerHolder(new ChatMsgDorvotorHolder());
        mMsgAdapter.registerHolder(new ChatMsgButtonHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new ChatMsgLotteryHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new ChatMsgOwnerFollowGuideViewHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new ChatMsgFollowBackViewHolder(this.getAttachFragmentComponentHelp(), this));
        mMsgAdapter.registerHolder(new ChatMsgBuddyRequestViewHolder(this, this));
        mMsgAdapter.registerHolder(new RoomTopicHolder());
        mMsgAdapter.registerHolder(new ShareMessageHolder());
        mMsgAdapter.registerHolder(new RoomAddGameRoleTipsHolder());
        mMsgAdapter.registerHolder(new GameCardHolder(this.getAttachFragmentComponentHelp(), chatRoomTimeLineVM));
        mMsgAdapter.registerHolder(new RoomUnderCoverTipsHolder());
        mMsgAdapter.registerHolder(new SolriTixJoinHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new SolriTixGuideHolder(this.getAttachFragmentComponentHelp()));
        mMsgAdapter.registerHolder(new HighlightMomentHolder());
        mMsgAdapter.registerHolder(new RalvoLorTipsHolder());
        mMsgAdapter.registerHolder(new NorleViaGoRoomHolder());
    }

    @Override
    public void scrollToBottom() {
        Runnable runnable = () -> {
            if (mMsgRecyclerView != null && mMsgAdapter != null) {
                // Posted so the jump happens after any rebuild posted earlier on the same handler.
                mMsgRecyclerView.scrollToPosition(mMsgAdapter.getItemCount() - 1);
            }
        };
        MainThreadHandler.mainHandler.post(runnable);
    }

    @Override
    public void scrollToPosition(int index) {
        Runnable runnable = () -> {
            if (mMsgRecyclerView != null && mMsgAdapter != null) {
                // Clamps the index to the last item. An index of 50 with 20 items scrolls to 19.
                mMsgRecyclerView.scrollToPosition(Math.min(index, mMsgAdapter.getItemCount() - 1));
            }
        };
        MainThreadHandler.mainHandler.post(runnable);
    }

    public void setChatInputViewShown(boolean isChatInputViewShown) {
        mIsChatInputViewShown = isChatInputViewShown;

        if (mNewMsgBtn != null) {
            // Before showing, the state is checked again after 200 ms, because the input may be
            // shown again within that time. Hiding happens at once.
            if (shouldShowNewMsgBtn()) {
                //延迟后再次判断是否显示
                mNewMsgBtn.postDelayed(() -> AppUtils2.setVisibilityUnsafely(mNewMsgBtn, shouldShowNewMsgBtn() ? View.VISIBLE : View.GONE), 200L);
            } else {
                AppUtils2.setVisibilityUnsafely(mNewMsgBtn, View.GONE);
            }
        }
    }

    @Override
    public void updateBottomButton(String text, boolean hideArrow) {
        if (mNewMsgBtn == null) return;

        if (hideArrow) {
            // setCompoundDrawables draws nothing without bounds, so the arrow gets explicit bounds
            // taken from its minimum size before being set on the left side.
            mNewMsgBtn.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable bottomDrawable = AppUtils2.getDrawable2(R.drawable.b3n);
            bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
            mNewMsgBtn.setCompoundDrawables(bottomDrawable, null, null, null);
        }

        mNewMsgBtn.setText(text);
        // The text is set first, because shouldShowNewMsgBtn reads it to decide visibility.
        AppUtils2.setVisibilityUnsafely(mNewMsgBtn, shouldShowNewMsgBtn() ? View.VISIBLE : View.GONE);
    }

    public void updateGameCardSendWidget(boolean show) {
        checkSendBtnCurStatus();
        if (show) {
            // Removing before adding keeps the countdown callback registered once, even when show
            // is requested several times.
            ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.removeOnPropertyChangedCallback(senderCdLeftObserver);
            ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.addOnPropertyChangedCallback(senderCdLeftObserver);
            // 32 dp of bottom padding lets the last message scroll clear of the send button. With
            // clipToPadding off, items still draw in that strip while scrolling.
            mMsgRecyclerView.setPaddingRelative(0, 0, 0, DensityUtils.dpToPx(32.0F));
            mMsgRecyclerView.setClipToPadding(false);
            mGameAchSendBtn.setVisibility(View.VISIBLE);
            mGameAchSendBtn.setOnClickListener(new TimeLineGameCardClickListener(this));
        } else {
            mMsgRecyclerView.setPaddingRelative(0, 0, 0, 0);
            mMsgRecyclerView.setClipToPadding(true);
            mGameAchSendBtn.setVisibility(View.GONE);
            ChatRoomManager.getInstance().crimCtrl.historyLoader.chatCountDown.removeOnPropertyChangedCallback(senderCdLeftObserver);
        }
    }

    @Override
    public void updateMsgInfo(TextChatReq req, int uid) {
        String medalUrl = req.campaignMedalUrl;
        boolean hasUpdate = false;
        for (ChatRoomTxtMsgItem item : ChatRoomManager.getInstance().crimCtrl.msgList) {
            // Only messages from this uid with the same type are updated, and types 12, 13 and 14
            // are excluded.
            if (item.uid == uid && item.msgType == req.type && req.type != 12 && req.type != 13 && req.type != 14) {
                if (TextUtils.isEmpty(item.campaignMedalUrl)) {
                    item.campaignMedalUrl = medalUrl;
                    hasUpdate = true;
                }
                // The tc_card medal is parsed only when the item has none. The item is marked
                // updated after the attempt even if parsing throws.
                if (item.activityMedal == null && req.extras.containsKey("tc_card")) {
                    try {
                        item.activityMedal = GsonUtils.fromJson(req.extras.get("tc_card"), ActivityMedal.class);
                    } catch (Exception e) {
                        CommonUtils.logExceptionStr("parse activityMedal info error: ", e, TAG);
                    }
                    hasUpdate = true;
                }
                Map<String, String> extras = req.extras;
                // The item keeps a reference to req.extras itself, not a copy. It is replaced when
                // the item has no background images or the backgrounds differ.
                if (!NobleUtils.hasBackgroundImages(item.extraInfo) || NobleUtils.hasBackgroundChanged(item.extraInfo, req.extras)) {
                    item.extraInfo = extras;
                    hasUpdate = true;
                }
                String avatar = req.extras.get("avatar");
                if (!TextUtils.equals(item.avatar, avatar)) {
                    item.avatar = avatar;
                    hasUpdate = true;
                }
            }
        }
        // The adapter is rebuilt at most once, after all matching items have been patched.
        if (hasUpdate) {
            mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(ChatRoomManager.getInstance().crimCtrl.msgList));
        }
    }

    public void updateSecondTag() {
        // Skips the work when the activity is finishing or destroyed or the component is missing.
        // A null tag info leaves the previous defaultTag in place.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()
                || getComponent() == null) {
            return;
        }
        RoomTagInfoView tagInfoView = getComponent().get(RoomTagInfoView.class);
        if (tagInfoView == null) {
            return;
        }
        if (tagInfoView.getRoomTagInfo() != null) {
            // defaultTag is static and shared by every user of ChatMsgItems.
            ChatMsgItems.defaultTag = tagInfoView.getRoomTagInfo().getTagName();
        }
    }

    @Override
    public void updateUserAccountTypeInfo(TextChatReq req, int uid) {
        boolean hasUpdate = false;
        for (ChatRoomTxtMsgItem item : ChatRoomManager.getInstance().crimCtrl.msgList) {
            if (item.uid == uid && item.msgType == req.type) {
                // A non-empty user_type_info is parsed. A missing or empty value clears the item's
                // info instead.
                String typeInfoStr = req.extras.get("user_type_info");

                if (typeInfoStr != null && !typeInfoStr.isEmpty()) {
                    try {
                        UserAccountTypeInfo accountTypeInfo = ExtraMsgConverter.INSTANCE.parseAccountTypeInfo(typeInfoStr, true);
                        // A parse that returns null leaves this item unchanged and moves on to the
                        // next one.
                        if (accountTypeInfo == null) {
                            continue;
                        }

                        if (item.accountTypeInfo == null || item.accountTypeInfo.getType() != accountTypeInfo.getType()) {
                            // Only a change of type counts. The new info is also stored as this
                            // user's account type in UserAccountTypeInfoUtil, then on the item.
                            UserAccountTypeInfoUtil.INSTANCE.setMyAccountTypeInfo(accountTypeInfo);
                            item.accountTypeInfo = accountTypeInfo;
                            hasUpdate = true;
                        }
                    } catch (Exception e) {
                        Logger.error("ChatRoomTimeLineFragment", "updateUserAccountTypeInfo fail", e);
                    }
                } else {
                    if (item.accountTypeInfo != null) {
                        // Clears both the stored account type info and the item's copy, but only
                        // if the item had one.
                        UserAccountTypeInfoUtil.INSTANCE.setMyAccountTypeInfo(null);
                        item.accountTypeInfo = null;
                        hasUpdate = true;
                    }
                }
            }
        }
        if (hasUpdate) {
            mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(ChatRoomManager.getInstance().crimCtrl.msgList));
        }
    }

    @Override
    public void updateVipPrivilegeInfo(TextChatReq req, int uid) {
        boolean hasUpdate = false;
        for (ChatRoomTxtMsgItem item : ChatRoomManager.getInstance().crimCtrl.msgList) {
            if (item.uid == uid && item.msgType == req.type) {
                // With the key present, the value is parsed and stored only if it differs from the
                // item's current info by isSame. With the key absent, existing info is cleared.
                // Parse errors are logged and leave the item unchanged.
                if (req.extras.containsKey("vip_privilege_info")) {
                    try {
                        VipPrivilegeInfo vipPrivilegeInfo = GsonUtils.fromJson(req.extras.get("vip_privilege_info"), VipPrivilegeInfo.class);
                        if (!vipPrivilegeInfo.isSame(item.vipInfo)) {
                            item.vipInfo = vipPrivilegeInfo;
                            hasUpdate = true;
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, "updateVipPrivilegeInfo fail", e);
                    }
                } else {
                    if (item.vipInfo != null) {
                        item.vipInfo = null;
                        hasUpdate = true;
                    }
                }
            }
        }
        // The full list is rebuilt once if any item changed.
        if (hasUpdate) {
            mMsgAdapter.setData(ChatMsgItems.Companion.buildItemList(ChatRoomManager.getInstance().crimCtrl.msgList));
        }
    }
}
