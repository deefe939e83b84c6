package com.yy.huanju.gamelab.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.draravik.MyApplication;
import com.draravik.gamelab.view.activity.GameActivity;
import com.draravik.gamelab.view.activity.GameDetailActivity;
import com.draravik.gamelab.view.activity.GameResultActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.view.widget.dialog.MessageInviteDialog;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import app.logging.Logger;
import app.core.ToastUtil;
import app.media.transfer.CountDownTimer2;
import app.avatarbox.loader.ContactCache;
import app.download2.DateUtils2;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.gamelab.listener.GameInviteListener;
import com.yy.huanju.gamelab.listener.GameMatchListener;
import com.yy.huanju.gamelab.model.GameLabMessage;
import com.yy.huanju.gamelab.model.state.PendingMessageState;
import com.yy.huanju.gamelab.model.state.ReceivedMessageState;
import com.yy.sdk.protocol.gamelab.GameItem;
import app.dalrorex.DalroRexManager;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;
import app.permission.prompt.PermissionRequest;
import app.navigation.page.PageNameRegistry;
import com.yy.huanju.gamelab.model.proto.GameLabCheckUserStateNotify;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import main.app.core.config.AppConfigUtil;
import q.y.a.roomstat.ViewPageTracker;
import app.livestats.StatisManager;

public class GameMessageFragment extends BaseFragment implements GameInviteListener, GameMatchListener {

    private static final int PLAY_AGAIN = 1;
    private static final int ACCEPT = 2;
    private GameMessageAdapter mAdapter;

    private static final String DIALOG_TAG = "INVITE_DIALOG";
    private static final String TAG = "game-labGameMessageFragment";


    private PullToRefreshListView mRefreshListView;

    private long mCurMsgId;
    private View mWaitingLoading;
    private MessageInviteDialog mInviteDialog;
    private CountDownTimer2 mCountDown;

    private List<WeakReference<GameMessageAdapter.GameMessageViewHolder>> mCotentHolders = new CopyOnWriteArrayList();

    public GLDataSource mDS = GLDataSource.InstanceHolder.instance;
    private CommonDialogV3 mGameLabCommonDialog;

    private List<WeakReference<CountDownTimer2>> mWeakCountDownTimers = new CopyOnWriteArrayList<>();

    public GameMessageFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GLDataSource holds listeners weakly; registered once per fragment, not per view.
        mDS.addInviteListener(this);
        mDS.addMatchedListener(this);
    }

    /**
     * Runs 5000 ms after showWaitingLoading if nothing hid the spinner first. It shows the timeout
     * toast and hides the spinner.
     */
    private Runnable mDismissWaitingLoad = new Runnable() {
        @Override
        public void run() {
            if (mWaitingLoading != null) {
                showToast(R.string.a_p);
                mWaitingLoading.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hv, null);
        View footer = inflater.inflate(R.layout.ny, null);
        mRefreshListView = (PullToRefreshListView) view.findViewById(R.id.message_refresh_listview);
        ((ListView)mRefreshListView.getRefreshableView()).addFooterView(footer, null, false);
        View emptyView = view.findViewById(R.id.history_empty_view);
        mRefreshListView.setEmptyView(emptyView);

        mAdapter = new GameMessageAdapter(getContext());
        ((ListView) mRefreshListView.getRefreshableView()).setAdapter(mAdapter);
        ((ListView) mRefreshListView.getRefreshableView()).setDividerHeight(0);

        mWaitingLoading = view.findViewById(R.id.waiting_layout);

        return view;
    }

    public final void updateMessageState() {
        if (mAdapter != null) {
            // The adapter keeps its own copy of the shared list, so later changes to messageList
            // show only after the next call.
            List<GameLabMessage> listItems = GLDataSource.InstanceHolder.instance.messageList;
            mAdapter.items.clear();
            mAdapter.items.addAll(listItems);
            mAdapter.notifyDataSetChanged();
            ((ListView)mRefreshListView.getRefreshableView()).setSelection(130);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        releaseCountDownTimer();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        AppConfigUtil.setUnreadGameMessageCount(MyApplication.appContext, 0);
        if (getContext() instanceof GameDetailActivity) {
            ((GameDetailActivity)getContext()).updateRedStar();
        }
        ViewPageTracker.getInstance().markViewPage("T3009");
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onGLInviteNotify(GameLabInviteNotify result) {
        // The list is refreshed even while hidden, so it is current when the page is next shown.
        // The unread reset and the dialog happen only while visible.
        updateMessageState();
        if (!isShow()) {
            return;
        }

        AppConfigUtil.setUnreadGameMessageCount(MyApplication.appContext, 0);
        if (getContext() instanceof GameDetailActivity) {
            ((GameDetailActivity)getContext()).updateRedStar();
        }

        // Only the first message in the batch is checked: the user's own invite still waiting (state
        // 1) opens the waiting dialog. GLDataSource passes on only notifies with messages.
        GameLabMessageInfo first = result.messages.get(0);
        if (first.fromUid == RennoRexUtils.getUid() && first.state == PendingMessageState.STATE) {
            hideWaitingLoading();
            mInviteDialog = new MessageInviteDialog();
            mInviteDialog.setCancelable(false);
            mInviteDialog.show(getActivity().getSupportFragmentManager(), DIALOG_TAG);
            mInviteDialog.setCallback(new MessageInviteDialog.CancelCallback() {
                @Override
                public void onCancel(MessageInviteDialog dialog) {
                    // Withdraws the invite the dialog waits on (action 2, cancel).
                    mDS.updateMessageAction(first.msgId, (byte) 2);
                }
            });
        }
    }

    @Override
    public void onMessageListPulled() {
        updateMessageState();
        if(isShow()) {
            AppConfigUtil.setUnreadGameMessageCount(MyApplication.appContext, 0);
        }
        // The red dot is refreshed on every pull, visible or not, while the unread count is zeroed
        // only when visible.
        if (getContext() instanceof GameDetailActivity) {
            ((GameDetailActivity)getContext()).updateRedStar();
        }
    }

    @Override
    public void onOperateMessageResult(byte action, int result, String reason) {
        // The message list is refreshed only while attached.
        if (isDetach()) {
            return;
        }
        updateMessageState();
        if (!isShow()) {
            return;
        }
        // Action 4 is the reject value passed to updateMessageAction. Both accept and reject close
        // the incoming-invite dialog.
        if (action == ACCEPT || action == 4) {
            dismissInviteDialog();
        }
        // Result 206 is checked before the action branch, so it toasts and hides the spinner for
        // any action.
        if (result == 206) {
            showToast(R.string.gr);
            hideWaitingLoading();
        } else if (action == PLAY_AGAIN) {
            if (result == 204) {
                showToast(R.string.a_l);
            } else if (result == 205) {
                // The other side has invited the user already: its invite waiting on the user is the
                // one offered. GLDataSource set gameInfo.opUid to the replayed peer.
                GameLabMessage messageInfo = findReceivedInvite(mDS.gameInfo.opUid);
                Logger.e(TAG, "GameLabResCode.GAME_LAB_ALREADY_INVITED messageInfo : " + messageInfo + ", reason: " + reason);
                if (messageInfo == null) {
                    showToast(R.string.a_o);
                } else {
                    hideWaitingLoading();
                    initCommonDialog(getString(R.string.a_s, messageInfo.gameName), getString(R.string.a_w));
                    // timeout is converted to milliseconds, e.g. 30 becomes 30000.
                    resetCountDown(messageInfo.timeout * 1000);
                    // The listener is replaced on every call, so ticks always update the dialog
                    // created just above.
                    mCountDown.listener = new CountDownTimer2.TickListener() {
                        @Override
                        public void onTick(int second) {
                            mGameLabCommonDialog.updatePositiveText(getString(R.string.a2, second));
                        }

                        @Override
                        public void onFinish() {
                            if (!isDetached()) {
                                mGameLabCommonDialog.dismissAllowingStateLoss();
                            }
                        }
                    };
                    mCountDown.start();
                    // Both dialog buttons cancel mCountDown before acting, so a late tick cannot
                    // touch a dialog the user has already answered.
                    mGameLabCommonDialog.setOnPositive(() -> onAcceptResult(messageInfo));
                    mGameLabCommonDialog.setOnNegative(() -> onRejectResult(messageInfo));
                    mGameLabCommonDialog.show(getFragmentManager());
                }
            } else if (result != 200) {
                hideWaitingLoading();
                showToast(R.string.a_o);
            }
        }

    }

    /**
     * 被邀请人收到邀请后操作UI的地方
     */
    @Nullable
    public Unit onAcceptResult(GameLabMessage info) {
        HashMap<String, String > map = new HashMap<>(1);
        mCountDown.cancel();
        mCurMsgId = info.msgId;
        GLDataSource.InstanceHolder.instance.updateMessageAction(mCurMsgId, (byte) 3);
        showWaitingLoading();
        map.put("game_name", info.gameName);
        reportEventToHive("0105045", GameActivity.class.getSimpleName(), map);
        return null;
    }

    /**
     * 被邀请人拒绝邀请后操作UI的地方
     */
    @Nullable
    public Unit onRejectResult(GameLabMessage info) {
        HashMap<String, String > map = new HashMap<>(1);
        mCountDown.cancel();
        mDS.updateMessageAction(info.msgId, (byte) 4);
        map.put("game_name", info.gameName);
        reportEventToHive("0105046", GameResultActivity.class.getSimpleName(), map);
        return null;
    }

    @Override
    public void onGameMatchedNotify(GameMatchedNotify info) {
        hideWaitingLoading();
        // The spinner is hidden for every match notify. GLDataSource passes on only successful
        // matches; a navigation to GameActivity happens only while the page is shown.
        if (info != null) {
            if (!isShow()) {
                return;
            }

            dismissInviteDialog();

            Intent intent = new Intent(getContext(), GameActivity.class);
            // GLDataSource has already copied the matched game and peer into its gameInfo.
            startActivity(intent);
        }
    }

    @Override
    public void onMatchError(int errorCode) {
        hideWaitingLoading();
    }

    @Override
    public void onUpdateMessageState(long msgId, int action) {
        // An incoming invite dialog that is still open is closed with a toast once its message
        // changes to action 2 or 3.
        if (mInviteDialog != null && mInviteDialog.isVisible() && (action == 3 || action == ACCEPT) && isShow()) {
            showToast(R.string.a_u);
            dismissInviteDialog();
        }

        // Only an update for the message this page last accepted ends its waiting state. Action 3
        // also shows the same toast the timeout uses.
        if (msgId == mCurMsgId) {
            if (action == 3) {
                showToast(R.string.a_p);
            }
            hideWaitingLoading();
        }
        updateMessageState();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page shows are reported only when the fragment is not hidden and is visible to the user.
        if (!mIsHidden && getUserVisibleHint()) {
            ViewPageTracker.getInstance().markViewPage("T3009");
        }
    }

    private void reportEventToHive(String event, String tag, Map<String, String> addParams) {
        Map<String, String> params = PageNameRegistry.buildReportParams(getPageId(), GameMessageFragment.class, tag, null);
        if (addParams != null) {
            params.putAll(addParams);
        }
        StatisManager.instance.reportEvent(event, params);
    }

    /**
     * The opponent details from the message are copied into the shared game info before the replay
     * request (action 1) is sent.
     */
    private void doDlayAgain(GameLabMessage gameItem) {
        mDS.gameInfo.setOpUid(gameItem.opUid);
        SimpleContactStruct contact = ContactCache.getInstance().getUserInfo(gameItem.opUid);
        if (contact != null) {
            mDS.gameInfo.setOpIconUrl(contact.headiconUrl);
            mDS.gameInfo.setOpNickName(contact.nickname);
        }

        mDS.updateMessageAction(gameItem.msgId, (byte) 1);
        showWaitingLoading();

        HashMap<String, String> map = new HashMap<>(4);
        // Message types 5 and 7 are reported as "1" and type 6 as "2". Other types send no
        // message_type.
        if (gameItem.state == 5 || gameItem.state == 7) {
            map.put("message_type", "1");
        } else if (gameItem.state == 6) {
            map.put("message_type", "2");
        }
        map.put("game_name", gameItem.gameName);
        map.put("message_owner", "" + messageOwner(gameItem));
        map.put("game_state", "" + gameItem.state);
        reportEventToHive("0105015", GameActivity.class.getSimpleName(), map);
    }

    /**
     * mCurMsgId is set before the accept (action 3) request, so onUpdateMessageState can match the
     * reply to this message.
     */
    private void doAcceptGame(GameLabMessage gameItem) {
        showWaitingLoading();
        mCurMsgId = gameItem.msgId;
        GLDataSource.InstanceHolder.instance.updateMessageAction(mCurMsgId, (byte) 3);
        HashMap<String, String > map = new HashMap<>(1);
        map.put("game_name", gameItem.gameName);
        reportEventToHive("0105045", GameActivity.class.getSimpleName(), map);
    }

    /**
     * Both outcomes of onFinish go on with the action. Only onGranted (some permission denied) stops it and shows
     * the denied notice.
     */
    private void checkRecordPermission(int action, GameLabMessage item) {
        FragmentActivity context = getActivity();
        PermissionRequest request = new PermissionRequest(context, 1006);
        request.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onFinish(boolean allGranted) {
                if (action == PLAY_AGAIN) {
                    doDlayAgain(item);
                } else if (action == ACCEPT) {
                    doAcceptGame(item);
                }
            }

            @Override
            public void onGranted() {
                RennoRexUtils.checkAudioPermissions(getActivity(), null);
            }
        };
        PermissionsManager.InstanceHolder.instance.request(getActivity(), request);

    }

    /**
     * An action goes on only if the audio conflict check returns onDismissed. Failed and cancel
     * drop the click.
     */
    private void conflictHandle(int action, GameLabMessage gameItem) {
        DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_GAME, new DalroRexManager.ConflictCallback() {

            @Override
            public void onDismissed() {
                checkRecordPermission(action, gameItem);
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void initCommonDialog(String title, String msg) {
        // Any dialog still on screen is closed before a new one replaces it, so two invite dialogs
        // never stack.
        if (!isDetached() && mGameLabCommonDialog != null && mGameLabCommonDialog.isShowing()) {
            mGameLabCommonDialog.dismissAllowingStateLoss();
        }
        mGameLabCommonDialog = CommonDialogV3.Companion.newInstance(null, title,
                Gravity.CENTER, msg, null, true, null, null, false, null, false, null, null, null,
                false, null, true, null, true, null, true);
    }

    /**
     * The timer is reused, not replaced. The existing one is cancelled and given the new duration,
     * so only one dialog countdown is ever live. The caller must set the listener and call start
     * afterwards.
     */
    private void resetCountDown(int duration) {
        if (mCountDown == null) {
            mCountDown = new CountDownTimer2(duration);
        } else {
            mCountDown.millisInFuture = duration;
            mCountDown.cancel();
        }
    }

    private void showToast(int resId) {
        if (getContext() != null) {
            ToastUtil.show(resId, 0);
        }
    }

    private void showWaitingLoading() {
        if (mWaitingLoading != null) {
            mWaitingLoading.setVisibility(View.VISIBLE);
        }
        // Each call queues one more timeout of 5000 ms. hideWaitingLoading removes every queued
        // copy of this Runnable, so a later success clears all pending timeouts together.
        mUIHandler.postDelayed( mDismissWaitingLoad, 5000);
    }

    private void hideWaitingLoading() {
        if (mWaitingLoading != null) {
            mWaitingLoading.setVisibility(View.GONE);
        }
        mUIHandler.removeCallbacks(mDismissWaitingLoad);
    }

    private void dismissInviteDialog() {
        if (mInviteDialog != null) {
            mInviteDialog.dismiss();
        }
    }

    /**
     * Cancels every row timer that has not yet been collected. Entries already cleared by the
     * garbage collector are skipped.
     */
    public void releaseCountDownTimer() {
        for (WeakReference weakCountDown : mWeakCountDownTimers) {
            if (weakCountDown != null && weakCountDown.get() != null) {
                ((CountDownTimer2) weakCountDown.get()).cancel();
            }
        }
    }

    @Override
    public void onGLCheckUserStateNotify(GameLabCheckUserStateNotify notify) {
        if (!isShow()) {
            return ;
        }
        mDS.ackCheckUserState(notify, 0);
    }

    /** 1 for an invite the user sent, 2 for one received (the message_owner the rows and reports use). */
    private static int messageOwner(GameLabMessage message) {
        return message.direction == 1 ? 1 : 2;
    }

    /** The invite from opUid still waiting on the user's answer, or null. */
    private GameLabMessage findReceivedInvite(int opUid) {
        for (GameLabMessage message : mDS.messageList) {
            if (message.opUid == opUid && message.direction == 0 && message.state == ReceivedMessageState.STATE) {
                return message;
            }
        }
        return null;
    }

    /** The icon of the game from the game lists GLDataSource keeps, or null when it is in neither. */
    private String gameIconUrl(GameLabMessage message) {
        for (List<GameItem> list : java.util.Arrays.asList(mDS.totalGameItems, mDS.gameItems)) {
            for (GameItem game : list) {
                if (game.gameNameId == message.gameId) {
                    return game.iconUrl;
                }
            }
        }
        return null;
    }


    public class GameMessageAdapter extends BaseAdapter {

        public Context context;

        public List<GameLabMessage> items = new ArrayList<>();

        public GameMessageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GameMessageViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.nx, null);
                holder = new GameMessageViewHolder();
                holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                holder.avatar = (HelloAvatar) convertView.findViewById(R.id.avatar);
                holder.peerName = (TextView) convertView.findViewById(R.id.peer_name);
                holder.gameMask = convertView.findViewById(R.id.game_mask);
                holder.gameImage = (SimpleDraweeView) convertView.findViewById(R.id.game_img);
                holder.gameTitle = (TextView) convertView.findViewById(R.id.game_title);
                holder.messageStateIcon = (ImageView) convertView.findViewById(R.id.iv_message_state);
                holder.messageWaitingText = (TextView) convertView.findViewById(R.id.tv_message_waiting);
                holder.replayButton = (TextView) convertView.findViewById(R.id.tv_replay);
                holder.refuseButton = (TextView) convertView.findViewById(R.id.tv_refuse);
                holder.acceptButton = (TextView) convertView.findViewById(R.id.tv_accept);
                holder.countDownText = (TextView) convertView.findViewById(R.id.tv_count_down);
                holder.gameHostText = (TextView) convertView.findViewById(R.id.tv_game_host);
                convertView.setTag(holder);
                // Holders are kept only by weak reference, so this list never keeps recycled rows
                // alive.
                mCotentHolders.add(new WeakReference(holder));
            } else {
                holder = (GameMessageViewHolder) convertView.getTag();
            }
            GameLabMessage item = null;
            if (position < items.size()) {
                item = items.get(position);
            }
            // These final copies are what the click and loader callbacks capture. A recycled row
            // rebinds fresh listeners, so a click always acts on the item last bound to this view.
            // A contact load started for an earlier binding is ignored if it finishes after this
            // holder was rebound.
            GameLabMessage boundItem = item;
            GameMessageViewHolder boundHolder = holder;
            holder.boundItem = item;
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (boundItem == null) {
                        return;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    ContactInfoActivityNew.launchFromActivity(getActivity(), boundItem.opUid, intent -> Unit.INSTANCE, null);
                    reportEventToHive("0100023", ContactInfoActivityNew.class.getSimpleName(), null);
                }

            });
            // A null item still triggers a load with uid 0. The callback ignores the result
            // because boundItem is null.
            ContactCache.getInstance()
                    .fetchUserInfo(item != null ? item.opUid : 0, 0, false, new ContactCache.SingleUserCallback() {

                        @Override
                        public void onFailed(int uid) {
                        }

                        @Override
                        public void onSuccess(SimpleContactStruct structJ) {
                            if (structJ != null && boundItem != null && boundHolder.boundItem == boundItem) {
                                boundHolder.avatar.setImageUrl(structJ.headiconUrl);
                                boundHolder.peerName.setText(structJ.nickname);
                            }
                        }
                    });

            if (!TextUtils.isEmpty(formatTime(position))) {
                holder.timeText.setText(formatTime(position));
                holder.timeText.setVisibility(View.VISIBLE);
            } else {
                holder.timeText.setVisibility(View.GONE);
            }

            holder.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (boundItem == null) {
                        return;
                    }
                    conflictHandle(ACCEPT, boundItem);
                }
            });

            holder.replayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (boundItem == null) {
                       return;
                   }
                    conflictHandle(PLAY_AGAIN, boundItem);

                }
            });

            holder.refuseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (boundItem == null) {
                        return;
                    }
                    mDS.updateMessageAction(boundItem.msgId, (byte) 4);
                    HashMap<String, String > map = new HashMap<>(1);
                    map.put("game_name", boundItem.gameName);
                    reportEventToHive("0105046", GameResultActivity.class.getSimpleName(), map);
                }
            });

            // Only item types 1 to 3 and 5 to 8 set row state. Any other type, or a null item,
            // leaves the views as the recycled row last had them.
            if (item != null) {
                int gameMsgType = item.state;

                if (position < items.size()) {
                    GameLabMessage gameItem = items.get(position);
                    if (gameItem == null) {
                        return convertView;
                    }

                    switch (gameMsgType) {

                        case 1: {
                            holder.gameMask.setVisibility(View.GONE);
                            holder.gameImage.setImageURI(gameIconUrl(gameItem));
                            holder.gameTitle.setText(gameItem.gameName);
                            holder.messageStateIcon.setVisibility(View.GONE);
                            holder.replayButton.setVisibility(View.GONE);
                            holder.countDownText.setVisibility(View.VISIBLE);
                            if (messageOwner(gameItem) == 1) {
                                holder.messageWaitingText.setVisibility(View.VISIBLE);
                                holder.refuseButton.setVisibility(View.GONE);
                                holder.acceptButton.setVisibility(View.GONE);
                            } else {
                                holder.messageWaitingText.setVisibility(View.GONE);
                                holder.refuseButton.setVisibility(View.VISIBLE);
                                holder.acceptButton.setVisibility(View.VISIBLE);

                            }
                            holder.gameHostText.setVisibility(View.GONE);
                            // One CountDown per holder, reused across rebinds. Its weak reference
                            // is kept only once so releaseCountDownTimer can cancel it.
                            // setDuration then start restarts it for the newly bound item.
                            if (holder.countDownTimer == null) {
                                holder.countDownTimer = new CountDownTimer2(gameItem.timeout * 1000);
                                mWeakCountDownTimers.add(new WeakReference(holder.countDownTimer));
                            }
                            holder.countDownTimer.setMillisInFuture(gameItem.timeout * 1000);
                            holder.countDownTimer.listener = new CountDownTimer2.TickListener() {
                                @Override
                                public void onTick(int second) {
                                    boundHolder.countDownText.setText("(" + second + "s)");
                                }

                                @Override
                                public void onFinish() {
                                    boundHolder.countDownText.setText("(0s)");
                                }
                            };
                            holder.countDownTimer.start();
                            break;
                        }
                        case 2: {
                            holder.gameMask.setVisibility(View.VISIBLE);
                            holder.gameImage.setImageURI(gameIconUrl(gameItem));
                            holder.gameTitle.setText(gameItem.gameName);
                            holder.messageStateIcon.setVisibility(View.VISIBLE);
                            holder.messageStateIcon.setImageResource(R.drawable.akk);
                            holder.replayButton.setVisibility(View.VISIBLE);
                            holder.replayButton.setText(R.string.a_v);
                            holder.countDownText.setVisibility(View.GONE);
                            holder.messageWaitingText.setVisibility(View.GONE);
                            holder.refuseButton.setVisibility(View.GONE);
                            holder.acceptButton.setVisibility(View.GONE);
                            if (messageOwner(gameItem) == 1) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_m);
                            } else if (messageOwner(gameItem) == 2) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_n);
                            } else {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_q);
                            }
                            break;
                        }
                        case 3:
                        case 8: {
                            holder.gameMask.setVisibility(View.VISIBLE);
                            holder.gameImage.setImageURI(gameIconUrl(gameItem));
                            holder.gameTitle.setText(gameItem.gameName);
                            holder.messageStateIcon.setVisibility(View.VISIBLE);
                            holder.messageStateIcon.setImageResource(R.drawable.aki);
                            holder.replayButton.setVisibility(View.VISIBLE);
                            holder.replayButton.setText(R.string.a_v);
                            holder.countDownText.setVisibility(View.GONE);
                            holder.messageWaitingText.setVisibility(View.GONE);
                            holder.refuseButton.setVisibility(View.GONE);
                            holder.acceptButton.setVisibility(View.GONE);
                            if (messageOwner(gameItem) == 1) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_m);
                            } else if (messageOwner(gameItem) == 2) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_n);
                            } else {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_q);
                            }
                            break;
                        }
                        case 5: {

                            holder.gameMask.setVisibility(View.VISIBLE);
                            holder.gameImage.setImageURI(gameIconUrl(gameItem));
                            holder.gameTitle.setText(gameItem.gameName);
                            holder.messageStateIcon.setVisibility(View.VISIBLE);
                            holder.messageStateIcon.setImageResource(R.drawable.akl);
                            holder.replayButton.setVisibility(View.VISIBLE);
                            holder.replayButton.setText(R.string.a_v);
                            holder.countDownText.setVisibility(View.GONE);
                            holder.messageWaitingText.setVisibility(View.GONE);
                            holder.refuseButton.setVisibility(View.GONE);
                            holder.acceptButton.setVisibility(View.GONE);
                            if (messageOwner(gameItem) == 1) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_m);
                            } else if (messageOwner(gameItem) == 2) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_n);
                            } else {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_q);
                            }
                            break;
                        }
                        case 6: {
                            holder.gameMask.setVisibility(View.VISIBLE);
                            holder.gameImage.setImageURI(gameIconUrl(gameItem));
                            holder.gameTitle.setText(gameItem.gameName);
                            holder.messageStateIcon.setVisibility(View.VISIBLE);
                            holder.messageStateIcon.setImageResource(R.drawable.akh);
                            holder.replayButton.setVisibility(View.VISIBLE);
                            holder.replayButton.setText(R.string.a_h);
                            holder.countDownText.setVisibility(View.GONE);
                            holder.messageWaitingText.setVisibility(View.GONE);
                            holder.refuseButton.setVisibility(View.GONE);
                            holder.acceptButton.setVisibility(View.GONE);
                            if (messageOwner(gameItem) == 1) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_m);
                            } else if (messageOwner(gameItem) == 2) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_n);
                            } else {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_q);
                            }
                            break;
                        }
                        case 7: {
                            holder.gameMask.setVisibility(View.VISIBLE);
                            holder.gameImage.setImageURI(gameIconUrl(gameItem));
                            holder.gameTitle.setText(gameItem.gameName);
                            holder.messageStateIcon.setVisibility(View.VISIBLE);
                            holder.messageStateIcon.setImageResource(R.drawable.akj);
                            holder.replayButton.setVisibility(View.VISIBLE);
                            holder.replayButton.setText(R.string.a_v);
                            holder.countDownText.setVisibility(View.GONE);
                            holder.messageWaitingText.setVisibility(View.GONE);
                            holder.refuseButton.setVisibility(View.GONE);
                            holder.acceptButton.setVisibility(View.GONE);
                            if (messageOwner(gameItem) == 1) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_m);
                            } else if (messageOwner(gameItem) == 2) {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_n);
                            } else {
                                holder.gameHostText.setVisibility(View.VISIBLE);
                                holder.gameHostText.setText(R.string.a_q);
                            }
                            break;
                        }
                    }
                }
            }
            return convertView;
        }

        public final String formatTime(int position) {
            // A header is shown for the first row, and for any row whose time differs from the row
            // above by more than 5 * 60 * 1000 = 300000, e.g. 300001 apart gets a header and
            // 300000 apart does not. The absolute value means older-first and newer-first lists
            // behave the same. Position must be below items.size(), and for position > 0 the
            // previous item must exist too.
            if (position == 0 || Math.abs(items.get(position).timestamp * 1000L - items.get(position - 1).timestamp * 1000L)  > 5 * 60 * 1000) {
                return DateUtils2.formatSmartDate(items.get(position).timestamp * 1000L);
            } else {
                return "";
            }
        }

        public class GameMessageViewHolder {

            public TextView timeText;
            public HelloAvatar avatar;
            public TextView peerName;
            public View gameMask;
            public SimpleDraweeView gameImage;
            public TextView gameTitle;
            public ImageView messageStateIcon;
            public TextView messageWaitingText;
            public TextView replayButton;
            public TextView refuseButton;
            public TextView acceptButton;
            public TextView countDownText;
            public CountDownTimer2 countDownTimer;
            public TextView gameHostText;
            public GameLabMessage boundItem;

        }
    }

}
