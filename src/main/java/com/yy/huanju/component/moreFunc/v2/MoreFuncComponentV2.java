/*
 * Runs the more-functions controller for one room: it opens the more-functions panel and handles
 * its buttons for sound effect, mixer, vote, room PK and room rank. onViewCreated attaches a room
 * listener, an event observer and a gift listener, which onDestroy removes again, and it starts
 * two loads whose results fill the box list and the game config list. Later lookups search those
 * two lists. Click handlers reuse the sound effect and mixer fragments from the base class and
 * clear red points on the panel when it is showing. The gift listener and the room-created event
 * set showProp, which is copied into the panel's arguments each time the panel opens.
 */
package com.yy.huanju.component.moreFunc.v2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.draravik.MyApplication;
import com.yy.huanju.chatroom.vote.view.CreateWeldeNixFragment;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.mixer.view.MixerFragment;
import com.yy.huanju.component.moreFunc.MoreFuncBaseComponent;
import com.yy.huanju.component.rank.RoomRankController;
import com.yy.huanju.component.soundeffect.view.SoundEffectFragment;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport;
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import app.treasurebox.TreasureBoxManager;
import app.treasurebox.TreasureBoxBean.BoxInfo;
import app.activity.host.ActivityHost;
import app.chatroom.bottombar.listener.BottomBarMoreView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import q.y.a.t1.role.RoomRole;
import q.y.a.t1.role.RoomRoleChangeListener;
import q.y.a.t1.role.RoomRoleProvider;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import q.y.a.eventcenter.EventCenter;
import app.gift.GiftManager2;
import app.login.dispatch.ProtoHelper;
import app.jaldevik.JaldeVikView;
import q.y.a.f4.gamenotify.GetNumericalGameConfigRes;
import q.y.a.f4.gamenotify.VelteNorStartInfo;
import app.numeric.service.VelteNorPresenter;
import app.room.session.RoomNameCallback;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.util.CommonUtils;
import app.room.call.MediaStateListener;
import app.service.ServiceLocator;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

import sg.bigo.svcapi.RequestUICallback;

public class MoreFuncComponentV2 extends MoreFuncBaseComponent
    implements MoreFuncV2View, RoomRoleChangeListener {

  /**
   * Replaced as a whole by the callback in pullChestModulesForV2; until that callback runs, and
   * whenever it passes null, the box lookups return null.
   */
  public List<BoxInfo> mBoxInfoBeans = new ArrayList<>();
  /**
   * Replaced as a whole by pullGameType, with either the presenter's cached configs or the network
   * reply; getGameConfig searches this list.
   */
  public  ArrayList<T_NumericalGameConfig> numericalGameConfigs =  new ArrayList<>();

  public MoreFuncComponentV2(@NonNull ComponentHost host, int componentId, long roomId,
      @NonNull PositionHolder positionHolder) {
    super(host, componentId, roomId, positionHolder);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();
    // Each registration here is undone in onDestroy with the same final listener instance, so
    // these fields must not be reassigned.
    RoomSessionManager.getInstance().addRoomEventListener(mAttrCallback);
    EventCenter.addObserver(this);
    GiftManager2.getInstance().addListener(mPropCallBack);
    // Both pulls are asynchronous; their results land in mBoxInfoBeans and numericalGameConfigs
    // after this method returns.
    pullChestModulesForV2();
    pullGameType();
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    super.onDestroy(owner);
    EventCenter.removeObserver(this);
    RoomSessionManager.getInstance().removeRoomEventListener(mAttrCallback);
    GiftManager2.getInstance().removeListener(mPropCallBack);
  }

  @Override
  public void onSelfLeaveMic() {
    // Both fragments are created lazily on the first click, so either may still be null here.
    if (mSoundEffectFragment != null) {
      mSoundEffectFragment.dismissAllowingStateLoss();
    }

    if (mMixerFragment != null) {
      mMixerFragment.dismissAllowingStateLoss();
    }
  }

  private final MediaStateListener mAttrCallback = new RoomNameCallback() {
    @Override
    public void onNetworkChanged(boolean connected) {

    }

    @Override
    public void onRoleChanged(int role, boolean btn) {

    }

    @Override
    public void onMuteChanged(int i, boolean z) {

    }

    @Override
    public void onSubscribeChanged(boolean z, int i, int i1) {

    }
  };
  private boolean shouldShowMoreBtnRedPoint(boolean showRoleChangedRedPoint) {
    return false;
  }

  private void calculateRedPointAndUpdateMoreBtn() {
    // Takes the flag from ProtoHelper; this form is called after the event handled in onEvent.
    calculateRedPointAndUpdateMoreBtn(ProtoHelper.isRedPointNeeded());
  }

  private void calculateRedPointAndUpdateMoreBtn(boolean showRoleChangedRedPoint) {
    // If no bottom bar view is registered with the manager, nothing is updated.
    BottomBarMoreView moreView = mManager.get(BottomBarMoreView.class);
    if (moreView == null) {
      return;
    }
    // shouldShowMoreBtnRedPoint returns false for every argument, so every call goes to the GONE
    // branch.
    if (shouldShowMoreBtnRedPoint(showRoleChangedRedPoint)) {
      moreView.updateMoreRedStarVisibility(View.VISIBLE);
    } else {
      moreView.updateMoreRedStarVisibility(View.GONE);
    }
  }

  @Override
  public void onRoleChange(int changedBits, @NonNull RoomRole curRole) {
    // The flag is true when bit 4 or bit 1 of roleBits is set; for example roleBits 5 gives true
    // and roleBits 2 gives false.
    calculateRedPointAndUpdateMoreBtn((curRole.roleBits & 4) == 4 || (curRole.roleBits & 1) == 1);
  }

  @Override
  public void showV2Dialog() {
    // With no role provider the panel receives 2; handleMixerClick reads bit 2 as a viewer.
    int role = 2;
    RoomRoleProvider provider = mManager.get(RoomRoleProvider.class);
    if (provider != null) {
      role = provider.role().roleBits;
    }
    MoreFuncPanelFragmentV2 dialog = new MoreFuncPanelFragmentV2();
    Bundle args = new Bundle();
    args.putLong("extra_room_id", this.mRoomId);
    args.putInt("extra_role", role);
    // The value is captured in the arguments when the panel is built.
    args.putBoolean("extra_show_prop", showProp);
    dialog.setArguments(args);
    FragmentManager manager = getRoomFragmentManager();
    if (manager != null) {
      // Without a fragment manager the panel is built but never shown.
      dialog.show(manager);
    }
  }

  public void pullGameType() {
    VelteNorPresenter gamePresenter = ServiceLocator.get(VelteNorPresenter.class);
    GetNumericalGameConfigRes readGameConfig = null;
    // When the presenter already holds a config, its list is used and no request is sent.
    if (gamePresenter != null) {
      readGameConfig = gamePresenter.getGameTypeConfig();
      if (readGameConfig != null) {
        this.numericalGameConfigs = readGameConfig.configs;
        Logger.e("MoreFuncComponent", "pullGameType readGameConfig: " + readGameConfig.toString());
        return;
      }
    }

    VelteNorStartInfo configInfo = new VelteNorStartInfo();
    configInfo.roomId = mRoomId;
    configInfo.gameType = 1;
    // When this line runs, readGameConfig is always null, so gameMode is 0.
    configInfo.gameMode = readGameConfig == null ? 0 : readGameConfig.configVersion;

    ProtoSourceHelper.getInstance().send(configInfo, new RequestUICallback<GetNumericalGameConfigRes>() {
      @Override
      public void onUIResponse(GetNumericalGameConfigRes o) {
        Logger.e("MoreFuncComponent", "pullGameType onUIResponse: " + o);
        // On a timeout the list keeps its previous value, which is empty at first.
        numericalGameConfigs = o.configs;
      }

      @Override
      public void onUITimeout() {

      }
    });
  }

  @Nullable
  private MoreFuncPanelFragmentV2 getV2Dialog() {
    final FragmentManager manager = getRoomFragmentManager();
    if (manager == null) {
      return null;
    }
    // Callers that update the panel skip their update when this finds no fragment or a fragment of
    // another type.
    Fragment dialog = manager.findFragmentByTag("MoreFuncPanelFragmentV2");
    if (dialog instanceof MoreFuncPanelFragmentV2) {
      return ((MoreFuncPanelFragmentV2) dialog);
    }
    return null;
  }

  @Override
  public void dismissV2Dialog() {
    SafeDialogFragment dialog = getV2Dialog();
    if (dialog != null) {
      dialog.dismissAllowingStateLoss();
    }
  }

  private void pullChestModulesForV2() {
    SharedPreferences sp = AppUtils.getSharedPreferences(MyApplication.instance,"userinfo",0);
    // Defaults to false, so with no stored value no fetch runs and the box lookups return null.
    boolean enable = sp.getBoolean("moudle_enable_chests",false);
    if(enable){
      TreasureBoxManager.getInstance().fetchTreasureBox(new TreasureBoxManager.Callback() {
        @Override
        public void onBoxInfos(List<BoxInfo> boxInfos) {
          mBoxInfoBeans = boxInfos;
        }
      });
    }
  }

  @Override
  public BoxInfo getNobelBean(){
    // Returns the first box whose type is 2; for example types [1, 2, 2] give the entry at index
    // 1. The result is null for a null list, an empty list or no match.
    if(mBoxInfoBeans == null || mBoxInfoBeans.isEmpty()){
      return null;
    }
    for(int i = 0; i < mBoxInfoBeans.size(); i++){
      if(mBoxInfoBeans.get(i).type == 2){
        return mBoxInfoBeans.get(i);
      }
    }
    return null;
  }

  @Override
  public @Nullable T_NumericalGameConfig getGameConfig(int gameType){
    // Linear scan that returns the first config whose game_type equals the argument, or null.
    if (numericalGameConfigs == null || numericalGameConfigs.isEmpty()) {
      return null;
    }
    for (int i = 0; i < numericalGameConfigs.size(); i++) {
      if (numericalGameConfigs.get(i).game_type == gameType) {
        return numericalGameConfigs.get(i);
      }
    }
    return null;
  }

  @Override
  public BoxInfo getBackgroundBean(){
    // Same scan as getNobelBean, matching type 1 instead.
    if(mBoxInfoBeans == null || mBoxInfoBeans.isEmpty()){
      return null;
    }
    for(int i = 0; i < mBoxInfoBeans.size(); i++){
      if(mBoxInfoBeans.get(i).type == 1){
        return mBoxInfoBeans.get(i);
      }
    }
    return null;
  }

  @Override
  public void handleSoundEffectClick() {
    ((ActivityHost) mActivityServiceWrapper).getContext();
    // If the user may not speak on the mic, the handler returns before the fragment is created or
    // shown, and no usage is recorded.
    if (!jaldeVikManager.canSpeakOnMic()) {
      return;
    }

    // One instance is kept across clicks; onSelfLeaveMic and dismissSoundEffect dismiss it.
    if (this.mSoundEffectFragment == null) {
      this.mSoundEffectFragment = new SoundEffectFragment();
    }

    FragmentManager manager = this.getRoomFragmentManager();
    if (manager != null) {
      this.mSoundEffectFragment.show(manager);
    }

    ConfigEntry entry = Preferences.deviceIdProvider;
    // Marks the feature as used, then hides the panel's sound effect red point if the panel is
    // showing.
    Preferences.StatPrefHolder.instance.soundEffectUsed.set(true);

    MoreFuncPanelFragmentV2 dialog = this.getV2Dialog();
    if (dialog != null && dialog.isShowing()) {
      dialog.updateSoundEffectRedPoint(false);
    }

  }

  @Override
  public void handleMixerClick() {
    boolean isViewer = false;
    RoomRoleProvider provider = mManager.get(RoomRoleProvider.class);
    if (provider != null) {
      // Role bit 2 marks a viewer; the owner and on-mic users get the mic controls too.
      isViewer = (provider.role().roleBits & 2) != 0;
    }

    final Bundle bundle = new Bundle();
    bundle.putBoolean("isViewer", isViewer);

    // The fragment is reused, but the arguments are set again on every click, so the viewer flag
    // follows the current role.
    if (this.mMixerFragment == null) {
      this.mMixerFragment = new MixerFragment();
    }
    this.mMixerFragment.setArguments(bundle);

    final FragmentManager manager = this.getRoomFragmentManager();
    if (manager != null) {
      this.mMixerFragment.show(manager);
    }

    ConfigEntry entry = Preferences.deviceIdProvider;
    // Records mixer use, then clears the mixer red point on a showing panel.
    Preferences.StatPrefHolder.instance.mixerUsed.set(true);

    final MoreFuncPanelFragmentV2 dialog = this.getV2Dialog();
    if (dialog != null && dialog.isShowing()) {
      dialog.updateMixerRedPoint(false);
    }
  }

  @Override
  public void handleVoteV2Click() {
    boolean isLoveTemplateOpen = false;
    JaldeVikView jaldeVikView = mManager.get(JaldeVikView.class);
    if (jaldeVikView != null) {
      isLoveTemplateOpen = jaldeVikView.isLoveTemplateOpen();
    }
    boolean isBrateZaOpen =
        BrateZaSessionManager.isPkStageJoinable() || BrateZaSessionManager.isPkStageRunning();

    // The vote dialog opens only when the love template is closed and the PK stage is neither
    // joinable nor running.
    if (!isLoveTemplateOpen && !isBrateZaOpen) {
      // This also requires jaldeVikView to be non-null; without it nothing opens and no stat is
      // reported.
      if (jaldeVikView != null && !jaldeVikView.isLoveTemplateOpen()) {
        MoreFuncPanelFragmentV2 dialog = getV2Dialog();
        if (dialog != null) {
          CreateWeldeNixFragment fragment = new CreateWeldeNixFragment();
          // Shown on the manager that holds the panel; if the panel is not found, no vote dialog
          // opens but the stat event below is still sent.
          fragment.show(dialog.getFragmentManager());
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("roomid", String.valueOf(mRoomId));
        // The time is in whole seconds since the epoch.
        map.put("time", String.valueOf((System.currentTimeMillis() / 1000) + 0));
        StatisManager.INSTANCE
            .reportEvent("0103073", map);
      }
    }
  }

  @Override
  public void handleRoomPkV2Click() {
    boolean isLoveTemplateOpen = false;
    JaldeVikView jaldeVikView = mManager.get(JaldeVikView.class);
    if (jaldeVikView != null) {
      isLoveTemplateOpen = jaldeVikView.isLoveTemplateOpen();
    }

    // only the room id is set; the mask makes every other field take its default
    BrateZaStatReport.CLICK_ENTRANCE.new StatParams(
        Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()),
        null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null,
        131070).report();

    // The entrance click stat above is sent even when an open love template blocks the PK dialog.
    if (isLoveTemplateOpen) {
      return;
    }

    showRoomPkDialog();
  }

  @Nullable
  @Override
  public ComponentBusEvent[] getEvents() {
    // onEvent handles only the event whose ordinal is 1; any other delivered event is ignored.
    return new ComponentBusEvent[] {
        ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE,
        ComponentBusEvent.EVENT_EXIT_ROOM
    };
  }

  @Override
  public void onEvent(@NonNull final ComponentBusEvent event,
      @Nullable final SparseArray<Object> param) {
    if (event.ordinal() == 1) {
      // If gifts are already visible, showProp is set now; otherwise the list is requested, and
      // the gift listener sets showProp once the list becomes non-empty.
      if (GiftManager2.getInstance().visibleGiftList.size() > 0) {
        showProp = true;
      } else {
        GiftManager2.getInstance().requestGiftList();
      }
      calculateRedPointAndUpdateMoreBtn();
    }
  }

  @Override
  public void registerComponent(@NonNull final Lookup registry) {
    ((ComponentRegistry) registry).register(MoreFuncV2View.class, this);
  }

  @Override
  public void unregisterComponent(@NonNull final Lookup registry) {
    ((ComponentRegistry) registry).unregister(MoreFuncV2View.class);
  }

  @Override
  public void refreshBottomItems() {
    MoreFuncPanelFragmentV2 dialog = getV2Dialog();
    if (dialog != null && dialog.isShowing()) {
      dialog.refreshBottomItems();
    }
  }

  @Override
  public void hideRoomPkDialogAndMoreDialog() {
    // The PK dialog is dismissed only while it is showing; the panel is dismissed in either case.
    if (mRoomPkDialog != null && mRoomPkDialog.isShowing()) {
      mRoomPkDialog.dismissAllowingStateLoss();
    }
    dismissV2Dialog();
  }

  @Override
  public void openRoomRank() {
    // openRoomRank and closeRoomRank share mLastClickTime. For example, an open at 5000 ms
    // followed by a close at 5800 ms is dropped because 800 is not over 1000. A close at 6100 ms
    // goes through and resets the timer.
    mNowClickTime = System.currentTimeMillis();
    if (mNowClickTime - mLastClickTime > 1000) {
      RoomRankController.Holder.INSTANCE.updateRoomRankStatus(true);
      mLastClickTime = mNowClickTime;
      CommonUtils.sendEmptyMap(StatisManager.INSTANCE, "0103044");
    }
  }
  @Override
  public void closeRoomRank() {
    mNowClickTime = System.currentTimeMillis();
    if (mNowClickTime - mLastClickTime > 1000) {
      RoomRankController.Holder.INSTANCE.updateRoomRankStatus(false);
      mLastClickTime = mNowClickTime;
      CommonUtils.sendEmptyMap(StatisManager.INSTANCE, "0103043");
    }
  }

  @Override
  public void onGetRoomRankStatus(boolean open) {
    // The status is forwarded only to a panel that is currently showing.
    MoreFuncPanelFragmentV2 dialog = getV2Dialog();
    if (dialog != null && dialog.isShowing()) {
      dialog.updateRoomRankStatus(open);
    }
  }

  @Override
  public void dismissSoundEffect() {
    if (this.mSoundEffectFragment != null) {
      // The edit page is closed before the fragment itself is dismissed.
      this.mSoundEffectFragment.dismissEditPage();
      this.mSoundEffectFragment.dismissAllowingStateLoss();
    }
  }

  /**
   * Set to true by the gift listener or by onEvent; nothing in this class sets it back to false.
   */
  public boolean showProp = false;
  private final GiftManager2.GiftListenerAdapter mPropCallBack = new GiftManager2.GiftListenerAdapter() {
    @Override
    public void onGiftListChanged() {
      if (GiftManager2.getInstance().visibleGiftList.size() > 0) {
        showProp = true;
      }
    }

    @Override
    public void onSnatchError(int resCode, String resMsg) {
      // Code 420 shows a fixed string resource. Any other code shows the server message, and
      // nothing is shown when that message is empty.
      if (resCode == 420) {
        HelloToast.showResToastAt(R.string.id, Toast.LENGTH_SHORT);
      } else if (!TextUtils.isEmpty(resMsg)) {
        HelloToast.showTextToastAt(resMsg, Toast.LENGTH_SHORT);
      }
    }
  };
}
