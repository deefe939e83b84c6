/*
 * Shows a volume-level icon on a dynamic layer of the chat room, chosen by the reported level, and
 * takes the layer away three seconds after the last report or as soon as a level of zero or below
 * arrives. The layer is built on the first positive report and torn down by one shared method, so
 * the next show builds it again. The component registers itself in the registry under the
 * VolumeLevelView type so other code can find it there. Its lifecycle and bus-event hooks do
 * nothing, and it subscribes to no bus events.
 */
package com.yy.huanju.component.volumeAdjust;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.chatroom.callback.PositionHolder;
import app.core.AppState;
import app.core.MainThreadHandler;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.media.transfer.DynamicLayersHelper;
import q.y.a.t1.volume.VolumeLevelView;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class VolumeAdjustComponent extends ChatRoomFragmentComponent implements VolumeLevelView {

    private static final String TAG = "VolumeAdjustComponent";
    /**
     * Posted on the main handler, so the layer is removed on the main thread through the same path
     * as a non-positive level.
     */
    private final Runnable mHideVolumeAdjustBarTask = () -> {
        Logger.debug(TAG, "hide VolumeAdjustBar Task.");
        destroyVolumeLevelView();
    };
    /**
     * Null while no indicator is shown; initVolumeLevelView uses this to tell whether the layer
     * already exists.
     */
    private FrameLayout mVolumeAdjustRl;
    private ImageView mIvVolumeLevel;
    private final DynamicLayersHelper mDynamicLayersHelper;

    public VolumeAdjustComponent(@NonNull ComponentHost componentHost, DynamicLayersHelper.DynamicLayersHolder provider,
                                 PositionHolder positionHolder) {
        super(componentHost, positionHolder);
        // The helper is fetched from the provider once here and reused for every add and remove.
        this.mDynamicLayersHelper = provider.getDynamicLayersHelper();
    }

    /**
     * Clears both view fields after removal, so the next positive level builds a fresh layer
     * instead of reusing a detached one.
     */
    private void destroyVolumeLevelView() {
        mDynamicLayersHelper.removeLayer(mVolumeAdjustRl);
        mVolumeAdjustRl = null;
        mIvVolumeLevel = null;
    }

    /**
     * Returns early if the layer already exists, so repeated reports update the same icon instead
     * of stacking layers.
     */
    private void initVolumeLevelView() {
        if (mVolumeAdjustRl != null) {
            return;
        }
        mVolumeAdjustRl = new FrameLayout(AppState.getTopActivity());
        mIvVolumeLevel = new ImageView(AppState.getContext());
        mIvVolumeLevel.setImageDrawable(AppUtils2.getDrawable(R.drawable.b35));
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        mIvVolumeLevel.setLayoutParams(flp);
        mVolumeAdjustRl.addView(mIvVolumeLevel);
        FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The top margin of 224 dp is converted to pixels, which places the container that far
        // down from the top, centred horizontally.
        flp2.setMargins(0, DeviceUtils.systemDpToPx(224), 0, 0);
        flp2.gravity = Gravity.CENTER_HORIZONTAL;
        mVolumeAdjustRl.setLayoutParams(flp2);
        mDynamicLayersHelper.addLayer(mVolumeAdjustRl, R.id.rl_volume_adjust, true);
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {

    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // An empty array means the component listens for no bus events, so onEvent receives
        // nothing.
        return new ComponentBusEvent[0];
    }

    /**
     * Registers under the VolumeLevelView interface type, so lookups by that type return this
     * component until unregisterComponent runs.
     */
    @Override
    public void registerComponent(@NonNull Lookup provider) {
        ((ComponentRegistry) provider).register(VolumeLevelView.class, this);
    }

    @Override
    public void showVolumeLevelView(int volumeLevel) {
        // Only positive levels show the icon; zero or a negative level removes the layer at once.
        if (volumeLevel > 0) {
            initVolumeLevelView();
            if (mVolumeAdjustRl.getVisibility() != View.VISIBLE) {
                mVolumeAdjustRl.setVisibility(View.VISIBLE);
            }
            // Levels 1, 2 and 3 each get their own drawable, and any level above 3 falls through
            // to b34; for example, level 5 shows b34.
            if (volumeLevel == 1) {
                mIvVolumeLevel.setImageResource(R.drawable.b35);
            } else if (volumeLevel == 2) {
                mIvVolumeLevel.setImageResource(R.drawable.b36);
            } else if (volumeLevel == 3) {
                mIvVolumeLevel.setImageResource(R.drawable.b37);
            } else {
                mIvVolumeLevel.setImageResource(R.drawable.b34);
            }
            // Hide the indicator three seconds after the last volume change
            MainThreadHandler.mainHandler.removeCallbacks(mHideVolumeAdjustBarTask);
            // Removing the task before posting restarts the countdown: reports at 0 s and 2 s hide
            // the icon at 5 s, not at 3 s.
            MainThreadHandler.mainHandler.postDelayed(mHideVolumeAdjustBarTask, 3000L);
        } else {
            destroyVolumeLevelView();
        }
    }

    /**
     * Undoes the registration made in registerComponent, keyed by the same interface type.
     */
    @Override
    public void unregisterComponent(@NonNull Lookup provider) {
        ((ComponentRegistry) provider).unregister(VolumeLevelView.class);
    }
}
