/*
 * Runs the PK matching UI inside a chat room: floating "inviting" and "matching" indicators,
 * dialogs for sending, receiving, timed-out and failed matches, and a one-shot start animation. UI
 * actions arrive as EventBus ActionEvents on the main thread and are sent to show or hide steps.
 * PK stage changes arrive through the PkEventListener callbacks, and most of them tear all
 * matching UI down. The float container, the two indicator views, the SVGA view and the two send
 * dialogs are shared fields; each hide step removes or dismisses one and nulls it so the next show
 * builds it again. Listeners registered in onViewCreated are released in onDestroy, so the two
 * must stay paired.
 */
package com.yy.huanju.jaldevik.template.brateza.view.match;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.floatview.FloatViewContainer;
import com.yy.huanju.jaldevik.template.brateza.listener.PkNotifyManager;
import app.ipc.client.ProtoSourceHelper;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.AppUtils;
import app.chatroom.effect.FullScreenSvgaCallback;
import app.chatroom.effect.FullScreenSvgaLoadCallback;
import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import app.numeric.ui.VelteNorContract;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import q.y.a.eventcenter.EventRegistry;
import app.media.transfer.DynamicLayersHelper;
import app.brateza.countdown.BrateZaSessionState;
import app.brateza.event.ActionEvent;
import app.brateza.model.PkEventListener;
import app.room.pk.proto.RoomPkInvite;
import app.room.pk.proto.RoomPkNumStatusInfo;
import app.brateza.stage.BrateZaStageInfo;
import app.jaldevik.pkmatch.listener.PkMatchingCallback;
import app.jaldevik.pkmatch.listener.PkMatchingDestroySvgaDelayRunnable;
import app.jaldevik.pkmatch.listener.PkMatchingDestroySvgaRunnable;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.settings.SettingsProvider;
import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.core.DensityUtils;

/**
 * Implements two listener interfaces, so one instance reacts both to matching actions and to PK
 * stage callbacks; several callbacks are left empty on purpose because only the stage moves that
 * end matching matter here.
 */
public final class PkMatchingComponent extends ChatRoomFragmentComponent implements PkMatchingCallback, PkEventListener {
   private static final String PK_START_SVGA_ASSET_NAME = "cross_room_pk_start.svga";
   private static final String SVAGVIEW_BG_COLOR = "#80000000";
   public static final String TAG = "PkMatchingComponent";
   public static final PkMatchingComponent.Companion Companion = new PkMatchingComponent.Companion();
   /**
    * Used for both width and height, so the start animation is drawn in a square of 150dp
    * converted to pixels once at class load.
    */
   private static final int SVGA_VIEW_WIDTH = DensityUtils.dp2px(150.0F);
   private static final int SVGA_VIEW_MARGIN_TOP = DensityUtils.dp2px(133.0F);
   /**
    * Full-size overlay that holds both indicators and the SVGA view; null until a show step or the
    * ready animation first builds it.
    */
   private FloatViewContainer floatViewContainer;
   private FullScreenInRoomSVGAView mFullScreenSvgaView;
   /**
    * Non-null only while the friend-invite indicator is attached; hideInvitingView removes it and
    * clears the field.
    */
   private PkMatchingView pkMatchFriendView;
   /**
    * Non-null only while the random-match indicator is attached; hideMatchingView clears it the
    * same way.
    */
   private PkMatchingView pkMatchRandomView;
   /**
    * Kept so a repeated show reuses the same dialog, and so it can be dismissed when an action or
    * stage change ends the flow.
    */
   private SendFriendMatchDialog sendFriendMatchDialog;
   private SendRandomMatchDialog sendRandomMatchDialog;
   private DynamicLayersHelper mDynamicLayersHelper;

   /**
    * Keeps only the layers helper from the holder; initFloatViewContainerIfNeed uses it to insert
    * the overlay into the room's layer stack.
    */
   public PkMatchingComponent(ComponentHost<?> help, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelper, PositionHolder positionHolder) {
      super(help, positionHolder);
      this.mDynamicLayersHelper = dynamicLayersHelper.getDynamicLayersHelper();
   }

   /**
    * Called when any stage callback ends matching, and by the runnables posted from the animation
    * listener; safe to call when nothing was created, since every step checks for null.
    */
   public final void destroyFullScreenSvgaView() {
      Logger.info("PkMatchingComponent", "destroyFullScreenSvgaView");
      FullScreenInRoomSVGAView mFullScreenSvgaView = this.mFullScreenSvgaView;
      if (mFullScreenSvgaView != null) {
         FrameLayout floatViewContainer = this.floatViewContainer;
         if (floatViewContainer != null) {
            floatViewContainer.removeView(mFullScreenSvgaView);
         }

         this.mFullScreenSvgaView = null;
      }

      // The backdrop is cleared even when no SVGA view exists, so the overlay never keeps the dim
      // color set by initFullScreenSvgaView.
      FrameLayout floatViewContainer = this.floatViewContainer;
      if (floatViewContainer != null) {
         floatViewContainer.setBackgroundColor(0);
      }

   }

   /**
    * Both dimensions are WRAP_CONTENT, so each indicator takes its own measured size inside the
    * overlay.
    */
   private final FrameLayout.LayoutParams getFloatViewParams() {
      return new FrameLayout.LayoutParams(-2, -2);
   }

   /**
    * Each hide step checks for null, so this can run on every stage callback without knowing which
    * pieces are showing.
    */
   private final void hideAllMatchView() {
      this.hideInvitingView();
      this.hideMatchingView();
      this.hideSendFriendMatchDialog();
      this.hideSendRandomMatchDialog();
   }

   /**
    * Looks up the MoreFuncV2View component through the manager and closes its PK and more dialogs,
    * so a new send dialog is not stacked behind them.
    */
   private final void hideRoomPkDialogAndMoreDialog() {
      AppUtils.applyToComponent(this.mManager, MoreFuncV2View.class, component -> component.hideRoomPkDialogAndMoreDialog());
   }

   /**
    * Builds an overlay that fills the screen below the status bar and registers it as a dynamic
    * layer under the pk_match_view id; callers run it before adding any child view.
    */
   private final void initFloatViewContainerIfNeed() {
      this.floatViewContainer = new FloatViewContainer(((ActivityHost) this.mActivityServiceWrapper).getContext(), null);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      // The status-bar height is read right after ensureInit so the top margin is not taken from
      // an unset value.
      ScreenUtils.ensureInit();
      params.topMargin = ScreenUtils.statusBarHeight;
      FrameLayout floatViewContainer = this.floatViewContainer;
      if (floatViewContainer != null) {
         floatViewContainer.setLayoutParams(params);
      }

      FloatViewContainer container = this.floatViewContainer;
      if (container != null) {
         this.mDynamicLayersHelper.addLayer(container, R.id.pk_match_view, false);
      }

   }

   /**
    * Only called when mFullScreenSvgaView is null, so a second ready event reuses the existing
    * view instead of adding another.
    */
   private final void initFullScreenSvgaView() {
      Logger.info("PkMatchingComponent", "initFullScreenSvgaView");
      this.mFullScreenSvgaView = new FullScreenInRoomSVGAView(((ActivityHost) this.mActivityServiceWrapper).getContext());
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SVGA_VIEW_WIDTH, SVGA_VIEW_WIDTH);
      params.topMargin = SVGA_VIEW_MARGIN_TOP;
      // Gravity 1 is CENTER_HORIZONTAL, so the square sits centered horizontally, 133dp below the
      // overlay top.
      params.gravity = 1;
      ImageView mFullScreenSvgaView = this.mFullScreenSvgaView;
      if (mFullScreenSvgaView != null) {
         mFullScreenSvgaView.setLayoutParams(params);
      }

      FrameLayout floatViewContainer = this.floatViewContainer;
      if (floatViewContainer != null) {
         floatViewContainer.addView(this.mFullScreenSvgaView);
      }

      floatViewContainer = this.floatViewContainer;
      if (floatViewContainer != null) {
         // Dims the whole overlay with a half-transparent black backdrop behind the animation;
         // destroyFullScreenSvgaView resets it to transparent.
         floatViewContainer.setBackgroundColor(Color.parseColor("#80000000"));
      }

   }

   /**
    * Rebuilds indicators for a matching stage that is already in progress when the view is
    * created; a nonzero sessionId means a friend invite and a nonzero matchId a random match, and
    * if both are set both indicators appear.
    */
   private final void initViewIfNeed() {
      BrateZaStageInfo stageInfo = BrateZaSessionManager.pkStageInfo;
      if (stageInfo.isMatching() && stageInfo.sessionId != 0L) {
         this.showInvitingView();
      }

      if (stageInfo.isMatching() && stageInfo.matchId != 0) {
         this.showMatchingView();
      }

   }

   /**
    * Asks the VelteNorContract component, if the manager finds one, to shut its game down.
    */
   private final void shutdownVelteNor() {
      AppUtils.applyToComponent(this.mManager, VelteNorContract.class, component -> component.shutdownVelteNor());
   }

   /**
    * Runs on the main thread because every branch adds or removes views or dialogs. For example,
    * "action_invite_friend_busy" leaves the switch, hides the friend dialog and indicator, then,
    * being busy, closes the PK and more dialogs and shows the send-fail dialog.
    * "action_random_match_refuse" instead jumps past the friend tail to hide the random dialog and
    * indicator and show the random timeout dialog.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void handlePkMatchEvent(ActionEvent event) {
      Logger.info("PkMatchingComponent", "Receive PkMatchEvent " + event.action);
      String action = event.action;
      // random match failures break out of this block; friend invite failures break out of the switch only
      randomMatchFailed: {
         switch (action) {
            case "action_random_match_scale":
               this.showMatchingView();
               return;
            case "action_random_match_check_fail":
               this.hideMatchingView();
               this.hideSendRandomMatchDialog();
               return;
            case "action_random_match_busy":
               break randomMatchFailed;
            case "action_random_match_not_pass":
               this.hideMatchingView();
               this.hideSendRandomMatchDialog();
               return;
            case "action_cancel_invite_friend":
               this.hideInvitingView();
               return;
            case "action_random_match_time_out":
               break randomMatchFailed;
            case "action_random_match_refuse":
               break randomMatchFailed;
            // Incoming requests open receive dialogs without touching the indicators, since this
            // side did not start the match.
            case "action_receive_random_match":
               this.showFromRandomMatchDialog();
               return;
            case "action_invite_friend_not_pass":
               this.hideInvitingView();
               this.hideSendFriendMatchDialog();
               // Besides closing the friend flow, this case alone shows a delayed toast.
               HelloToast.showResToastDelayedDefault(R.string.ajm, 0, 0L, 6);
               return;
            case "action_invite_friend_scale":
               this.showInvitingView();
               return;
            case "action_invite_friend_check_fail":
               this.hideInvitingView();
               this.hideSendFriendMatchDialog();
               return;
            case "action_invite_friend_time_out":
               break;
            case "action_invite_friend":
               this.hideRoomPkDialogAndMoreDialog();
               this.showSendFriendMatchDialog();
               return;
            case "action_cancel_random_match":
               this.hideMatchingView();
               return;
            case "action_shut_down_numeric_game":
               this.shutdownVelteNor();
               return;
            case "action_invite_friend_permission_denied":
               break;
            case "action_invite_friend_busy":
               break;
            case "action_receive_invite_friend":
               this.showFromFriendMatchDialog();
               return;
            case "action_random_match":
               this.hideRoomPkDialogAndMoreDialog();
               this.showSendRandomMatchDialog();
               return;
            case "action_invite_friend_refuse":
               break;
            default:
               // Unknown actions are only logged and change no UI.
               Logger.warn("PkMatchingComponent", new StringBuilder("component not support handle this action ").append(event.action).toString());
               return;
         }

         // Reached only by friend time-out, refuse, permission-denied and busy; all four first
         // clear the friend dialog and indicator.
         Logger.info("PkMatchingComponent", new StringBuilder("MatchAction state: ").append(event.action).toString());
         this.hideSendFriendMatchDialog();
         this.hideInvitingView();
         // Time-out and refuse end here with the timeout dialog; permission-denied and busy fall
         // through to the fail dialog.
         if (!"action_invite_friend_permission_denied".equals(event.action)
                 && !"action_invite_friend_busy".equals(event.action)) {
            this.showFriendMatchTimeoutDialog();
            return;
         }

         this.hideRoomPkDialogAndMoreDialog();
         this.showSendFriendMatchFailDialog();
         return;
      }

      // Reached only by random busy, time-out and refuse through the labeled break.
      Logger.info("PkMatchingComponent", new StringBuilder("MatchAction state: ").append(event.action).toString());
      this.hideSendRandomMatchDialog();
      this.hideMatchingView();
      this.showRandomMatchTimeoutDialog();
   }

   /**
    * Removing the view before nulling the field means a later showInvitingView builds and adds a
    * fresh indicator.
    */
   public void hideInvitingView() {
      PkMatchingView pkMatchFriendView = this.pkMatchFriendView;
      if (pkMatchFriendView != null) {
         FrameLayout floatViewContainer = this.floatViewContainer;
         if (floatViewContainer != null) {
            floatViewContainer.removeView(pkMatchFriendView);
         }

         this.pkMatchFriendView = null;
      }

   }

   public void hideMatchingView() {
      PkMatchingView pkMatchRandomView = this.pkMatchRandomView;
      if (pkMatchRandomView != null) {
         FrameLayout floatViewContainer = this.floatViewContainer;
         if (floatViewContainer != null) {
            floatViewContainer.removeView(pkMatchRandomView);
         }

         this.pkMatchRandomView = null;
      }

   }

   /**
    * The field is nulled even when it was already null, so after any hide the next show creates a
    * new dialog instance.
    */
   public void hideSendFriendMatchDialog() {
      SafeDialogFragment sendFriendMatchDialog = this.sendFriendMatchDialog;
      if (sendFriendMatchDialog != null) {
         // Dismisses allowing state loss, so hiding during a stage callback does not fail after
         // the activity has saved its state.
         sendFriendMatchDialog.dismissAllowingStateLoss();
      }

      this.sendFriendMatchDialog = null;
   }

   public void hideSendRandomMatchDialog() {
      SafeDialogFragment sendRandomMatchDialog = this.sendRandomMatchDialog;
      if (sendRandomMatchDialog != null) {
         sendRandomMatchDialog.dismissAllowingStateLoss();
      }

      this.sendRandomMatchDialog = null;
   }

   /**
    * Restores indicators for a matching stage that began before this view existed.
    */
   @Override
   public void onCreateView() {
      Logger.info("PkMatchingComponent", "onCreateView");
      this.initViewIfNeed();
   }

   /**
    * Undoes each registration made in onViewCreated, so a destroyed component gets no further
    * events or pushes.
    */
   @Override
   public void onDestroy(LifecycleOwner owner) {
      Logger.info("PkMatchingComponent", "onDestroy");
      super.onDestroy(owner);
      EventBus.getDefault().unregister(this);
      EventRegistry.observers.remove(this);
      ProtoSourceHelper.getInstance().unRegisterPush(PkNotifyManager.INSTANCE.mPkCheckNotify);
      ProtoSourceHelper.getInstance().unRegisterPush(PkNotifyManager.INSTANCE.mPKInviteNotify);
      ProtoSourceHelper.getInstance().unRegisterPush(PkNotifyManager.INSTANCE.mPRoomPkResultNotify);
      ProtoSourceHelper.getInstance().unRegisterPush(PkNotifyManager.INSTANCE.mPRoomPkMatchResultNotify);
   }

   /**
    * Communication, publishing, start and stop all mean matching is over, so each removes every
    * matching view and any running start animation.
    */
   @Override
   public void onPkCommunication() {
      Logger.info("PkMatchingComponent", "onPkCommunication, hideAllMatchView");
      this.hideAllMatchView();
      this.destroyFullScreenSvgaView();
   }

   @Override
   public void onPkNumStatusDataNotify(RoomPkNumStatusInfo numStatusInfo) {
   }

   @Override
   public void onPkPublishing(long leftTime) {
      Logger.info("PkMatchingComponent", "onPkPublishing, hideAllMatchView");
      this.hideAllMatchView();
      this.destroyFullScreenSvgaView();
   }

   /**
    * Unlike the other stage callbacks, ready keeps the overlay and plays the start animation,
    * unless animations are turned off globally.
    */
   @Override
   public void onPkReady() {
      Logger.info("PkMatchingComponent", "onPkReady, hideAllMatchView");
      this.hideAllMatchView();
      if (!ProtoHelper.isAnimDisabled()) {
         this.startPKReadyAnim();
      }

   }

   @Override
   public void onPkStart() {
      Logger.info("PkMatchingComponent", "onPkStart, hideAllMatchView");
      this.hideAllMatchView();
      this.destroyFullScreenSvgaView();
   }

   @Override
   public void onPkStop(int reason) {
      Logger.info("PkMatchingComponent", "onPkStop, hideAllMatchView");
      this.hideAllMatchView();
      this.destroyFullScreenSvgaView();
   }

   /**
    * Runs after the base resume so the invite check sees a fully resumed component.
    */
   @Override
   public void onResume(LifecycleOwner owner) {
      super.onResume(owner);
      Logger.info("PkMatchingComponent", "onResume");
      // shows a pending friend invite again while it is still within the configured wait time
      if (BrateZaSessionState.pkSessionId != 0L) {
         long lastTime = System.currentTimeMillis() / 1000 - BrateZaSessionState.pkSessionId;
         Logger.info("InviteManager", " hasEffectiveInvite last time is: " + lastTime);
         // Strict comparison: with a wait time of 60 and lastTime of 59, the invite returns to the
         // confirm stage; at 60 it does not.
         if (lastTime < SettingsProvider.get(HelloAppConfigSettings.class).getRoomPKInviteFriendWaitTime()) {
            // A stored invite is needed; with a nonzero id but no invite object nothing is shown.
            RoomPkInvite invite = BrateZaSessionState.pkSessionInfo;
            if (invite != null) {
               PkNotifyManager.INSTANCE.changeToConfirmStage(invite, true);
            }
         }
      }

   }

   /**
    * Registers for ActionEvents, adds itself as an observer on the main thread, and subscribes to
    * the four push types listed below.
    */
   @Override
   public void onViewCreated() {
      Logger.info("PkMatchingComponent", "onViewCreated");
      EventBus.getDefault().register(this);
      EventRegistry.runOnMainThread(new AddObserverAction(this));
      // the room PK pushes (check, invite, result, match result), which PkNotifyManager turns into this component's events
      ProtoSourceHelper.getInstance().registerPush(PkNotifyManager.INSTANCE.mPkCheckNotify);
      ProtoSourceHelper.getInstance().registerPush(PkNotifyManager.INSTANCE.mPKInviteNotify);
      ProtoSourceHelper.getInstance().registerPush(PkNotifyManager.INSTANCE.mPRoomPkResultNotify);
      ProtoSourceHelper.getInstance().registerPush(PkNotifyManager.INSTANCE.mPRoomPkMatchResultNotify);
   }

   @Override
   public void registerComponent(Lookup lookup) {
      ((ComponentRegistry) lookup).unregister(PkMatchingCallback.class);
   }

   /**
    * Offers two choices; the positive and negative handlers each receive the dialog so they can
    * act on and close it.
    */
   public void showFriendMatchTimeoutDialog() {
      BaseActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         String title = AppUtils2.getString(R.string.y1);
         String content = AppUtils2.getString(R.string.y3);
         String positiveText = AppUtils2.getString(R.string.yk);
         String negativeText = AppUtils2.getString(R.string.i5);
         CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, content, 17, positiveText, null, true, negativeText, null, false, null, false, null,
                 null, null, false, null, false, null, false, null, true);
         dialog.setOnPositive(new FriendMatchTimeoutShowDefault(dialog));
         dialog.setOnNegative(new FriendMatchTimeoutShowTrue(dialog));
         // Skipped while the activity is finishing, since showing a fragment then would throw or
         // be lost.
         if (!context.isFinishedOrFinishing()) {
            dialog.show(context.getSupportFragmentManager());
         }
      }

   }

   /**
    * Delegates to the receive dialog's own show, which takes the activity and not a fragment
    * manager.
    */
   public void showFromFriendMatchDialog() {
      BaseActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         ReceiveFriendMatchDialogV2.Companion.show(context);
      }

   }

   public void showFromRandomMatchDialog() {
      BaseActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         ReceiveRandomMatchDialog.Companion.show(context);
      }

   }

   /**
    * Does nothing when the indicator already exists, so repeated scale events do not stack views.
    */
   public void showInvitingView() {
      this.initFloatViewContainerIfNeed();
      if (this.pkMatchFriendView == null) {
         Lifecycle lifecycle = this.getLifecycle();
         Context context = ((ActivityHost) this.mActivityServiceWrapper).getContext();
         // The friend and random indicators are the same view class and differ only in the last
         // argument, 0 here and 1 in showMatchingView.
         PkMatchingView view = new PkMatchingView(lifecycle, context, 0);
         this.pkMatchFriendView = view;
         if (view != null) {
            view.setLayoutParams(this.getFloatViewParams());
         }

         PkMatchingView pkMatchFriendView = this.pkMatchFriendView;
         if (pkMatchFriendView != null) {
            // Tapping the indicator reopens the send dialog and removes the indicator, so the
            // dialog and indicator are never shown together from a tap.
            pkMatchFriendView.setMOnClickListener(new PkMatchingView.ClickCallback() {
               @Override
               public void onClick() {
                  PkMatchingComponent.this.showSendFriendMatchDialog();
                  PkMatchingComponent.this.hideInvitingView();
               }
            });
         }

         FrameLayout floatViewContainer = this.floatViewContainer;
         if (floatViewContainer != null) {
            floatViewContainer.addView(this.pkMatchFriendView);
         }
      }

   }

   /**
    * Same steps as showInvitingView but for the random-match indicator and dialog.
    */
   public void showMatchingView() {
      this.initFloatViewContainerIfNeed();
      if (this.pkMatchRandomView == null) {
         Lifecycle lifecycle = this.getLifecycle();
         Context context = ((ActivityHost) this.mActivityServiceWrapper).getContext();
         PkMatchingView view = new PkMatchingView(lifecycle, context, 1);
         this.pkMatchRandomView = view;
         if (view != null) {
            view.setLayoutParams(this.getFloatViewParams());
         }

         PkMatchingView pkMatchRandomView = this.pkMatchRandomView;
         if (pkMatchRandomView != null) {
            pkMatchRandomView.setMOnClickListener(new PkMatchingView.ClickCallback() {
               @Override
               public void onClick() {
                  PkMatchingComponent.this.showSendRandomMatchDialog();
                  PkMatchingComponent.this.hideMatchingView();
               }
            });
         }

         FrameLayout floatViewContainer = this.floatViewContainer;
         if (floatViewContainer != null) {
            floatViewContainer.addView(this.pkMatchRandomView);
         }
      }

   }

   /**
    * Has only a positive button; its handler gets the dialog so it can dismiss it.
    */
   public void showRandomMatchTimeoutDialog() {
      BaseActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         String title = AppUtils2.getString(R.string.bax);
         String content = AppUtils2.getString(R.string.y4);
         String positiveText = AppUtils2.getString(R.string.r0);
         CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, content, 17, positiveText, null, true, null, null, false, null, false,
                 null, null, null, false, null, false, null, false, null, true);
         dialog.setOnPositive(new RandomMatchTimeoutDismiss(dialog));
         if (!context.isFinishedOrFinishing()) {
            dialog.show(context.getSupportFragmentManager());
         }
      }

   }

   /**
    * Creates the dialog only if none is held, then shows it under a fixed tag in the activity's
    * fragment manager.
    */
   public void showSendFriendMatchDialog() {
      FragmentActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         if (this.sendFriendMatchDialog == null) {
            this.sendFriendMatchDialog = new SendFriendMatchDialog();
         }

         SafeDialogFragment sendFriendMatchDialog = this.sendFriendMatchDialog;
         if (sendFriendMatchDialog != null) {
            FragmentManager supportFragmentManager = context.getSupportFragmentManager();
            sendFriendMatchDialog.show(supportFragmentManager, "SendFriendMatchDialog");
         }
      }

   }

   /**
    * Shown for permission-denied and busy friend invites; its layout matches the friend timeout
    * dialog but with different texts.
    */
   public void showSendFriendMatchFailDialog() {
      BaseActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         String title = AppUtils2.getString(R.string.ail);
         String content = AppUtils2.getString(R.string.bks);
         String positiveText = AppUtils2.getString(R.string.yk);
         String negativeText = AppUtils2.getString(R.string.i5);
         CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(title, content, 17, positiveText, null, true, negativeText, null, false, null, false, null,
                 null, null, false, null, false, null, false, null, true);
         dialog.setOnPositive(new FriendMatchFailShowDefault(dialog));
         dialog.setOnNegative(new FriendMatchFailShowTrue(dialog));
         if (!context.isFinishedOrFinishing()) {
            dialog.show(context.getSupportFragmentManager());
         }
      }

   }

   /**
    * Same steps as showSendFriendMatchDialog for the random-match dialog and its own tag.
    */
   public void showSendRandomMatchDialog() {
      FragmentActivity context = (BaseActivity) ((ActivityHost) this.mActivityServiceWrapper).getContext();
      if (context != null) {
         if (this.sendRandomMatchDialog == null) {
            this.sendRandomMatchDialog = new SendRandomMatchDialog();
         }

         SafeDialogFragment sendRandomMatchDialog = this.sendRandomMatchDialog;
         if (sendRandomMatchDialog != null) {
            FragmentManager supportFragmentManager = context.getSupportFragmentManager();
            sendRandomMatchDialog.show(supportFragmentManager, "SendRandomMatchDialog");
         }
      }

   }

   /**
    * Makes sure the overlay exists, reuses or creates the SVGA view, then loads the start asset
    * and plays it once.
    */
   public void startPKReadyAnim() {
      this.initFloatViewContainerIfNeed();
      if (this.mFullScreenSvgaView == null) {
         this.initFullScreenSvgaView();
      }

      FullScreenInRoomSVGAView mFullScreenSvgaView = this.mFullScreenSvgaView;
      if (mFullScreenSvgaView != null) {
         // Both outcomes tear the animation down by posting a runnable to the view, so removal
         // runs after the animation callback has returned.
         FullScreenInRoomSVGAView.AnimListener animCallback = new FullScreenInRoomSVGAView.AnimListener() {
            @Override
            public void onAnimFinish() {
               Logger.info("PkMatchingComponent", "pk anim play finish");
               ImageView view = PkMatchingComponent.this.mFullScreenSvgaView;
               if (view != null) {
                  PkMatchingComponent component = PkMatchingComponent.this;
                  // Success uses the delay variant of the destroy runnable; load failure uses the
                  // plain one.
                  view.post(new PkMatchingDestroySvgaDelayRunnable(component));
               }

            }

            @Override
            public void onLoadFailure() {
               Logger.error("PkMatchingComponent", "pk anim play onLoadFailure");
               ImageView view = PkMatchingComponent.this.mFullScreenSvgaView;
               if (view != null) {
                  PkMatchingComponent component = PkMatchingComponent.this;
                  view.post(new PkMatchingDestroySvgaRunnable(component));
               }

            }
         };
         // One loop, so onAnimFinish fires after a single play.
         mFullScreenSvgaView.setLoops(1);
         mFullScreenSvgaView.setCallback(new FullScreenSvgaCallback(mFullScreenSvgaView, animCallback));
         // The same listener goes to both the playback callback and the load callback, so finish
         // and load failure each reach their teardown path.
         mFullScreenSvgaView.setAsset("cross_room_pk_start.svga", new FullScreenSvgaLoadCallback(mFullScreenSvgaView, "cross_room_pk_start.svga", animCallback));
      }

   }

   @Override
   public void unregisterComponent(Lookup lookup) {
      ((ComponentRegistry) lookup).register(PkMatchingCallback.class, this);
   }

   /**
    * Returns an empty array, so no component bus events are requested and onEvent has nothing to
    * handle.
    */
   @Override
   public ComponentBusEvent[] getEvents() {
      return new ComponentBusEvent[0];
   }

   public void onEvent(ComponentBusEvent event, SparseArray<Object> args) {
   }

   /**
    * Block status, close, left-time, match, result, unknown and num-status callbacks are left
    * empty; matching UI changes only on the stage moves above.
    */
   @Override
   public void onPkBlockStatusRefresh(int reason, boolean notInBlockList) {
   }

   @Override
   public void onPkClose() {
   }

   @Override
   public void onPkCloseLeftTime() {
   }

   @Override
   public void onPkLeftTime(boolean happy, long seconds, long duringTime) {
   }

   @Override
   public void onPkMatch() {
   }

   @Override
   public void onPkResult(long myScore, boolean hasWin, boolean isDraw) {
   }

   public void onPkUnKnow() {
   }

   /**
    * Empty holder with a private constructor; the static Companion field is its only instance.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
