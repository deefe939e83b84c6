package com.yy.huanju.jaldevik;

import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.gift.commonGift.view.JaldeVikLuckyBagView;
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager;
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplateViewModel;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.jaldevik.utils.NumericMarqueeComponent;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import app.chatroom.gift.ChatroomGiftModel;
import app.chatroom.guide.GuideManager;
import app.chatroom.msg.AppendAtUserMsgRunnable;
import app.chatroom.msg.ChatRoomManager;
import app.config.uidcache.ConfigUidCache;
import app.crash.core.MiscUtils;
import app.gift.ranking.GiftRankEntry;
import app.guide.ContentTwoGuide;
import app.helper.AppHelper;
import app.jaldevik.JaldeVikLocationInfo;
import app.jaldevik.JaldeVikTemplateViewModel;
import app.jaldevik.JaldeVikView;
import app.jaldevik.helper.JaldeVikManager;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.proto.pcs.LinkdListenerManager;
import app.login.dispatch.ProtoHelper;
import app.media.transfer.DynamicLayersHelper;
import app.popmenu.listener.RoomMemberCallbackView;
import app.template.service.TemplateDataSource;
import q.y.a.t1.gift.consumer.CommonAnimListener;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

/**
 * The room's mic-seat component: shows the seat template that fits the room's play method and seat
 * layout in the fragment's mic_template container, and answers the other room components as their
 * JaldeVikView. Seat state comes from JaldeVikManager, template state from TemplateManager.
 */
public final class JaldeVikComponent extends ChatRoomFragmentComponent implements JaldeVikView {
    private static final String TAG = "JaldeVikComponent";

    public final long mRoomId;
    public final int mOwUid;
    public final int myUid = ConfigUidCache.getInstance().getUid();
    public final JaldeVikManager jaldeVikManager = JaldeVikManager.getInstance();

    private JaldeVikTemplateViewModel mTemplateViewModel;
    @Nullable
    private BaseJaldeVikTemplate<?, ?> mTemplate;
    private Function0<? extends BaseJaldeVikTemplate<?, ?>> mTemplateProvider;
    private NumericMarqueeComponent mNumericMarquee;
    private boolean mWearing;

    public JaldeVikComponent(long roomId, int owUid, @NonNull ComponentHost help,
                             DynamicLayersHelper.DynamicLayersHolder layersHolder, PositionHolder positionHolder) {
        super(help, positionHolder);
        mRoomId = roomId;
        mOwUid = owUid;
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
        ChatRoomFragment fragment = getChatRoomFragment();
        if (fragment == null) {
            return;
        }
        mNumericMarquee = new NumericMarqueeComponent(fragment.getLifecycle(), this);
        // The same fragment-scoped model the live video controllers read.
        mTemplateViewModel = MiscUtils.ensureStarted(new ViewModelProvider(fragment).get(JaldeVikTemplateViewModel.class));
        mTemplateViewModel.jaldeVikNumData.observe(fragment, method -> showTemplate());
        mTemplateViewModel.creatingTemplateData.observe(fragment, creating -> showTemplate());
        mTemplateViewModel.jaldeVikConfigData.observe(fragment, config -> showTemplate());
        mTemplateViewModel.templateInfoData.observe(fragment, info -> {
            if (mTemplate != null) {
                mTemplate.broadcastTemplateData(info);
            }
        });
        showTemplate();
        // the template data pushes and the reconnects that pull it again, while the room shows
        ProtoSourceHelper.getInstance().registerPush(TemplateManager.INSTANCE.getMTemplateDataNotify());
        LinkdListenerManager.getInstance().register(TemplateManager.INSTANCE.getLinkdListener());
        // the seat layout's pushes, and its fetch on each connect
        ProtoSourceHelper.getInstance().registerPush(JaldeVikConfigManager.INSTANCE.getConfigChangeNotify());
        LinkdListenerManager.getInstance().register(JaldeVikConfigManager.INSTANCE);
        TemplateManager.INSTANCE.pullCurrentTemplateData();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        ProtoSourceHelper.getInstance().unRegisterPush(TemplateManager.INSTANCE.getMTemplateDataNotify());
        LinkdListenerManager.getInstance().unregister(TemplateManager.INSTANCE.getLinkdListener());
        ProtoSourceHelper.getInstance().unRegisterPush(JaldeVikConfigManager.INSTANCE.getConfigChangeNotify());
        LinkdListenerManager.getInstance().unregister(JaldeVikConfigManager.INSTANCE);
        super.onDestroy(owner);
    }

    /** The template for the current play method; play method 0 follows the room's seat layout. */
    private Function0<? extends BaseJaldeVikTemplate<?, ?>> pickTemplateProvider() {
        TemplateManager templates = TemplateManager.INSTANCE;
        if (BrateZaSessionManager.INSTANCE.isInBrateZa()) {
            return BrateZaTemplateProvider.INSTANCE;
        } else if (templates.isLoveTemplateOpened()) {
            return JaldeVikLoveTemplateProvider.INSTANCE;
        } else if (templates.isStateTwo()) {
            return UndercoverTemplateProvider.INSTANCE;
        } else if (templates.isStateThree()) {
            return RennoRexTemplateProvider.INSTANCE;
        } else if (templates.isStateFour()) {
            return LiveVideoTemplateProvider.INSTANCE;
        } else if (templates.isStateSeven()) {
            return RalvolorTemplateProvider.INSTANCE;
        } else if (ProtoHelper.isVoiceLiveRoom()) {
            return VoiceLiveTemplateProvider.INSTANCE;
        }
        JaldeVikNumConfig config = mTemplateViewModel != null ? mTemplateViewModel.jaldeVikConfigData.getValue() : null;
        if (config == JaldeVikNumConfig.TwoSeats.INSTANCE) {
            return TwoJaldeVikTemplateProvider.INSTANCE;
        } else if (config == JaldeVikNumConfig.FiveSeats.INSTANCE || (config == null && JaldeVikConfigManager.INSTANCE.isFiveSeatConfig())) {
            return FiveJaldeVikTemplateProvider.INSTANCE;
        }
        return JaldeVikDefaultTemplateProvider.INSTANCE;
    }

    private void showTemplate() {
        Function0<? extends BaseJaldeVikTemplate<?, ?>> provider = pickTemplateProvider();
        FragmentManager fragmentManager = getRoomFragmentManager();
        if ((provider == mTemplateProvider && mTemplate != null) || fragmentManager == null) {
            return;
        }
        Logger.info(TAG, "show template " + provider.getClass().getSimpleName());
        BaseJaldeVikTemplate<?, ?> template = provider.invoke();
        Bundle args = new Bundle();
        args.putInt(BaseJaldeVikTemplate.KEY_POSITION, getChatRoomFragmentHelper() != null ? getChatRoomFragmentHelper().getPosition() : -1);
        template.setArguments(args);
        // The seat views exist only once the transaction has run, so the stored wear state is
        // applied on commit.
        fragmentManager.beginTransaction().replace(R.id.mic_template, template)
                .runOnCommit(() -> template.setWearing(mWearing)).commitAllowingStateLoss();
        mTemplateProvider = provider;
        mTemplate = template;
        // A template shown after the data arrived starts from the last data.
        TemplateDataSource.TemplateInfo info = mTemplateViewModel != null ? mTemplateViewModel.templateInfoData.getValue() : null;
        if (info != null) {
            template.broadcastTemplateData(info);
        }
    }

    @Nullable
    private BaseJaldeVikTemplateViewModel templateModel() {
        return mTemplate != null ? mTemplate.templateApi() : null;
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(JaldeVikView.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(JaldeVikView.class);
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_ROOM_TAG_CHANGED};
    }

    /** A room turned into (or out of) a voice live room shows the seats that fit it. */
    @Override
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> extras) {
        if (event == ComponentBusEvent.EVENT_ROOM_TAG_CHANGED) {
            showTemplate();
        }
    }

    // ---- seats ----

    /** Accepting the auto invite takes the first free seat. */
    @Override
    public void autoInviteOnClick() {
        int seatNo = findFirstInviteSeat();
        if (seatNo > 0 && jaldeVikManager.canTakeMic()) {
            jaldeVikOperate(seatNo, 1, myUid);
        }
    }

    @Override
    public int findFirstInviteSeat() {
        return jaldeVikManager.findEmptySeatNo();
    }

    /** Operation 1 is taking a seat; the manager keeps the seat for the automatic retake. */
    @Override
    public void jaldeVikOperate(int seatNo, int operateType, int targetUid) {
        jaldeVikManager.jaldeVikOperate(seatNo, operateType, targetUid, operateType == 1);
    }

    @Override
    public void updateMicStatusBySeatNum(int seatNo, short status) {
        if (seatNo >= 0) {
            jaldeVikOperate(seatNo, status, jaldeVikManager.getUidBySeatNo(seatNo));
        }
    }

    @Override
    public void updateMicStatusByUid(int uid, short status) {
        updateMicStatusBySeatNum(jaldeVikManager.getSeatNoByUid(uid), status);
    }

    /** The same operation on this user's own seat. */
    public void updateMicStatus(short status) {
        updateMicStatusBySeatNum(jaldeVikManager.getMySeatNo(), status);
    }

    @Override
    public int isOnJaldeVik(int uid) {
        return jaldeVikManager.getSeatNoByUid(uid);
    }

    @Override
    public ArrayList<Integer> getJaldeVikUids() {
        return new ArrayList<>(jaldeVikManager.getSeatUids(false, false, 0));
    }

    @Override
    public JaldeVikData[] getCurrentJaldeVik() {
        return jaldeVikManager.getSeatDatas();
    }

    @Override
    public boolean isIamRoomOwner() {
        return mOwUid == myUid;
    }

    /** Seats are run by the game itself while the undercover or rob-sing template is open. */
    @Override
    public boolean isMicOperateForbidden() {
        return TemplateManager.INSTANCE.isStateTwo() || TemplateManager.INSTANCE.isStateThree();
    }

    @Override
    public void onJaldeVikClick(@NonNull View view, int seatNo, boolean hasWear) {
        RoomMemberCallbackView menu = mManager.get(RoomMemberCallbackView.class);
        if (menu == null) {
            return;
        }
        if (seatNo == 0) {
            if (isIamRoomOwner()) {
                menu.performCommonItSelfJaldeVik(true);
            } else {
                menu.performMemberClickOwSeat(mOwUid);
            }
            return;
        }
        JaldeVikData seat = jaldeVikManager.getSeatData(seatNo);
        if (seat == null) {
            return;
        }
        if (isIamRoomOwner()) {
            menu.performOwClickJaldeVik(seat, seatNo, !isMicOperateForbidden(), true);
        } else if (seat.getUid() == myUid) {
            menu.performCommonItSelfJaldeVik(false);
        } else if (seat.isOccupied()) {
            menu.performMemClickOtherJaldeVik(seat);
        } else if (!seat.isLocked() && !isMicOperateForbidden() && jaldeVikManager.canTakeMic()) {
            jaldeVikOperate(seatNo, 1, myUid);
        }
    }

    /** A long press on another user's seat starts an @ mention of that user, as on a chat nickname. */
    @Override
    public void onJaldeVikLongClick(@NonNull View view, int seatNo) {
        int uid = jaldeVikManager.getUidBySeatNo(seatNo);
        View nameView = getNicknameViewByIndex(seatNo);
        if (uid == 0 || uid == myUid || !(nameView instanceof TextView)) {
            return;
        }
        String nickname = ((TextView) nameView).getText().toString();
        ChatRoomManager.getInstance().msgHandler.mainHandler.post(new AppendAtUserMsgRunnable(ChatRoomManager.getInstance().msgHandler, nickname, uid));
    }

    /** After an invite is accepted: the mute-button guide for a new user now on a seat. */
    public void installJaldeVikRelatedGuide(@Nullable JaldeVikData seat) {
        GuideManager guideManager = mManager.get(GuideManager.class);
        if (seat != null && seat.getUid() == myUid && guideManager != null && AppHelper.isNewUser2()) {
            guideManager.addGuide2Queue(new ContentTwoGuide(), 0L);
        }
    }

    // ---- templates ----

    @Override
    public void createTemplate(int playMethod) {
        ChatRoomFragment fragment = getChatRoomFragment();
        if (fragment != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> TemplateManager.INSTANCE.createTemplate(playMethod, continuation));
        }
    }

    @Override
    public void closeTemplate() {
        ChatRoomFragment fragment = getChatRoomFragment();
        if (fragment != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> TemplateManager.INSTANCE.closeTemplate(continuation));
        }
    }

    @Override
    public void pullCurrentTemplate() {
        TemplateManager.INSTANCE.pullCurrentTemplateData();
    }

    @Override
    public boolean isLoveTemplateOpen() {
        return TemplateManager.INSTANCE.isLoveTemplateOpened();
    }

    // ---- views of the current template ----

    @Override
    public View getMicContainerIncludeOwner() {
        return mTemplate != null ? mTemplate.getMicContainerIncludeOwner() : null;
    }

    @Override
    public View getMicMemberContainer() {
        return mTemplate != null ? mTemplate.getMicMemberContainer() : null;
    }

    @Nullable
    @Override
    public View getOwnerJaldeVikView() {
        return mTemplate != null ? mTemplate.getOwnerJaldeVikView() : null;
    }

    @Nullable
    @Override
    public View getRoomOwnerAvatarView() {
        return mTemplate != null ? mTemplate.findAvatarView(0) : null;
    }

    @Nullable
    @Override
    public View getNicknameViewByIndex(int seatNo) {
        return mTemplate != null ? mTemplate.getNicknameView(seatNo) : null;
    }

    /** The avatar of the seat the uid sits on, else the caller's own view. */
    @NonNull
    @Override
    public View getAniView(boolean flag, int uid, int index, @NonNull View fallback) {
        View avatar = mTemplate != null ? mTemplate.findAvatarView(jaldeVikManager.getSeatNoByUid(uid)) : null;
        return avatar != null ? avatar : fallback;
    }

    @Override
    public JaldeVikLocationInfo getJaldeVikLocationInfo(int seatNo) {
        View avatar = mTemplate != null ? mTemplate.findAvatarView(seatNo) : null;
        if (avatar == null) {
            return new JaldeVikLocationInfo();
        }
        int[] location = new int[2];
        avatar.getLocationOnScreen(location);
        return new JaldeVikLocationInfo(location[0], location[1], avatar.getWidth(), avatar.getHeight());
    }

    @Override
    public Pair<Integer, Float> getLuckyBagViewParams(int seatNo) {
        return mTemplate != null ? mTemplate.getLuckyBagViewParams(seatNo) : new Pair<>(0, 1.4f);
    }

    @Override
    public String getOwAvatar() {
        BaseJaldeVikTemplateViewModel model = templateModel();
        return model != null ? model.getOwnerHeadiconUrl() : "";
    }

    @Override
    public String getOwHelloId() {
        BaseJaldeVikTemplateViewModel model = templateModel();
        return model != null ? model.getOwnerHelloId() : "";
    }

    @Override
    public String getOwName() {
        BaseJaldeVikTemplateViewModel model = templateModel();
        return model != null ? model.getOwnerNickname() : "";
    }

    @Override
    public void updateUserInfoFromCache() {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.fetchOwnerInfo();
            model.onMicsUpdated();
        }
    }

    // ---- wear and theme ----

    @Override
    public boolean hasJaldeVikWearReplaced() {
        if (mTemplate == null) {
            return false;
        }
        for (Object seatView : mTemplate.getMSeatViews().values()) {
            View wear = seatView instanceof View ? ((View) seatView).findViewById(R.id.mic_wear) : null;
            if (wear != null && wear.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateWearStatus(boolean wearing) {
        mWearing = wearing;
        if (mTemplate != null) {
            mTemplate.setWearing(wearing);
        }
    }

    @Override
    public void updateJaldeVikWearStatus(boolean wearing) {
        updateWearStatus(wearing);
    }

    @Override
    public void updateThemeStatus(ThemeStatus themeStatus) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.onThemeChanged(themeStatus, mWearing);
        }
    }

    @Override
    public void updateOwWearView(ThemeConfig themeConfig, ThemeStatus themeStatus, boolean wearing) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.onThemeChanged(themeStatus, wearing);
        }
    }

    // ---- play center games ----

    @Override
    public void showCap(int uid, @NonNull String url) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.onCapUrlChanged(jaldeVikManager.getSeatNoByUid(uid), url);
        }
    }

    @Override
    public void showNumeric(int gameType, @NonNull List<Integer> gameMicNo, @NonNull Map<Integer, Integer> score, @NonNull Map<Integer, Integer> deadUid) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.onGameResult(gameType, gameMicNo, score, deadUid);
        }
    }

    @Override
    public void showTruthOrDare(@NonNull List<Integer> gameMicNo) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.onGameMicChanged(gameMicNo);
        }
    }

    /** The mine's seat takes the special effect of the bomb game (gift 0, resource type time). */
    @Override
    public void showMine(int uid, int time, int micNo) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model != null) {
            model.onSpecialEffect(micNo, 0, time);
        }
    }

    @Override
    public void showNumericMarquee(@NonNull List<Integer> gameMicNo) {
        if (mNumericMarquee != null) {
            mNumericMarquee.showNumericMarquee(gameMicNo);
        }
    }

    @Override
    public void toggleNumericMarquee(boolean show) {
        if (mNumericMarquee != null) {
            mNumericMarquee.toggleNumericMarquee(show);
        }
    }

    @Nullable
    @Override
    public BigoSvgaView showNumericMarqueeBySeatNo(int seatNo) {
        return mTemplate != null ? mTemplate.findNumericMarqueeView(seatNo) : null;
    }

    @Override
    public void showNumericMarqueeEnd(int seatNo, int index, @NonNull Function0<Unit> startCallback, @NonNull Function0<Unit> endCallback) {
        if (mNumericMarquee != null) {
            mNumericMarquee.startExplode(seatNo, startCallback, endCallback);
        }
    }

    // ---- gifts on seats ----

    /** The face packet plays on each receiver's seat. */
    @Override
    public void showFacePacket(@NonNull String url, @NonNull ChatroomGiftModel giftModel) {
        BaseJaldeVikTemplateViewModel model = templateModel();
        if (model == null) {
            return;
        }
        List<Integer> uids = giftModel.toUids.isEmpty() ? java.util.Collections.singletonList(giftModel.toUid) : giftModel.toUids;
        for (int uid : uids) {
            int seatNo = jaldeVikManager.getSeatNoByUid(uid);
            if (seatNo >= 0) {
                model.getFacePacketLiveData().setValue(new BaseJaldeVikTemplateViewModel.FacePacketInfo(seatNo, url));
            }
        }
    }

    /** Every receiver's seat shows its gifts; the last bag to finish reports the result. */
    @Override
    public void showLucyBag(ChatroomGiftModel giftModel) {
        List<JaldeVikLuckyBagView> views = new ArrayList<>();
        List<List<GiftRankEntry>> entries = new ArrayList<>();
        for (Pair<Integer, List<GiftRankEntry>> group : giftModel.giftGroups) {
            JaldeVikLuckyBagView view = mTemplate != null ? mTemplate.findLuckyBagView(jaldeVikManager.getSeatNoByUid(group.first)) : null;
            if (view != null) {
                views.add(view);
                entries.add(group.second);
            }
        }
        if (views.isEmpty()) {
            onLuckyBagMicAnimSuccess(giftModel);
            return;
        }
        int[] remaining = {views.size()};
        for (int i = 0; i < views.size(); i++) {
            views.get(i).listener = new LuckyBagAnimCallback(remaining, this, giftModel);
            JaldeVikLuckyBagView.startShow(views.get(i), entries.get(i));
        }
    }

    /** Lucky-bag animations (type 6) on the seats ended: reported as success (200). */
    public void onLuckyBagMicAnimSuccess(ChatroomGiftModel giftModel) {
        Logger.info(TAG, "lucky bag shown on seats, gift " + giftModel.giftId);
        AppUtils.applyToComponent(mManager, CommonAnimListener.class, listener -> listener.onCommonAnimResult(6, 200));
    }

    /** The middle gift effect plays once on each receiver's seat; the last one notifies the end. */
    @Override
    public void showMiddleGiftEffect(List<Integer> uids, String url) {
        List<BigoSvgaView> svgaViews = new ArrayList<>();
        for (int uid : uids) {
            BigoSvgaView view = mTemplate != null ? mTemplate.findSvgaGiftView(jaldeVikManager.getSeatNoByUid(uid)) : null;
            if (view != null) {
                svgaViews.add(view);
            }
        }
        for (int i = 0; i < svgaViews.size(); i++) {
            BigoSvgaView view = svgaViews.get(i);
            view.setCallback(new SvgaAnimCallback(view, i, svgaViews, this));
            view.setLoops(1);
            view.setVisibility(View.VISIBLE);
            view.setUrl(url);
        }
    }
}
