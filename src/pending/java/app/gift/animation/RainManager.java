/*
 * Runs one gift rain: start() puts a full-screen layer on the host and plays an SVGA intro with an
 * optional banner and sound. When the intro ends, SvgaCallback either ends the rain at once or
 * starts GiftAnimator dropping candy and bomb points. Touched points go to the server in batches
 * through sendSnatchCandyRequest. Results come back through snatchListener, where they are drawn
 * as floating labels and kept for the final totals. RainStateMachine counts outstanding requests
 * and, through the main-thread handler, decides when reset() and stop() run. start() must run
 * before any handler message, reset() or stop(), since those read svgaPlayer and giftEntity.
 */
package app.gift.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.huanju.util.StorageManager;
import com.yy.sdk.module.prop.SnatchInfo;

import dora.voice.changer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.sdk.stat.util.MD5Utils;
import app.RequestParams;
import app.callbacks.MainThreadDispatcher;
import app.common.format.CountFormat;
import app.download2.DeviceUtils;
import app.core.sdk.module.prop.PropManager2;
import app.core.sdk.module.prop.SnatchListenerWrapper;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.login.YYGlobals;
import app.media.transfer.DynamicLayersHelper;
import app.gift.GiftManager2;
import app.gift.SnatchCallbackStub;
import app.room.entity.RoomEntity;
import core.base.service.room.impl.model.RoomInfo;
import app.apm.util.AppUtils2;

public class RainManager implements RainStateMachine.StateListener {

    public Context context;
    public ViewGroup container;
    public DynamicLayersHelper rainHost;
    public View rootView;
    public View maskView;
    public BigoSvgaView svgaPlayer;
    public RainStateMachine stateMachine;
    public MelviTroGiftEntity giftEntity;
    public RainListener listener;
    public GiftAnimator rainAnimator;

    /**
     * finishOrder removes and cancels the entry for the current order id, if there is one.
     */
    public Map<Integer, Cancelable> pendingCancelables = new HashMap<>(); // OrderID to Cancelable: 红包抢没抢完

    public int nextPointIndex = 0; // 下一个点的下标
    /**
     * Points queued for the server: sendSnatchCandyRequest sends the entries from nextPointIndex
     * onward, and reset() empties the list.
     */
    public List<PointInfoEntity> pointInfos = new ArrayList<>();
    /**
     * Every result received since start(), which is the only place that clears it; stop() totals
     * it, and reset() alone keeps it.
     */
    public List<SnatchInfo> snatchResults = new ArrayList<>();


    /**
     * Bound to the main looper, so request sending, state changes and teardown all run on the UI
     * thread. Message 1 sends the queued points, 2 stops the rain, 3 advances the state machine
     * and 4 resets the views. RainStateMachine.onStateChanged posts 2, 4 and a delayed 3.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    sendSnatchCandyRequest();
                    break;
                case 2:
                    stop();
                    break;
                case 3:
                    stateMachine.moveToNextState();
                    break;
                case 4:
                    reset();
                    break;
            }
        }
    };

    /**
     * Registered in start() and removed in finishOrder(). Both callbacks call onPendingDone, so
     * each lowers the state machine's pending count by one.
     */
    public GiftManager2.GiftListener snatchListener = new GiftManager2.GiftListenerAdapter() {
        @Override
        public void onGiftTypeChanged(int giftTypeId){
            stateMachine.onPendingDone();
        }

        @Override
        public void onSnatchInfoChanged(List<SnatchInfo> changedInfoList) {
            Logger.info("RainManager", "onSnatchCandyGiftSuccess");
            stateMachine.onPendingDone();
            // Results are kept here for the totals in stop() as well as drawn at their touch
            // points.
            snatchResults.addAll(changedInfoList);
            showSnatchResult(changedInfoList);
        }

    };

    /**
     * Records the order id, cancels any Cancelable stored for it and unregisters snatchListener,
     * so later snatch callbacks no longer reach this manager. Requires giftEntity to be set.
     */
    public void finishOrder(){
        int orderId = giftEntity.getOrderId();
        orderIds.add(orderId);
        Cancelable c = pendingCancelables.remove(giftEntity.getOrderId());
        if(c != null){
            c.cancel();
        }
        GiftManager2.getInstance().removeListener(snatchListener);
    }
    /**
     * Order ids appended by finishOrder, one per call; a repeated call adds the same id again.
     */
    public List<Integer> orderIds = new ArrayList<>();


    /**
     * The animator and state machine are built once here, while the view tree and gift data are
     * set up again by each start() call.
     */
    public RainManager(Context context, @NonNull DynamicLayersHelper host) {
        this.context = context;
        rainAnimator = new GiftAnimator(context);
        rainHost = host;

        stateMachine = new RainStateMachine();
        // The machine casts this listener back to RainManager to post handler messages.
        stateMachine.listener = this;
    }

    /**
     * Returns with only a warning on a null entity, so no listener is registered and nothing is
     * shown. Otherwise it reads sound_url and animation_url from getMelviTroGiftInfo() without
     * null checks.
     */
    public void start(MelviTroGiftEntity entity, RainListener l) {
        if (entity == null) {
            Logger.warn("RainManager", "start: event null");
            return;
        }


        Logger.info("RainManager", "queue orderId: " + entity.getOrderId());
        GiftManager2.getInstance().addListener(snatchListener);

        giftEntity = entity;
        listener = l;

        rootView = View.inflate(context, R.layout.a6g, null);
        maskView = rootView.findViewById(R.id.masker);
        maskView.setOnClickListener(null); // Intercept touch events
        svgaPlayer = (BigoSvgaView) rootView.findViewById(R.id.player);

        // Without this, results from a previous rain would be counted again in stop().
        snatchResults.clear();

        // Creates the full-screen layer on first use and puts the inflated intro on top of it.
        getOrCreateContainer().addView(rootView);

        // Back to state 0 with no pending requests. onPendingDone ignores callbacks until
        // SvgaCallback.onFinished moves the machine to state 1.
        stateMachine.state = 0;
        stateMachine.pendingCount = 0;
        Logger.info("RainStateMachine", "init: oldState = " + stateMachine.state);

        String soundPath = giftEntity.getMelviTroGiftInfo().sound_url;
        // Sound files are cached under the MD5 of their URL plus .mp3. audioPath stays null when
        // the file is missing, and SvgaCallback then plays no sound.
        String fileName = MD5Utils.md5(soundPath).concat(".mp3");

        File file = new File(StorageManager.soundDir().concat(fileName));
        String audioPath = null;
        if (file.exists()) {
            audioPath = file.getAbsolutePath();
        }

        // A single loop lets the intro end, so SvgaCallback.onFinished can start the rain.
        svgaPlayer.setLoops(1);
        svgaPlayer.setClearsAfterStop(true);

        RequestParams params = null;
        String bannerMsg = giftEntity.getBannerMsg();
        // The banner is drawn into the SVGA slot named banner as 30 px bold text with a one-pixel
        // black shadow. Without a message, params stays null and no text is added.
        if (!TextUtils.isEmpty(bannerMsg)) {
            params = new RequestParams();
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(30);
            textPaint.setFakeBoldText(true);
            textPaint.setARGB(255, 255, 224, 164);
            textPaint.setShadowLayer(1f, 0f, 1f, Color.BLACK);
            params.addBannerText(bannerMsg, textPaint, "banner");
        }

        app.misc.AppUtils.loadSvga(svgaPlayer, giftEntity.getMelviTroGiftInfo().animation_url, params, "4",
                new SvgaCallback(this, audioPath));
    }

    /**
     * Tears down the views and cancels every queued handler message, including a pending timeout,
     * then reports the totals. Each reward type starts at 0, and accumulate adds or subtracts each
     * matching result. Type ids other than 1, 2, 3, 5 and 6 are ignored. Example: results of +10
     * and -3 for type 1 give gold = 7.
     */
    public void stop() {
        reset();

        handler.removeCallbacksAndMessages(null);

        if (listener != null) {

            SparseIntArray sparseIntArray = new SparseIntArray();

            int gold = 0;
            int diamond = 0;
            int ingot = 0;
            int car = 0;
            int packet = 0;
            // When this list is non-null, the array holds all five keys, including those whose
            // total is zero.
            if (snatchResults != null) {
                for (SnatchInfo snatchInfo : snatchResults) {
                    switch (snatchInfo.vm_typeid) {
                        case 1:
                            gold = accumulate(gold, snatchInfo);
                            break;
                        case 2:
                            diamond = accumulate(diamond, snatchInfo);
                            break;
                        case 3:
                            ingot = accumulate(ingot, snatchInfo);
                            break;
                        case 5:
                            car = accumulate(car, snatchInfo);
                            break;
                        case 6:
                            packet = accumulate(packet, snatchInfo);
                            break;
                    }
                }
                sparseIntArray.put(1, gold);
                sparseIntArray.put(2, diamond);
                sparseIntArray.put(3, ingot);
                sparseIntArray.put(5, car);
                sparseIntArray.put(6, packet);
            }


            Logger.info("RainManager", "stop : gold = " + gold + ", diamond = " + diamond + ", ingot = " + ingot + ", car = " + car + ", packet = " + packet);

            listener.onRainFinished(sparseIntArray);

            // finishOrder, and with it the removal of snatchListener, runs here only for order id
            // 0.
            if(giftEntity.getOrderId() == 0){
                finishOrder();
            }
        }
    }

    /**
     * Adds vm_count for act type 1, subtracts it for act type 2, and returns sum unchanged for any
     * other act type. Example: sum 5 with act type 2 and count 2 returns 3.
     */
    public final int accumulate(int sum, SnatchInfo snatchInfo) {
        if (snatchInfo.vm_acttype == 1) {
            sum += snatchInfo.vm_count;
        } else if (snatchInfo.vm_acttype == 2) {
            sum -= snatchInfo.vm_count;
        }
        return sum;
    }

    /**
     * Requires start() to have set svgaPlayer. Because it goes through getOrCreateContainer, a
     * missing container is first created and added, then removed. Clearing container makes the
     * next call build a new layer. nextPointIndex returns to 0 along with the emptied point list,
     * so the two stay in step.
     */
    public final void reset() {
        // Remove the animation container
        ViewGroup c = getOrCreateContainer();
        rainHost.removeLayer(c);
        container = null;
        rainAnimator.reset();

        pointInfos.clear();

        nextPointIndex = 0;

        svgaPlayer.stopAnimation(svgaPlayer.getClearsAfterStop());
    }

    /**
     * Lazily builds a full-size FrameLayout (-1 is MATCH_PARENT) and adds it to the host as layer
     * rain_animate_con. It also hands the layout to the animator, so the intro view, falling
     * points and result labels share one layer.
     */
    public final ViewGroup getOrCreateContainer() {
        if (container == null) {
            container = new FrameLayout(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            container.setLayoutParams(params);

            rainHost.addLayer(container, R.id.rain_animate_con, true);
            rainAnimator.container = container;
        }
        return container;
    }

    /**
     * Sends every point from nextPointIndex to the end of pointInfos in one request, split by
     * type: 1 into candyIds and 2 into bombIds. Other types are skipped but still count as sent.
     * Example: five points with nextPointIndex 2 send points 2 to 4 and leave the index at 5. When
     * no new point is a candy or bomb, nothing is sent and no request is counted.
     */
    private void sendSnatchCandyRequest() {
        Logger.info("RainManager", "send snatch candy request");

        ArrayList<Short> candyIds = new ArrayList<>();
        ArrayList<Short> bombIds = new ArrayList<>();

        for (int i = nextPointIndex; i < pointInfos.size(); i++) {
            nextPointIndex++; // mark this point as sent

            PointInfoEntity infoEntity = pointInfos.get(i);
            int id = infoEntity.type;
            // The point id is narrowed to short; showSnatchResult later looks up touch points by
            // the candy_idx of each result.
            short candyIdx = (short) infoEntity.id;

            if (id == 1) {
                candyIds.add(candyIdx);
            } else if (id == 2) {
                bombIds.add(candyIdx);
            }
        }

        if (candyIds.size() > 0 || bombIds.size() > 0) {

            Logger.info("RainManager", "candyIds: " + candyIds);
            Logger.info("RainManager", "bombIds: " + bombIds);

            // one more request pending; an idle machine starts waiting for results
            int state = stateMachine.state;
            // States 0 and 4 count nothing, matching onPendingDone, which ignores callbacks there.
            // States 2 and 3 only raise the count.
            if (state != 0 && state != 4) {
                stateMachine.pendingCount++;
                if (state == 1) {
                    stateMachine.state = 2;
                    stateMachine.onStateChanged(1, 2);
                }
            }

            GiftManager2 giftManager = GiftManager2.getInstance();
            int orderId = giftEntity.getOrderId();
            RoomEntity roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
            // Without a current room, no request is sent.
            if (roomInfo != null) {
                long roomId = ((RoomInfo) roomInfo).roomId;
                SnatchCallbackStub callback = new SnatchCallbackStub(giftManager);
                PropManager2 propManager = YYGlobals.getPropManager();
                // A missing prop manager and a RemoteException end in the same failure
                // notification through SnatchCallbackStub, with the same code.
                if (propManager == null) {
                    MainThreadDispatcher.notifyFailure(callback, 9);
                } else {
                    try {
                        propManager.snatchCandyGift(orderId, roomId, candyIds, bombIds, new SnatchListenerWrapper(callback));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        MainThreadDispatcher.notifyFailure(callback, 9);
                    }
                }
            }
        }
    }

    /**
     * Draws one floating label per result at the touch point recorded for its candy_idx. Null
     * results and results without a recorded point are skipped.
     */
    private void showSnatchResult(List<SnatchInfo> data) {
        Logger.info("RainManager", "show snatch result: " + data);

        if (data != null) {
            for (SnatchInfo snatchInfo : data) {
                GiftAnimator animator = rainAnimator;
                Map<Integer, melvitro.gift.proto.TypeExtraInfo> typeInfoMap = getTypeInfoMap();
                if (snatchInfo == null) {
                    continue;
                }
                Logger.info("huanju-melvitro-gift", "mPointMap: " + animator.touchPoints);
                PointF point = animator.touchPoints.get((int) snatchInfo.candy_idx);
                Logger.info("huanju-melvitro-gift", "pointf: " + point);
                if (point == null) {
                    continue;
                }
                View view = View.inflate(animator.context, R.layout.dp, null);
                view.post(new HardwareLayerDelayed(view));
                SimpleDraweeView typeView = (SimpleDraweeView) view.findViewById(R.id.iv_type);
                TextView countView = (TextView) view.findViewById(R.id.tv_count);
                int count = snatchInfo.vm_count;
                // Positive counts of act type 2 are shown negated, e.g. count 5 becomes -5.
                if (count > 0 && snatchInfo.vm_acttype == 2) {
                    count = -count;
                }
                countView.setText(CountFormat.formatWithSign(count));
                typeView.setVisibility(View.VISIBLE);
                int width;
                int height;
                // Types 1 to 3 share a 118 x 42 dp label, type 5 uses 180 x 75 dp and type 6 uses
                // 130 x 70 dp. Type 4 hides the icon and, with no break, takes the default size of
                // 0 x 0 like any unlisted type.
                switch (snatchInfo.vm_typeid) {
                    case 1:
                        animator.setIconSize(typeView, 58, 42);
                        width = DeviceUtils.dpToPx(118);
                        height = DeviceUtils.dpToPx(42);
                        animator.loadTypeIcon(typeInfoMap, typeView, R.drawable.boom_coin, 1);
                        break;
                    case 2:
                        animator.setIconSize(typeView, 58, 42);
                        width = DeviceUtils.dpToPx(118);
                        height = DeviceUtils.dpToPx(42);
                        animator.loadTypeIcon(typeInfoMap, typeView, R.drawable.boom_zuanshi, 2);
                        break;
                    case 3:
                        animator.setIconSize(typeView, 58, 42);
                        width = DeviceUtils.dpToPx(118);
                        height = DeviceUtils.dpToPx(42);
                        animator.loadTypeIcon(typeInfoMap, typeView, R.drawable.boom_melvitro, 3);
                        break;
                    case 4:
                        typeView.setVisibility(View.GONE);
                    default:
                        height = 0;
                        width = 0;
                        break;
                    case 5: {
                        animator.setIconSize(typeView, 120, 75);
                        width = DeviceUtils.dpToPx(180);
                        height = DeviceUtils.dpToPx(75);
                        animator.loadTypeIcon(typeInfoMap, typeView, R.drawable.boom_car, 5);
                        short carCount = snatchInfo.vm_count;
                        // For type 5, the count text is replaced by a string resource filled with
                        // the count, prefixed with + or - by act type.
                        if (carCount > 0 && snatchInfo.vm_acttype == 1) {
                            countView.setText("+" + AppUtils2.getString(R.string.aza, snatchInfo.vm_count));
                        } else if (carCount > 0 && snatchInfo.vm_acttype == 2) {
                            countView.setText("-" + AppUtils2.getString(R.string.aza, snatchInfo.vm_count));
                        } else {
                            countView.setText(AppUtils2.getString(R.string.aza, carCount));
                        }
                        break;
                    }
                    case 6:
                        animator.setIconSize(typeView, 70, 70);
                        width = DeviceUtils.dpToPx(130);
                        height = DeviceUtils.dpToPx(70);
                        animator.loadTypeIcon(typeInfoMap, typeView, R.drawable.boom_packet, 6);
                        break;
                }
                // keep the result view inside the screen
                float x = point.x;
                float viewWidth = width;
                float screenWidth = animator.screenWidth;
                // Example: with screenWidth 1080 and a 354 px label at x = 900, 900 + 354 >= 1080,
                // so x becomes 726. The PointF stored in touchPoints is changed as well.
                if (x + viewWidth >= screenWidth) {
                    point.x = screenWidth - viewWidth;
                }
                view.setX(point.x);
                view.setY(point.y);
                ViewGroup parent = animator.container;
                parent.addView(view, width, height);
                // The label fades in and rises 200 px over one second; ResetAfterAnimListener
                // receives the view and its parent.
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
                ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(view, "translationY", point.y, point.y - 200f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(alphaAnimator, moveAnimator);
                set.setDuration(1000L);
                set.addListener(new ResetAfterAnimListener(animator, view, parent));
                set.start();
            }
        }
    }

    /**
     * Null when no gift entity is set.
     */
    public Map<Integer, melvitro.gift.proto.TypeExtraInfo> getTypeInfoMap() {
        return giftEntity == null ? null : giftEntity.getTypeExtraInfoMap();
    }

    public interface Cancelable {

        public void cancel();
    }

    /**
     * onRainFinished receives the totals keyed by type id; SvgaCallback.onFailure calls
     * onAnimationStart.
     */
    public interface RainListener {

        void onRainFinished(SparseIntArray variableCnt);
        void onAnimationStart();
    }


}
