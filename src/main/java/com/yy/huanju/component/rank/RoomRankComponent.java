/*
 * Shows the room rank entry in a chat room. The entry is inflated lazily from a ViewStub and shown
 * in one of three states: hidden, open with an empty placeholder, or open with rotating avatars.
 * Rank info and status arrive through the callback methods. Each callback first inflates the view,
 * then applies the closing rules: template state, the hidden flag and two excluded secondary tag
 * ids. It may also ask the shared RoomRankController to turn the rank off. A finished template
 * update and a secondary-tag change re-check those rules. A click reports the event and opens the
 * web page through the presenter.
 */
package com.yy.huanju.component.rank;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.rank.presenter.RoomRankPresenter;
import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;
import com.yy.huanju.component.rank.view.RotateFrameLayout;
import com.yy.huanju.jaldevik.TemplateManager;

import dora.voice.changer.R;

import java.util.List;

import app.chatroom.callback.PositionHolder;
import app.room.tag.model.RoomTagInfo;
import app.activity.host.ActivityHost;
import app.aldevia.moreFunc.MoreFuncView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import rank.api.RoomRankModule;
import rank.callback.RoomRankCallback;
import app.chatroom.viewmodel.RoomTagInfoView;
import q.y.a.eventcenter.EventCenter;
import app.jaldevik.template2.TemplateStateListener;
import app.login.dispatch.ProtoHelper;
import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import service.plugin.Plugin;

public class RoomRankComponent extends ChatRoomFragmentComponent implements RoomRankCallback, RoomRankModule, View.OnClickListener, TemplateStateListener {
    private static final String TAG = "RoomRankComponent";
    /**
     * Found in onCreateView. It is inflated at most once, by initView.
     */
    private ViewStub mChatRoomRankViewStub;
    /**
     * Stays null until the stub is inflated, and initView uses that null to decide whether to
     * inflate.
     */
    private View mRankRootView;
    private RotateFrameLayout mRotateAvatarLayout;
    private View mRankNullView = null;
    private View mAvatarCrownView = null;

    public RoomRankComponent(@NonNull ComponentHost componentHost, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
        // Created here so that onViewCreated can ask it to refresh straight away.
        this.mPresenter = new RoomRankPresenter(this);
    }

    /**
     * When the closing rules apply, this may first tell the server to turn the rank off, then
     * hides the entry locally. When they don't apply, nothing changes.
     */
    private void checkAndCloseRoomRank() {
        if (checkIfNeedCloseRoomRank()) {
            if (ProtoHelper.needTurnOffRoomRank()) {
                RoomRankController.Holder.INSTANCE.updateRoomRankStatus(false);
            }
            switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
        }
    }

    /**
     * True when any of five conditions holds. Without room tag info the id is 0, which matches
     * neither excluded id. For example, secondary tag id 9999 closes the rank even when both
     * template states are false.
     */
    private boolean checkIfNeedCloseRoomRank() {
        RoomTagInfo roomTagInfo = ProtoHelper.getCurrentRoomTagInfo();
        long secondaryTagId = roomTagInfo != null ? roomTagInfo.getSecondaryTagId() : 0L;
        boolean rankHidden = ProtoHelper.isRoomRankHidden();
        boolean isFirstExcludedTag = secondaryTagId == 10001L;
        boolean isSecondExcludedTag = secondaryTagId == 9999L;
        TemplateManager templateManager = TemplateManager.INSTANCE;
        boolean stateSeven = templateManager.isStateSeven();
        return templateManager.isStateFour() || rankHidden || isFirstExcludedTag || isSecondExcludedTag || stateSeven;
    }

    /**
     * Does nothing once inflated, or while the stub is still null. A ViewStub can inflate only
     * once, and the null check on mRankRootView keeps to that. After inflation the entry starts
     * hidden until data decides otherwise.
     */
    private void initView() {
        if (this.mRankRootView == null) {
            ViewStub viewStub = this.mChatRoomRankViewStub;
            if (viewStub != null) {
                View inflate = viewStub.inflate();
                this.mRankRootView = inflate;
                this.mRotateAvatarLayout = (RotateFrameLayout) inflate.findViewById(R.id.avatar_layout);
                this.mRankNullView = this.mRankRootView.findViewById(R.id.rank_null);
                this.mAvatarCrownView = this.mRankRootView.findViewById(R.id.avatar_crown);
                this.mRankRootView.setOnClickListener(this);
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
            }
        }
    }

    /**
     * Chooses by ordinal, so reordering RoomRankDisPlayStatus changes the mapping. Ordinal 0
     * (CLOSE) hides all four views, 1 (OPEN_NULL) shows the root and the empty placeholder, and 2
     * (OPEN) shows the root, avatars and crown and hides the placeholder. The values 0 and 8 are
     * View.VISIBLE and View.GONE.
     */
    private void switchRoomRankDisPlayStatus(RoomRankDisPlayStatus roomRankDisPlayStatus) {
        int ordinal = roomRankDisPlayStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    AppUtils2.setVisibilitySafe(this.mRankRootView, 0);
                    AppUtils2.setVisibilitySafe(this.mRotateAvatarLayout, 0);
                    AppUtils2.setVisibilitySafe(this.mAvatarCrownView, 0);
                    AppUtils2.setVisibilitySafe(this.mRankNullView, 8);
                }
                return;
            }
            AppUtils2.setVisibilitySafe(this.mRankRootView, 0);
            AppUtils2.setVisibilitySafe(this.mRotateAvatarLayout, 8);
            AppUtils2.setVisibilitySafe(this.mAvatarCrownView, 8);
            AppUtils2.setVisibilitySafe(this.mRankNullView, 0);
            return;
        }
        AppUtils2.setVisibilitySafe(this.mRankRootView, 8);
        AppUtils2.setVisibilitySafe(this.mRotateAvatarLayout, 8);
        AppUtils2.setVisibilitySafe(this.mAvatarCrownView, 8);
        AppUtils2.setVisibilitySafe(this.mRankNullView, 8);
    }

    @Override
    public void onClick(View view) {
        // The listener is set on the inflated root, so that root has to carry this id for a click
        // to do anything.
        if (view.getId() == R.id.layout_room_rank) {
            RoomTagInfoView roomTagInfoView = (RoomTagInfoView) this.mManager.get(RoomTagInfoView.class);
            if (roomTagInfoView != null) {
                // Reports with the room tag info when the tag view is registered, and with null
                // when it is not.
                ChatRoomStatReport.CLICK_ROOM_RANK.reportClickToolItem(roomTagInfoView.getRoomTagInfo());
            } else {
                ChatRoomStatReport.CLICK_ROOM_RANK.reportClickToolItem(null);
            }
            Plugin presenter = this.mPresenter;
            if (presenter != null) {
                ((RoomRankPresenter) presenter).goToWebComponent(((ActivityHost) this.mActivityServiceWrapper).getContext());
            }
        }
    }

    @Override
    public void onCreateView() {
        this.mChatRoomRankViewStub = (ViewStub) findFragmentViewById(R.id.chat_room_rank_vs);
        // Added here and removed in onDestroy.
        EventCenter.addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        EventCenter.removeObserver(this);
    }

    /**
     * If the rank is not opened, the entry is hidden. A non-empty list is loaded into the avatars,
     * and the entry then shows OPEN unless the closing rules or needTurnOffRoomRank hide it. A
     * null or empty list goes through the same checks but ends in OPEN_NULL. For example, opened
     * with two leaders and no rule matching gives OPEN.
     */
    @Override
    public void onGetRoomRankInfo(boolean opened, List<BoardLeaderInfo> list) {
        initView();
        if (!opened) {
            switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
        } else if (list != null && list.size() > 0) {
            // The avatars get the list even when the checks below then hide the entry.
            this.mRotateAvatarLayout.setContent(list);
            if (checkIfNeedCloseRoomRank()) {
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
            } else if (ProtoHelper.needTurnOffRoomRank()) {
                RoomRankController.Holder.INSTANCE.updateRoomRankStatus(false);
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
            } else {
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.OPEN);
            }
        } else if (checkIfNeedCloseRoomRank()) {
            switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
        } else if (ProtoHelper.needTurnOffRoomRank()) {
            RoomRankController.Holder.INSTANCE.updateRoomRankStatus(false);
            switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
        } else {
            switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.OPEN_NULL);
        }
    }

    @Override
    public void onGetRoomRankStatus(boolean opened) {
        initView();
        // The more-functions view gets the status first, whatever the rank entry ends up showing.
        MoreFuncView moreFuncView = (MoreFuncV2View) this.mManager.get(MoreFuncV2View.class);
        if (moreFuncView != null) {
            moreFuncView.onGetRoomRankStatus(opened);
        }
        // An open status alone shows only the empty placeholder. Avatars appear when
        // onGetRoomRankInfo delivers a list.
        if (opened) {
            if (checkIfNeedCloseRoomRank()) {
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
            } else if (ProtoHelper.needTurnOffRoomRank()) {
                RoomRankController.Holder.INSTANCE.updateRoomRankStatus(false);
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
            } else {
                switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.OPEN_NULL);
            }
        } else {
            switchRoomRankDisPlayStatus(RoomRankDisPlayStatus.CLOSE);
        }
    }

    @Override
    public void onUpdateTemplateStateFinished() {
        // A new template state can make the closing rules true, so they are checked again.
        checkAndCloseRoomRank();
    }

    @Override
    public void onViewCreated() {
        ((RoomRankPresenter) this.mPresenter).refreshRoomRank();
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(RoomRankModule.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(RoomRankModule.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // The only bus event subscribed to, handled in onEvent.
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_SECONDARY_ROOM_TAG_CHANGED};
    }

    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
        if (componentBusEvent == ComponentBusEvent.EVENT_SECONDARY_ROOM_TAG_CHANGED) {
            checkAndCloseRoomRank();
        }
    }

    /**
     * The order matters: switchRoomRankDisPlayStatus maps ordinals 0, 1 and 2 to these constants.
     */
    public enum RoomRankDisPlayStatus {
        CLOSE,
        OPEN_NULL,
        OPEN
    }
}
