/*
 * Shows a bottom dialog where a room manager can toggle public chat and three welcome-message
 * switches, open the welcome-message editor and, for the room owner, toggle the gift switch.
 * onViewCreated sets things up in a fixed order: it resets the switch drawables, fetches a
 * fragment-scoped view model and observes its three LiveData fields on the view lifecycle, sets
 * the click listeners, and then runs initData. initData seeds the LiveData from locally held state
 * and sends pull requests, each with a callback built around the same view model. Clicks build
 * protocol requests and send them through the shared ProtoSourceHelper, and the observers redraw
 * the buttons when values change. How the welcome buttons look also depends on the isChatOpen
 * field, which the chat observer keeps current. All view access goes through the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package com.yy.huanju.chatroom.screenmanage;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.chatroom.screenmanage.RoomWelcomeMessageEditActivity;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.commonwitch.RoomCommonSwitchManager$pullRoomGiftSwitchConfig$1;
import com.yy.huanju.chatroom.commonwitch.RoomCommonSwitchManager$updateRoomGiftSwitchConfig$1;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.presenter.ChatSwitchSetCallback;
import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;
import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.chatroom.gift.GroupChatSwitchReq;
import app.valrotec.ValroTecConfig;
import app.valrotec.proto.GetRoomCommonSwitchReq;
import app.valrotec.proto.SetRoomCommonSwitchReq;
import app.chatroom.msg.ChatRoomManager;
import com.yy.huanju.chatroom.screenmanage.RoomScreenManageFragmentViewModel;
import app.chatroom.welcome.protocol.PullRoomWelcomeTextConfig;
import app.callbacks.RennoRexUtils;
import app.shared.core.databinding.FragmentRoomScreenManageBinding;
import app.room.session.RoomSessionManager;
import app.logging.Logger;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.ipc.client.ProtoSourceHelper;
import app.crash.core.MiscUtils;

import androidx.viewbinding.ViewBindings;

import sg.bigo.hello.framework.context.AppContext;

public final class RoomScreenManageFragment extends BottomWrapDialogFragment {
    /**
     * Holds the same string that show uses as the fragment tag and that several log calls use as
     * their tag.
     */
    public static final String TAG = "RoomScreenManageFragment";
    /**
     * Singleton holder created with a null constructor marker; it declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView once every required child view is found, and set back to null in
     * onDestroyView; read only through getBinding.
     */
    private FragmentRoomScreenManageBinding _binding;
    /**
     * Stays null until initViewModel runs in onViewCreated; every handler null-checks it and falls
     * back to a toast, a null list or no action.
     */
    private RoomScreenManageFragmentViewModel mRoomScreenManageFragmentViewModel;
    /**
     * View cache keyed by resource id; _$_findCachedViewById fills it and
     * _$_clearFindViewByIdCache empties it when the view is destroyed.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Entry source attached to the welcome-switch stat reports; it stays 1 until show stores the
     * caller's value.
     */
    private int mWelcomeSource = 1;
    /**
     * Copy of the last chat switch value passed to updateManageSwitch. It starts true, so welcome
     * rows that are switched on use the enabled drawable until the first chat value arrives.
     */
    private boolean isChatOpen = true;

    public RoomScreenManageFragment() {
        super();
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * checkNotNull throws if this runs before onCreateView or after onDestroyView. Callers reach
     * it only from onViewCreated steps, click listeners and observers tied to the view lifecycle.
     */
    private final FragmentRoomScreenManageBinding getBinding() {
        FragmentRoomScreenManageBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Seeds each LiveData from locally known state so the panel draws at once, then sends requests
     * for the server's values; responses go to callbacks that hold the view model.
     */
    private final void initData() {
        RoomScreenManageFragmentViewModel viewModel = this.mRoomScreenManageFragmentViewModel;
        if (viewModel != null) {
            // The seed comes from imCtrl.isHistoryLoading(), the same call that
            // onScreenChatSwitchClick inverts to choose the state it requests.
            viewModel.chatSwitch.setValue(ChatRoomManager.getInstance().imCtrl.isHistoryLoading());
        }
        RoomScreenManageFragmentViewModel welcomeViewModel = this.mRoomScreenManageFragmentViewModel;
        if (welcomeViewModel != null) {
            SafeLiveData<ArrayList<HelloRoomWelcomeTextConfig>> welcomeConfigs = welcomeViewModel.welcomeConfigs;
            // The cached manager list is shown right away; the pulled result comes later through
            // PullRoomWelcomeTextConfigCallback.
            welcomeConfigs.setValue(RoomWelcomeMessageManager.roomWelcomeConfigs);
            PullRoomWelcomeTextConfigCallback callback = new PullRoomWelcomeTextConfigCallback(welcomeViewModel);
            PullRoomWelcomeTextConfig req = new PullRoomWelcomeTextConfig();
            // Each request takes a fresh sequence id from the shared helper before it is filled
            // and sent.
            req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
            req.roomId = RoomSessionManager.getInstance().getRoomId();
            Logger.e("RoomWelcomeMessageManager", "pullRoomWelcomeTextConfig req:" + req);
            ProtoSourceHelper.getInstance().send(req, new RoomWelcomeMessageManager$pullRoomWelcomeTextConfig$1(callback));
        }
        // Only the room owner may see and change the gift switch.
        if (RoomSessionManager.getInstance().getOwnerUid() == RennoRexUtils.getMyUid()) {
            RoomScreenManageFragmentViewModel giftViewModel = this.mRoomScreenManageFragmentViewModel;
            if (giftViewModel != null) {
                // The view model computes the seed from ValroTecConfig.version before the server
                // answer arrives; non-owners never get this seed here.
                giftViewModel.giftSwitch.setValue(giftViewModel.isGiftSwitchOn(ValroTecConfig.version));
                PullRoomGiftSwitchCallback callback = new PullRoomGiftSwitchCallback(giftViewModel);
                GetRoomCommonSwitchReq req = new GetRoomCommonSwitchReq();
                req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                req.roomId = RoomSessionManager.getInstance().getRoomId();
                // This pull and the set request in onGiftSwitchClick both use type 1, so they
                // address the same common switch.
                req.type = 1;
                Logger.e("RoomCommonSwitchManager", "pullRoomGiftSwitchConfig req:" + req);
                ProtoSourceHelper.getInstance().send(req, new RoomCommonSwitchManager$pullRoomGiftSwitchConfig$1(callback));
            }
        }
    }

    /**
     * Each listener calls a static helper with the fragment captured, so view model values are
     * read at click time, not when the listener is set.
     */
    private final void initEvent() {
        RoomScreenManageFragment fragment = this;
        getBinding().screenChatSwitch.setOnClickListener(view -> onScreenChatSwitchClick(fragment, view));
        getBinding().editRoomWelcomeMessage.setOnClickListener(view -> onEditWelcomeMessageClick(fragment, view));
        getBinding().screenGiftSwitchSwitch.setOnClickListener(view -> onGiftSwitchClick(fragment, view));
        getBinding().enterRoomWelcomeMessageSwitch.setOnClickListener(view -> onEnterRoomWelcomeSwitchClick(fragment, view));
        getBinding().upMicWelcomeMessageSwitch.setOnClickListener(view -> onUpMicWelcomeSwitchClick(fragment, view));
        getBinding().followWelcomeMessageSwitch.setOnClickListener(view -> onFollowWelcomeSwitchClick(fragment, view));
    }

    /**
     * Toggles the welcome config of type 3, which updateRoomWelcomeView draws on the follow row.
     * It does so only when chatSwitch holds exactly TRUE; a false or null value, or no view model,
     * shows the R.string.bml toast instead.
     */
    private static final void onFollowWelcomeSwitchClick(RoomScreenManageFragment fragment, View view) {
        RoomScreenManageFragmentViewModel viewModel = fragment.mRoomScreenManageFragmentViewModel;
        LiveData chatSwitch;
        boolean chatOpen;
        if (viewModel != null && (chatSwitch = viewModel.chatSwitch) != null) {
            chatOpen = Intrinsics.areEqual(chatSwitch.getValue(), Boolean.TRUE);
        } else {
            chatOpen = false;
        }
        if (chatOpen) {
            fragment.updateRoomWelcomeTextConfig((byte) 3);
        } else {
            HelloToast.showToast(R.string.bml, 0, 0L, 6);
        }
    }

    /**
     * Requests the opposite of the current state: if isHistoryLoading() returns false, chatOpen is
     * 1 and is_open is sent as 1; if it returns true, 0 is sent. The callback gets imCtrl and the
     * same target as a boolean.
     */
    private static final void onScreenChatSwitchClick(RoomScreenManageFragment fragment, View view) {
        if (fragment.mRoomScreenManageFragmentViewModel != null) {
            CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
            int chatOpen = !ChatRoomManager.getInstance().imCtrl.isHistoryLoading() ? 1 : 0;
            // The room id and sid are read from the same imCtrl instance that the callback
            // receives, so request and callback refer to one room.
            long roomId = imCtrl.getRoomId();
            int roomSid = imCtrl.getRoomSid();
            ChatSwitchSetCallback callback = new ChatSwitchSetCallback(imCtrl, chatOpen != 0);
            // The uri is prepared before the request is built and sent on the same client.
            // 162441 is GroupChatSwitchRes: an unsent older switch request is dropped first.
            ProtoSourceHelper.getInstance().removeSendWithoutSeq(162441);
            GroupChatSwitchReq req = new GroupChatSwitchReq();
            req.seq = ProtoSourceHelper.getInstance().nextSeqId();
            req.room_id = roomId;
            // The int after seq carries the room sid, as this caller sends it.
            req.uid = roomSid;
            req.is_open = (byte) chatOpen;
            // Nothing local changes here; the chat button redraws only when chatSwitch is set
            // again later.
            ProtoSourceHelper.getInstance().send(req, callback);
        }
    }

    /**
     * Opens the editor with the current config list. It passes null when there is no view model or
     * no value yet, and getActivity returns null if the fragment is detached.
     */
    private static final void onEditWelcomeMessageClick(RoomScreenManageFragment fragment, View view) {
        RoomWelcomeMessageEditActivity.Companion companion = RoomWelcomeMessageEditActivity.Companion;
        FragmentActivity activity = fragment.getActivity();
        RoomScreenManageFragmentViewModel viewModel = fragment.mRoomScreenManageFragmentViewModel;
        LiveData welcomeConfigs;
        ArrayList value;
        if (viewModel != null && (welcomeConfigs = viewModel.welcomeConfigs) != null) {
            value = (ArrayList) welcomeConfigs.getValue();
        } else {
            value = null;
        }
        companion.startActivity(activity, value);
    }

    /**
     * Does nothing until giftSwitch holds a value; initData seeds it only for the room owner.
     */
    private static final void onGiftSwitchClick(RoomScreenManageFragment fragment, View view) {
        RoomScreenManageFragmentViewModel viewModel = fragment.mRoomScreenManageFragmentViewModel;
        if (viewModel != null) {
            LiveData giftSwitch;
            Boolean value;
            if (viewModel != null && (giftSwitch = viewModel.giftSwitch) != null) {
                value = (Boolean) giftSwitch.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                // XOR with 1 flips the bit: true gives wasOn 1 and newValue 0, false gives wasOn 0
                // and newValue 1.
                int wasOn = value.booleanValue() ? 1 : 0;
                int newValue = wasOn ^ 1;
                // The callback gets the previous state as a boolean, while the response wrapper on
                // the send gets newValue.
                UpdateRoomGiftSwitchCallback callback = new UpdateRoomGiftSwitchCallback(viewModel,
                        wasOn != 0);
                SetRoomCommonSwitchReq req = new SetRoomCommonSwitchReq();
                req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                req.roomId = RoomSessionManager.getInstance().getRoomId();
                req.type = 1;
                // status is always 0 or 1 here, taken from the XOR above.
                req.status = newValue;
                Logger.e("RoomCommonSwitchManager", "updateRoomGiftSwitchConfig req:" + req);
                ProtoSourceHelper.getInstance().send(req, new RoomCommonSwitchManager$updateRoomGiftSwitchConfig$1(newValue, callback));
            }
        }
    }

    /**
     * Same gate as the follow handler, but for welcome type 1, the enter-room row; without an open
     * chat switch only the toast appears.
     */
    private static final void onEnterRoomWelcomeSwitchClick(RoomScreenManageFragment fragment, View view) {
        RoomScreenManageFragmentViewModel viewModel = fragment.mRoomScreenManageFragmentViewModel;
        LiveData chatSwitch;
        boolean chatOpen;
        if (viewModel != null && (chatSwitch = viewModel.chatSwitch) != null) {
            chatOpen = Intrinsics.areEqual(chatSwitch.getValue(), Boolean.TRUE);
        } else {
            chatOpen = false;
        }
        if (chatOpen) {
            fragment.updateRoomWelcomeTextConfig((byte) 1);
        } else {
            HelloToast.showToast(R.string.bml, 0, 0L, 6);
        }
    }

    /**
     * Same gate again for welcome type 2, the up-mic row.
     */
    private static final void onUpMicWelcomeSwitchClick(RoomScreenManageFragment fragment, View view) {
        RoomScreenManageFragmentViewModel viewModel = fragment.mRoomScreenManageFragmentViewModel;
        LiveData chatSwitch;
        boolean chatOpen;
        if (viewModel != null && (chatSwitch = viewModel.chatSwitch) != null) {
            chatOpen = Intrinsics.areEqual(chatSwitch.getValue(), Boolean.TRUE);
        } else {
            chatOpen = false;
        }
        if (chatOpen) {
            fragment.updateRoomWelcomeTextConfig((byte) 2);
        } else {
            HelloToast.showToast(R.string.bml, 0, 0L, 6);
        }
    }

    /**
     * Starts all five switches on the ag_ drawable; the observers replace it once their LiveData
     * values arrive.
     */
    private final void initView() {
        getBinding().screenChatSwitch.setBackgroundResource(R.drawable.ag_);
        getBinding().enterRoomWelcomeMessageSwitch.setBackgroundResource(R.drawable.ag_);
        getBinding().upMicWelcomeMessageSwitch.setBackgroundResource(R.drawable.ag_);
        getBinding().followWelcomeMessageSwitch.setBackgroundResource(R.drawable.ag_);
        getBinding().screenGiftSwitchSwitch.setBackgroundResource(R.drawable.ag_);
    }

    /**
     * Must run after onCreateView because getViewLifecycleOwner needs a view. The main-thread
     * check throws only in debug builds; release builds go on off the main thread.
     */
    private final void initViewModel() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            if (AppContext.isDebug()) {
                throw new RuntimeException("getModel must call in mainThread");
            }
        }
        // ViewModelProvider(this) scopes the model to this fragment, so a view recreated within
        // the fragment's life gets the same instance and its values back.
        BaseViewModel model = new ViewModelProvider(this).get(RoomScreenManageFragmentViewModel.class);
        MiscUtils.onViewModelCreated(model);
        RoomScreenManageFragmentViewModel viewModel = (RoomScreenManageFragmentViewModel) model;
        mRoomScreenManageFragmentViewModel = viewModel;
        SafeLiveData welcomeConfigs = viewModel.welcomeConfigs;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RoomScreenManageFragment fragment = this;
        // Observers are tied to the view lifecycle owner, so they are removed when the view is
        // destroyed and no update reaches the nulled binding.
        welcomeConfigs.observe(viewLifecycleOwner, (Observer<ArrayList>) list -> onWelcomeConfigsChanged(fragment, list));
        SafeLiveData chatSwitch = viewModel.chatSwitch;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        chatSwitch.observe(viewLifecycleOwner1, (Observer<Boolean>) isOn -> onChatSwitchChanged(fragment, isOn));
        SafeLiveData giftSwitch = viewModel.giftSwitch;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        giftSwitch.observe(viewLifecycleOwner2, (Observer<Boolean>) isOn -> onGiftSwitchChanged(fragment, isOn));
    }

    /**
     * Redraws one row per config; updateRoomWelcomeView ignores entries whose type is not 1, 2 or
     * 3.
     */
    private static final void onWelcomeConfigsChanged(RoomScreenManageFragment fragment, ArrayList list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            fragment.updateRoomWelcomeView((HelloRoomWelcomeTextConfig) iterator.next());
        }
    }

    private static final void onChatSwitchChanged(RoomScreenManageFragment fragment, Boolean isOn) {
        fragment.updateManageSwitch(isOn);
    }

    private static final void onGiftSwitchChanged(RoomScreenManageFragment fragment, Boolean isOn) {
        fragment.updateGiftSwitch(isOn);
    }

    /**
     * On uses ag_ and off uses ag9, the same pair the chat button uses.
     */
    private final void updateGiftSwitch(boolean isOn) {
        int background = isOn ? R.drawable.ag_ : R.drawable.ag9;
        getBinding().screenGiftSwitchSwitch.setBackgroundResource(background);
    }

    /**
     * isChatOpen is stored before updateWelcomeSwitchImg because updateRoomWelcomeView reads it to
     * choose between ag_ and ag8 for rows that are on.
     */
    private final void updateManageSwitch(boolean isChatOpen) {
        int background = isChatOpen ? R.drawable.ag_ : R.drawable.ag9;
        getBinding().screenChatSwitch.setBackgroundResource(background);
        this.isChatOpen = isChatOpen;
        updateWelcomeSwitchImg();
    }

    /**
     * Flips the first config whose type matches and then sends the whole list. For example, a type
     * 2 entry with switch 1 becomes 0 and reports SWITCH_OFF; any other switch value becomes 1 and
     * reports SWITCH_ON. Both reports carry mWelcomeSource and the type.
     */
    private final void updateRoomWelcomeTextConfig(byte welcomeType) {
        RoomWelcomeMessageManager manager = RoomWelcomeMessageManager.INSTANCE;
        RoomScreenManageFragmentViewModel viewModel = this.mRoomScreenManageFragmentViewModel;
        Object found = null;
        LiveData welcomeConfigs;
        ArrayList value;
        if (viewModel != null && (welcomeConfigs = viewModel.welcomeConfigs) != null) {
            value = (ArrayList) welcomeConfigs.getValue();
        } else {
            value = null;
        }
        // ensureConfigs takes a value that may be null; the list it returns is the one mutated in
        // the loop and sent below.
        ArrayList<HelloRoomWelcomeTextConfig> list = manager.ensureConfigs(value);
        Iterator<HelloRoomWelcomeTextConfig> iterator = list.iterator();
        while (iterator.hasNext()) {
            HelloRoomWelcomeTextConfig item = iterator.next();
            // The search stops at the first match, so with duplicate types only the earliest entry
            // is flipped.
            if (item.getWelcomeType() == welcomeType) {
                found = item;
                break;
            }
        }
        HelloRoomWelcomeTextConfig config = (HelloRoomWelcomeTextConfig) found;
        // If no entry has the type, nothing flips and nothing is reported, but the unchanged list
        // is still sent.
        if (config != null) {
            if (config.getConfigSwitchOn() == 1) {
                config.setConfigSwitchOn((byte) 0);
                ChatRoomStatReport.ROOM_WELCOME_TEXT_PANEL_SWITCH_OFF.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null,
                        null, null, null, null, null, null, Integer.valueOf(mWelcomeSource),
                        Byte.valueOf(config.getWelcomeType()), null, null, 0, 0, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, null, null).report();
            } else {
                config.setConfigSwitchOn((byte) 1);
                ChatRoomStatReport.ROOM_WELCOME_TEXT_PANEL_SWITCH_ON.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null,
                        null, null, null, null, null, null, Integer.valueOf(mWelcomeSource),
                        Byte.valueOf(config.getWelcomeType()), null, null, 0, 0, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, null, null).report();
            }
        }
        RoomScreenManageFragmentViewModel updateViewModel = this.mRoomScreenManageFragmentViewModel;
        if (updateViewModel != null) {
            // The whole list is sent, not just the changed entry; the callback keeps both the view
            // model and this list.
            RoomWelcomeMessageManager.INSTANCE.updateRoomWelcomeTextConfig(list,
                    new UpdateRoomWelcomeTextConfigCallback(updateViewModel,
                    list));
        }
    }

    /**
     * Chooses the drawable from two inputs. Switch 1 with chat open gives ag_, switch 1 with chat
     * closed gives ag8, and any other switch value gives ag9 whatever the chat state.
     */
    private final void updateRoomWelcomeView(HelloRoomWelcomeTextConfig config) {
        Logger.e("RoomScreenManageFragment", "updateRoomWelcomeView");
        int background;
        if (config.getConfigSwitchOn() == 1) {
            if (isChatOpen) {
                background = R.drawable.ag_;
            } else {
                background = R.drawable.ag8;
            }
        } else {
            background = R.drawable.ag9;
        }
        byte welcomeType = config.getWelcomeType();
        // A null config text becomes this empty string before highlightAtSigns, so the helper
        // never gets null.
        String empty = "";
        // Type 1 maps to the enter-room row, 2 to up-mic and 3 to follow; any other type leaves
        // the panel unchanged.
        if (welcomeType == 1) {
            getBinding().enterRoomWelcomeMessageSwitch.setBackgroundResource(background);
            TextView messageView = getBinding().enterRoomWelcomeMessage;
            RoomWelcomeMessageManager manager = RoomWelcomeMessageManager.INSTANCE;
            String text = config.getConfig();
            messageView.setText(manager.highlightAtSigns(text != null ? text : empty));
        } else if (welcomeType == 2) {
            getBinding().upMicWelcomeMessageSwitch.setBackgroundResource(background);
            TextView messageView = getBinding().upMicWelcomeMessage;
            RoomWelcomeMessageManager manager = RoomWelcomeMessageManager.INSTANCE;
            String text = config.getConfig();
            messageView.setText(manager.highlightAtSigns(text != null ? text : empty));
        } else if (welcomeType == 3) {
            getBinding().followWelcomeMessageSwitch.setBackgroundResource(background);
            TextView messageView = getBinding().followWelcomeMessage;
            RoomWelcomeMessageManager manager = RoomWelcomeMessageManager.INSTANCE;
            String text = config.getConfig();
            messageView.setText(manager.highlightAtSigns(text != null ? text : empty));
        }
    }

    /**
     * Runs after each chat switch change and redraws every welcome row from the current LiveData
     * list, passed through ensureConfigs so a missing value is handled the same way as in
     * updateRoomWelcomeTextConfig.
     */
    private final void updateWelcomeSwitchImg() {
        RoomWelcomeMessageManager manager = RoomWelcomeMessageManager.INSTANCE;
        RoomScreenManageFragmentViewModel viewModel = this.mRoomScreenManageFragmentViewModel;
        LiveData welcomeConfigs;
        ArrayList value;
        if (viewModel != null && (welcomeConfigs = viewModel.welcomeConfigs) != null) {
            value = (ArrayList) welcomeConfigs.getValue();
        } else {
            value = null;
        }
        Iterator<HelloRoomWelcomeTextConfig> iterator = manager.ensureConfigs(value).iterator();
        while (iterator.hasNext()) {
            updateRoomWelcomeView(iterator.next());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Adds nothing; the dialog comes from the bottom dialog base class unchanged.
        return super.onCreateDialog(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without a parent and not attached; the dialog attaches the returned root
        // itself.
        View view = inflater.inflate(R.layout.k3, null, false);
        // missingId is updated before each lookup, so the failure message names the first child
        // view that was not found.
        int missingId = R.id.editRoomWelcomeMessage;
        TextView editRoomWelcomeMessage = (TextView) ViewBindings.findChildViewById(view, R.id.editRoomWelcomeMessage);
        if (editRoomWelcomeMessage != null) {
            missingId = R.id.editRoomWelcomeMessageLL;
            LinearLayout editRoomWelcomeMessageLL = (LinearLayout) ViewBindings.findChildViewById(view, R.id.editRoomWelcomeMessageLL);
            if (editRoomWelcomeMessageLL != null) {
                missingId = R.id.enterRoomWelcomeItem;
                ConstraintLayout enterRoomWelcomeItem = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.enterRoomWelcomeItem);
                if (enterRoomWelcomeItem != null) {
                    missingId = R.id.enterRoomWelcomeMessage;
                    TextView enterRoomWelcomeMessage = (TextView) ViewBindings.findChildViewById(view, R.id.enterRoomWelcomeMessage);
                    if (enterRoomWelcomeMessage != null) {
                        missingId = R.id.enterRoomWelcomeMessageSwitch;
                        Button enterRoomWelcomeMessageSwitch = (Button) ViewBindings.findChildViewById(view, R.id.enterRoomWelcomeMessageSwitch);
                        if (enterRoomWelcomeMessageSwitch != null) {
                            missingId = R.id.enterRoomWelcomeSwitchItem;
                            ConstraintLayout enterRoomWelcomeSwitchItem = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.enterRoomWelcomeSwitchItem);
                            if (enterRoomWelcomeSwitchItem != null) {
                                missingId = R.id.enterRoomWelcomeSwitchTitle;
                                TextView enterRoomWelcomeSwitchTitle = (TextView) ViewBindings.findChildViewById(view, R.id.enterRoomWelcomeSwitchTitle);
                                if (enterRoomWelcomeSwitchTitle != null) {
                                    missingId = R.id.enterRoomWelcomeTitle;
                                    TextView enterRoomWelcomeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.enterRoomWelcomeTitle);
                                    if (enterRoomWelcomeTitle != null) {
                                        missingId = R.id.followWelcomeItem;
                                        ConstraintLayout followWelcomeItem = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                R.id.followWelcomeItem);
                                        if (followWelcomeItem != null) {
                                            missingId = R.id.followWelcomeMessage;
                                            TextView followWelcomeMessage = (TextView) ViewBindings.findChildViewById(view, R.id.followWelcomeMessage);
                                            if (followWelcomeMessage != null) {
                                                missingId = R.id.followWelcomeMessageSwitch;
                                                Button followWelcomeMessageSwitch = (Button) ViewBindings.findChildViewById(view, R.id.followWelcomeMessageSwitch);
                                                if (followWelcomeMessageSwitch != null) {
                                                    missingId = R.id.followWelcomeTitle;
                                                    TextView followWelcomeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.followWelcomeTitle);
                                                    if (followWelcomeTitle != null) {
                                                        missingId = R.id.screenChatSwitch;
                                                        Button screenChatSwitch = (Button) ViewBindings.findChildViewById(view, R.id.screenChatSwitch);
                                                        if (screenChatSwitch != null) {
                                                            missingId = R.id.screenChatSwitchItem;
                                                            ConstraintLayout screenChatSwitchItem = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.screenChatSwitchItem);
                                                            if (screenChatSwitchItem != null) {
                                                                missingId = R.id.screenChatSwitchMessage;
                                                                TextView screenChatSwitchMessage = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.screenChatSwitchMessage);
                                                                if (screenChatSwitchMessage != null) {
                                                                    missingId = R.id.screenChatSwitchTitle;
                                                                    TextView screenChatSwitchTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.screenChatSwitchTitle);
                                                                    if (screenChatSwitchTitle != null) {
                                                                        missingId = R.id.screenGiftSwitchItem;
                                                                        ConstraintLayout screenGiftSwitchItem = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.screenGiftSwitchItem);
                                                                        if (screenGiftSwitchItem != null) {
                                                                            missingId = R.id.screenGiftSwitchMessage;
                                                                            TextView screenGiftSwitchMessage = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.screenGiftSwitchMessage);
                                                                            if (screenGiftSwitchMessage != null) {
                                                                                missingId = R.id.screenGiftSwitchSwitch;
                                                                                Button screenGiftSwitchSwitch = (Button) ViewBindings.findChildViewById(view,
                                                                                        R.id.screenGiftSwitchSwitch);
                                                                                if (screenGiftSwitchSwitch != null) {
                                                                                    missingId = R.id.screenGiftSwitchTitle;
                                                                                    TextView screenGiftSwitchTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.screenGiftSwitchTitle);
                                                                                    if (screenGiftSwitchTitle != null) {
                                                                                        missingId = R.id.upMicWelcomeItem;
                                                                                        ConstraintLayout upMicWelcomeItem = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                                R.id.upMicWelcomeItem);
                                                                                        if (upMicWelcomeItem != null) {
                                                                                            missingId = R.id.upMicWelcomeMessage;
                                                                                            TextView upMicWelcomeMessage = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.upMicWelcomeMessage);
                                                                                            if (upMicWelcomeMessage != null) {
                                                                                                missingId = R.id.upMicWelcomeMessageSwitch;
                                                                                                Button upMicWelcomeMessageSwitch = (Button) ViewBindings.findChildViewById(view,
                                                                                                        R.id.upMicWelcomeMessageSwitch);
                                                                                                if (upMicWelcomeMessageSwitch != null) {
                                                                                                missingId = R.id.upMicWelcomeTitle;
                                                                                                TextView upMicWelcomeTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.upMicWelcomeTitle);
                                                                                                if (upMicWelcomeTitle != null) {
                                                                                                missingId = R.id.welcomeMessageTop;
                                                                                                RelativeLayout welcomeMessageTop = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                                        R.id.welcomeMessageTop);
                                                                                                if (welcomeMessageTop != null) {
                                                                                                // Built only when all 25 lookups succeed; the
                                                                                                // inflated root is cast to LinearLayout and becomes
                                                                                                // the binding root.
                                                                                                _binding = new FragmentRoomScreenManageBinding((LinearLayout) view, editRoomWelcomeMessage,
                                                                                                        editRoomWelcomeMessageLL, enterRoomWelcomeItem, enterRoomWelcomeMessage, enterRoomWelcomeMessageSwitch, enterRoomWelcomeSwitchItem,
                                                                                                        enterRoomWelcomeSwitchTitle, enterRoomWelcomeTitle, followWelcomeItem, followWelcomeMessage, followWelcomeMessageSwitch,
                                                                                                        followWelcomeTitle, screenChatSwitch, screenChatSwitchItem, screenChatSwitchMessage, screenChatSwitchTitle,
                                                                                                        screenGiftSwitchItem, screenGiftSwitchMessage, screenGiftSwitchSwitch, screenGiftSwitchTitle,
                                                                                                        upMicWelcomeItem, upMicWelcomeMessage, upMicWelcomeMessageSwitch, upMicWelcomeTitle,
                                                                                                        welcomeMessageTop);
                                                                                                return getBinding().root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; it turns the id into its resource name and
        // throws.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so views are not held past the view's life; getBinding throws from
        // here on until the next onCreateView.
        _binding = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The order below matters: views are reset, observers exist before initData sets values,
        // and listeners read the view model only after it is assigned.
        super.onViewCreated(view, bundle);
        Logger.e("RoomScreenManageFragment", "onViewCreated");
        initView();
        initViewModel();
        initEvent();
        initData();
    }

    /**
     * Dismisses any instance already under the tag, shows this one, reports the panel exposure
     * with the given source, and then stores that source for later switch reports.
     */
    public final void show(FragmentManager manager, int mWelcomeSource) {
        Fragment fragment = manager.findFragmentByTag("RoomScreenManageFragment");
        SafeDialogFragment existing;
        if (fragment instanceof RoomScreenManageFragment) {
            existing = (RoomScreenManageFragment) fragment;
        } else {
            existing = null;
        }
        if (existing != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // manager's state has been saved.
            existing.dismissAllowingStateLoss();
        }
        show(manager, "RoomScreenManageFragment");
        // The exposure report uses the parameter directly, because the field is assigned only
        // after this call.
        ChatRoomStatReport.ROOM_WELCOME_TEXT_PANEL_EXPOSE.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, null,
                null, null, null, null, Integer.valueOf(mWelcomeSource), null, null, null, 0, 0, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null).report();
        this.mWelcomeSource = mWelcomeSource;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Checks the cache first. On a miss it searches the current root and caches only a view it
     * finds; with no root view or no match it returns null without caching.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Holds no members; the constructor ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
