/*
 * Lists the room's recent gifts, taken from the gift push controller, and shows toasts when the
 * room session reports a result for the user currently selected in the list. onCreate reads the
 * room and owner from the intent and registers a room session callback before it builds the
 * adapter. It then hands the adapter a snapshot of the gifts. The adapter's selectedUid and
 * selectedName drive the callback's toasts. onDestroy empties the adapter's list and unregisters
 * the callback, so the singleton manager stops calling into this finished activity.
 */
package com.draravik.chatroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import app.chatroom.gift.ChatroomGiftAdapter;
import app.logging.Logger;
import app.room.session.RoomSessionListener;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.gift.GiftPushController;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import net.renvatec.listener.LinkdConnListener;
import app.room.call.MediaUserListener;

public class ChatroomGiftListActivity extends BaseActivity implements LinkdConnListener {
    private static final String TAG = "ChatroomGiftListActivity";
    private List<Integer> mAdminList = new ArrayList();
    private ChatroomGiftAdapter mAdapter;
    private ListView mListView;
    private int mOwnerId;
    private long mRoomId;
    private DefaultRightTopBar mTopbar;
    private ArrayList<ChatroomGiftItem> giftLists = null;
    /**
     * Registered in onCreate before mAdapter is assigned, so every branch null-checks the adapter.
     * Codes 41 and 12 return after the first matching uid. Codes 0 and 200 do not return, so with
     * uids {5, 7, 5} and selectedUid 5 the named toast is shown twice. Any other code is ignored.
     */
    public MediaUserListener mChatroomCallBack = new RoomSessionListener() {
        // Shows a toast for the adapter's selected user depending on the result code.
        @Override
        public void onUserStreams(int callId, int[] uids) {
            if (callId == 41) {
                for (int streamUid : uids) {
                    if (ChatroomGiftListActivity.this.mAdapter != null && streamUid == ChatroomGiftListActivity.this.mAdapter.selectedUid) {
                        HelloToast.showToast(ChatroomGiftListActivity.this.getString(R.string.nh), 0);
                        return;
                    }
                }
            } else if (callId == 12) {
                for (int streamUid : uids) {
                    if (ChatroomGiftListActivity.this.mAdapter != null && streamUid == ChatroomGiftListActivity.this.mAdapter.selectedUid) {
                        HelloToast.showToast(ChatroomGiftListActivity.this.getString(R.string.nm), 0);
                        return;
                    }
                }
            } else if (callId == 0 || callId == 200) {
                for (int streamUid : uids) {
                    // An empty or null selectedName suppresses the toast, because the message is
                    // formatted with that name.
                    if (ChatroomGiftListActivity.this.mAdapter != null && streamUid == ChatroomGiftListActivity.this.mAdapter.selectedUid && !TextUtils.isEmpty(ChatroomGiftListActivity.this.mAdapter.selectedName)) {
                        HelloToast.showToast(ChatroomGiftListActivity.this.getString(R.string.nj, new Object[]{ChatroomGiftListActivity.this.mAdapter.selectedName}), 0);
                    }
                }
            }
        }
    };

    private void handleIntent() {
        Intent intent = getIntent();
        this.mTopbar.setTitle(intent.getStringExtra("room_name"));
        this.mTopbar.setTitleColor(getResources().getColor(R.color.gl));
        // Missing extras fall back to 0 for both owner and room id.
        this.mOwnerId = intent.getIntExtra("owner_id", 0);
        this.mRoomId = intent.getLongExtra("room_id", 0);
        ArrayList<Integer> integerArrayListExtra = intent.getIntegerArrayListExtra("admin_list");
        // Only a non-empty admin list is appended. Otherwise mAdminList stays the empty list
        // created at field initialisation.
        if (integerArrayListExtra != null && !integerArrayListExtra.isEmpty()) {
            this.mAdminList.addAll(integerArrayListExtra);
        }
    }

    public void addChatRoomCallBack() {
        RoomSessionManager.getInstance().addRoomCallback(this.mChatroomCallBack);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ac);
        this.mTopbar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        this.mTopbar.setCompoundDrawablesForBack(R.drawable.b7_);
        this.mListView = (ListView) findViewById(R.id.chatroom_giftlist_refresh_view);
        // Must run before the adapter is constructed, because the adapter takes mRoomId and reads
        // mOwnerId and mAdminList right after.
        handleIntent();
        addChatRoomCallBack();
        this.mAdapter = new ChatroomGiftAdapter(this, this.mRoomId);
        this.mAdapter.ownerUid = this.mOwnerId;
        // The same list object is shared, not copied, so later changes to mAdminList are seen by
        // the adapter as well.
        this.mAdapter.checkedList = this.mAdminList;
        GiftPushController instance = GiftPushController.getInstance();
        // A snapshot copy, so gifts pushed after this point do not appear in the list.
        this.giftLists = new ArrayList<>(instance.recentGiftItems);
        if (this.giftLists != null) {
            Logger.e(TAG, "giftLists size is " + this.giftLists.size());
            // clone gives the adapter its own shallow copy, so the clear in onDestroy touches
            // neither giftLists nor the controller's recentGiftItems.
            this.mAdapter.items = (ArrayList) this.giftLists.clone();
        }
        this.mListView.setAdapter(this.mAdapter);
    }

    @Override
    public void onDestroy() {
        if (!(this.mAdapter == null || this.mAdapter.items == null)) {
            this.mAdapter.items.clear();
        }
        // Paired with addChatRoomCallBack in onCreate. Without it the manager would keep calling a
        // destroyed activity through the anonymous listener.
        removeChatRoomCallBack();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T3002");
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        this.mTopbar.setShowConnectionEnabled(true);
    }

    /**
     * Required by LinkdConnListener. Connection state changes are ignored here.
     */
    @Override
    public void onLinkdConnStat(int stat) {
    }

    @Override
    public void onLinkdConnCookieChanged(int i, byte[] bArr) {
    }

    public void removeChatRoomCallBack() {
        RoomSessionManager.getInstance().removeRoomCallback(this.mChatroomCallBack);
    }
}
