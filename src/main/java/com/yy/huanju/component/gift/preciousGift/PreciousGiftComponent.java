/*
 * Shows a precious-gift banner in a chat room for gift items whose aniFlag is 1 or 2, and leaves
 * the timing to the full-screen gift view. That view schedules a FullScreenAnimTask for each item.
 * When the task executes, the item becomes current, missing avatar URLs are fetched in one batch
 * if needed, and a lazily built PreciousGiftView is filled and animated. On timeout the view's
 * animators and pending exit are cancelled, its content is reset, its layer is removed and the
 * reference is dropped, so the next gift builds a fresh view. mCurrentItem is shared by these
 * paths, so a late avatar callback is ignored once another item has started or the item timed out.
 */
package com.yy.huanju.component.gift.preciousGift;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.gift.preciousGift.view.PreciousGiftView;
import com.yy.huanju.jaldevik.TemplateManager;

import dora.voice.changer.R;

import app.core.DensityUtils;
import app.chatroom.callback.PositionHolder;
import app.chatroom.im.RoomModeKt;
import app.activity.host.ActivityHost;
import app.avatarbox.loader.UserHeadIconCache;
import app.download2.DeviceUtils;
import app.gift.fullscreen.FullScreenGiftView;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.precious.PreciousGiftAnimEndTask;
import app.gift.precious.PreciousGiftQueue;
import app.gift.precious.PreciousGiftViewListener;
import app.logging.Logger;
import app.media.transfer.DynamicLayersHelper;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class PreciousGiftComponent extends ChatRoomFragmentComponent implements PreciousGiftQueue {

    private final String TAG = "PreciousGiftComponent";

    public PreciousGiftView mPreciousGiftView;
    public DynamicLayersHelper mDynamicLayersHelper;

    /**
     * Created once per component and attached to every view that initView builds. The view's exit
     * listener casts it to PreciousGiftViewListener and reads its component field, so it must stay
     * of that type.
     */
    private PreciousGiftView.AnimListener mPreciousGiftAnimListener = new PreciousGiftViewListener(this);

    /**
     * Item whose effect was most recently started. It is compared by identity, not equality, in
     * the avatar callback and on timeout.
     */
    private ChatroomGiftItem mCurrentItem;

    public PreciousGiftComponent(ComponentHost host,
                                 DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelperProvider, PositionHolder positionHolder) {
        super(host, positionHolder);
        // The helper is read from the holder once, at construction. initView adds the view through
        // it and the timeout handler removes it.
        mDynamicLayersHelper = dynamicLayersHelperProvider.getDynamicLayersHelper();
    }

    /**
     * Builds and adds the view only when none exists, so repeated gifts reuse one view until a
     * timeout clears it. Top margin example for the isStateFour branch: a 1080 px screen width
     * gives (int)(1080 * 0.5625) = 607, plus 39 dp converted to pixels.
     */
    private void initView() {
        if (mPreciousGiftView == null) {
            mPreciousGiftView = new PreciousGiftView(((ActivityHost) mActivityServiceWrapper).getContext());
            // Starting alpha for each newly built view; setBallAlpha can change it later.
            mPreciousGiftView.setAlpha(0.85f);
            mPreciousGiftView.setAnimListener(mPreciousGiftAnimListener);
            FrameLayout.LayoutParams layoutParms = new FrameLayout.LayoutParams(DeviceUtils.getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
            if (RoomModeKt.isModeOne()) {
                if (TemplateManager.INSTANCE.isStateFour()) {
                    layoutParms.setMargins(0, (int)(DensityUtils.getScreenWidth() * 0.5625F) + DensityUtils.dpToPx(39.0F), 0, 0);
                } else {
                    layoutParms.setMargins(0, DeviceUtils.dpToPx(50), 0, 0);
                }
            } else {
                layoutParms.setMargins(0, 0, 0, 0);
            }
            mPreciousGiftView.setLayoutParams(layoutParms);
            // Kept invisible until showPreciousGiftAnim fills it and makes it visible.
            mPreciousGiftView.setVisibility(View.INVISIBLE);
            boolean clickable = RoomModeKt.isModeOne();
            if (clickable) {
                // The boolean passed to addLayer is true only in the isModeOne case, the same test
                // used for the top margin.
                mDynamicLayersHelper.addLayer(mPreciousGiftView, R.id.precious_gift_view, true);
            } else {
                mDynamicLayersHelper.addLayer(mPreciousGiftView, R.id.precious_gift_view, false);
            }
        }
    }

    /**
     * Clears mCurrentItem only when it is this item, so a newer item's state stays intact.
     */
    private void onPreciousGiftEffectTimeout(final ChatroomGiftItem item) {
        if (mCurrentItem == item) {
            mCurrentItem = null;
        }
        // 取消特效
        if (mPreciousGiftView != null) {
            Logger.e(TAG, "PreciousGiftView cancelSelfAnimation");
            if (mPreciousGiftView.enterAnim != null) {
                mPreciousGiftView.enterAnim.cancel();
            }
            if (mPreciousGiftView.exitAnim != null) {
                mPreciousGiftView.exitAnim.cancel();
            }
            // Removing the posted exit runnable stops exitAnim from starting on a view that has
            // already been reset and removed.
            if (mPreciousGiftView.handler != null && mPreciousGiftView.exitRunnable != null) {
                mPreciousGiftView.handler.removeCallbacks(mPreciousGiftView.exitRunnable);
            }
            mPreciousGiftView.setVisibility(View.INVISIBLE);
            mPreciousGiftView.reset();
            if (mDynamicLayersHelper != null) {
                mDynamicLayersHelper.removeLayer(mPreciousGiftView);
            }

            // With the reference dropped, the next initView creates and adds a new view instead of
            // reusing the removed one.
            mPreciousGiftView = null;
        }
    }

    private void showPreciousGiftAnim(final ChatroomGiftItem item) {
        // Returns before initView, so no view is created or added while the activity is finishing
        // or finished.
        if (((ActivityHost) mActivityServiceWrapper).isActivityFinishedOrFinishing()) {
            return;
        }
        initView();
        mPreciousGiftView.fromNameView.setText(item.fromName);
        mPreciousGiftView.toNameView.setText(item.toName);
        mPreciousGiftView.fromAvatar.setImageUrl(item.fromHeadIconUrl);
        mPreciousGiftView.toAvatar.setImageUrl(item.toHeadIconUrl);
        // The count is shown with an "x" prefix; for example, 3 becomes "x3".
        mPreciousGiftView.giftCountView.setText("x" + item.giftCount);
        mPreciousGiftView.giftPhotoView.setImageURI(Uri.parse(item.giftIconUrl));
        mPreciousGiftView.setVisibility(View.VISIBLE);
        // equeueGiftItem has already filtered aniFlag to 1 or 2, the two types that playAnim
        // handles.
        mPreciousGiftView.playAnim(item.aniFlag);
    }

    private void showPreciousGiftEffect(final ChatroomGiftItem item) {
        mCurrentItem = item;
        // Only the sender's URL is checked. When it is empty, both uids are fetched together, and
        // the results overwrite both URL fields before display.
        if (TextUtils.isEmpty(item.fromHeadIconUrl)) {
            UserHeadIconCache.getInstance().fetchBatch(new int[] { item.fromUid, item.toUid },
                    map -> {
                        // Drops the result if the item timed out or another item started while the
                        // fetch was pending.
                        if (mCurrentItem != item) {
                            return;
                        }
                        item.toHeadIconUrl = map.get(item.toUid);
                        item.fromHeadIconUrl = map.get(item.fromUid);
                        showPreciousGiftAnim(item);
                    });
        } else {
            showPreciousGiftAnim(item);
        }
    }

    @Override
    public void equeueGiftItem(final ChatroomGiftItem item) {
        if (item == null) {
            Logger.w("PreciousGiftComponent", "equeueGiftItem: item null");
            return;
        }
        if (item.aniFlag != 1 && item.aniFlag != 2) {
            return;
        }

        // Without the full-screen view nothing is shown, because execute and onTimeout are driven
        // only by its queue.
        FullScreenGiftView fullScreenGiftView = mManager.get(FullScreenGiftView.class);
        if (fullScreenGiftView == null) {
            Logger.w("PreciousGiftComponent", "equeueGiftItem: full screen component null");
            return;
        }
      // Playing starts in execute and stopping happens in onTimeout. Both are driven by the
      // full-screen queue, so a precious gift never overlaps a full-screen effect.
      fullScreenGiftView.onPreciousGift(item, new FullScreenAnimTask(2, item) {
          @Override
          public void onTimeout() {
              onPreciousGiftEffectTimeout(item);
          }

          @Override
          public void execute() {
              showPreciousGiftEffect(item);
          }
      });
    }

    /**
     * Has no body, and getEvents returns an empty array.
     */
    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[]{
        };
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onCreateView() {
    }

    /**
     * Reached from the view's exit listener after an uncancelled exit animation. View.post runs
     * the task later on the view's message queue, after that animator callback has returned.
     */
    public void onGiftAnimEnd() {
        if (mPreciousGiftView != null) {
            mPreciousGiftView.post(new PreciousGiftAnimEndTask(this));
        }
    }

    /**
     * 注册当前组件能够提供的接口或服务
     */
    @Override
    public void registerComponent(@NonNull Lookup registry) {
        ((ComponentRegistry) registry).register(PreciousGiftQueue.class, this);
    }

    /**
     * 设置自己提供的服务不可用
     */
    @Override
    public void unregisterComponent(@NonNull Lookup component) {
        ((ComponentRegistry) component).unregister(PreciousGiftQueue.class);
    }

    /**
     * Does nothing before the first gift has built the view, or after a timeout has cleared it.
     */
    public void setBallAlpha(float ballAlpha) {
        // Overrides the 0.85 set in initView, but a view rebuilt after a timeout starts again at
        // 0.85.
        if (mPreciousGiftView != null) {
            mPreciousGiftView.setAlpha(ballAlpha);
        }
    }
}
