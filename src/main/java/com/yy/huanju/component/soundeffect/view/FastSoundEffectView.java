/*
 * Floating panel with three tappable sound-effect names and a close button. The constructor
 * inflates the layout, wraps each entry of SoundEffectManager's list in a SoundEffectItem, fills
 * the names and highlight, and wires the click listeners. It then places itself at the bottom-end
 * of a new full-screen layer. onItemClick checks that the user may speak on the mic, ignores the
 * effect already playing, warns when the volume is zero, highlights the chosen slot and plays it;
 * playSoundEffect starts the effect and sends a stat report with the room id and tag.
 * refreshHighlight colors the slot whose file matches SoundEffectManager.playingName.
 */
package com.yy.huanju.component.soundeffect.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.room.tag.model.RoomTagInfo;
import app.download2.DeviceUtils;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.soundeffect.model.SoundEffectBean;
import app.soundeffect.model.SoundEffectItem;
import app.soundeffect.view.SoundEffectMode0ClickListener;
import app.soundeffect.view.SoundEffectMode1ClickListener;
import app.soundeffect.view.SoundEffectMode2ClickListener;
import app.soundeffect.view.SoundEffectResetClickListener;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.media.transfer.DynamicLayersHelper;
import app.apm.util.AppUtils2;
import app.core.AppState;
import service.component.registry.ComponentLocator;

@Metadata
@SuppressLint({"ViewConstructor"})
public final class FastSoundEffectView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    // Used by playSoundEffect to look up the RoomTagInfoView for the stat report.
    public final ComponentLocator manager;
    // Only the first three items are shown, and refreshHighlight changes nothing while the list
    // has fewer than three.
    public List<SoundEffectItem> soundEffectList;
    public ImageView closeView;
    public TextView firstNameView;
    public TextView secondNameView;
    public TextView thirdNameView;

    public FastSoundEffectView(Context context, DynamicLayersHelper dynamicLayersHelper, ComponentLocator componentLocator) {
        super(context);
        new LinkedHashMap<>();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dynamicLayersHelper, "dynamicLayersHelper");
        Intrinsics.checkNotNullParameter(componentLocator, "mManager");
        this.manager = componentLocator;
        this.soundEffectList = new ArrayList<>();
        // Inflates with this view as the root, so the layout's children become children of this
        // panel and the findViewById calls below search them.
        View.inflate(context, R.layout.gv, this);
        View close = findViewById(R.id.fastSoundEffectClose);
        Intrinsics.checkNotNullExpressionValue(close, "findViewById(R.id.fastSoundEffectClose)");
        this.closeView = (ImageView) close;
        View firstName = findViewById(R.id.firstFastSoundEffectName);
        Intrinsics.checkNotNullExpressionValue(firstName, "findViewById(R.id.firstFastSoundEffectName)");
        this.firstNameView = (TextView) firstName;
        View secondName = findViewById(R.id.secondFastSoundEffectName);
        Intrinsics.checkNotNullExpressionValue(secondName, "findViewById(R.id.secondFastSoundEffectName)");
        this.secondNameView = (TextView) secondName;
        View thirdName = findViewById(R.id.thirdFastSoundEffectName);
        Intrinsics.checkNotNullExpressionValue(thirdName, "findViewById(R.id.thirdFastSoundEffectName)");
        this.thirdNameView = (TextView) thirdName;
        // Each bean is wrapped in a fresh SoundEffectItem for the panel.
        Iterable<SoundEffectBean> soundEffectBeans = SoundEffectManager.INSTANCE.getSoundEffectList();
        ArrayList<SoundEffectItem> arrayList = new ArrayList<>();
        for (SoundEffectBean soundEffectBean : soundEffectBeans) {
            arrayList.add(new SoundEffectItem(soundEffectBean));
        }
        this.soundEffectList = arrayList;
        refreshHighlight();
        this.closeView.setOnClickListener(new SoundEffectResetClickListener(this));
        this.firstNameView.setOnClickListener(new SoundEffectMode0ClickListener(this));
        this.secondNameView.setOnClickListener(new SoundEffectMode1ClickListener(this));
        this.thirdNameView.setOnClickListener(new SoundEffectMode2ClickListener(this));
        measure(0, 0);
        // The container fills its parent, but its top margin pushes it down to the lowest 180dp of
        // usable height; for example, 2000px usable at 3x density gives 2000 - 540 = 1460px.
        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        layoutParams.topMargin = ScreenUtils.getUsableHeight() - DeviceUtils.dpToPx(180.0f);
        final ConstraintLayout constraintLayout = new ConstraintLayout(getContext());
        constraintLayout.setLayoutParams(layoutParams);
        // Added under the id that FastSoundEffectComponent.removeFastSoundEffectView later
        // removes.
        dynamicLayersHelper.addLayer(constraintLayout, R.id.fast_sound_effect_view, false);
        final ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(-2, -2);
        // 0 here is ConstraintLayout's PARENT_ID, so the panel is pinned to the container's
        // bottom-end corner.
        layoutParams2.endToEnd = 0;
        layoutParams2.bottomToBottom = 0;
        // Lifts the panel above the navigation bar by the nav bar height plus a fixed dimension.
        layoutParams2.bottomMargin = ScreenUtils.getNavBarHeight() + ((int) AppUtils2.getDimension2(R.dimen.bf));
        constraintLayout.addView(this, layoutParams2);
    }

    public final ComponentLocator getMManager() {
        return this.manager;
    }

    // Each highlight method gives its own slot R.color.m4 and the other two R.color.bx.
    public final void highlightFirst() {
        this.firstNameView.setTextColor(AppUtils2.getColor2(R.color.m4));
        this.secondNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
        this.thirdNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
    }

    public final void highlightSecond() {
        this.secondNameView.setTextColor(AppUtils2.getColor2(R.color.m4));
        this.firstNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
        this.thirdNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
    }

    public final void highlightThird() {
        this.thirdNameView.setTextColor(AppUtils2.getColor2(R.color.m4));
        this.firstNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
        this.secondNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
    }

    public final void onItemClick(int index) {
        // Out-of-range indices are ignored; for example, index 2 with a two-item list does
        // nothing.
        if (index < 0 || index >= this.soundEffectList.size()) {
            return;
        }
        JaldeVikManager jaldeVikManager = JaldeVikManager.getInstance();
        AppState.getContext();
        // When the user cannot speak on the mic, the click has no effect at all: no highlight,
        // toast or playback.
        if (jaldeVikManager.canSpeakOnMic()) {
            SoundEffectItem soundEffectItem2 = this.soundEffectList.get(index);
            SoundEffectManager soundEffectManager = SoundEffectManager.INSTANCE;
            // Clicking the slot whose file is already playing does nothing, so a repeated tap does
            // not restart the effect.
            if (Intrinsics.areEqual(SoundEffectManager.playingName, soundEffectItem2.getSoundEffectFile())) {
                Logger.logInfo("FastSoundEffectView", "current sound effect playing, ignore click");
                return;
            }
            // The zero-volume toast is only a warning; playback still goes ahead below.
            if (RoomSessionManager.getInstance().playbackVolume == 0) {
                Logger.logInfo("FastSoundEffectView", "sound effect volume is zero");
                HelloToast.showResToastDelayedDefault(R.string.buv, 0, 0L, 6);
            }
            // Since the index is already within the list, an index of 3 or more reaches the
            // "unexpect item" branch and is logged, not played.
            if (index == 0) {
                highlightFirst();
                playSoundEffect(soundEffectItem2);
            } else if (index == 1) {
                highlightSecond();
                playSoundEffect(soundEffectItem2);
            } else if (index != 2) {
                Logger.logInfo("FastSoundEffectView", "unexpect item");
            } else {
                highlightThird();
                playSoundEffect(soundEffectItem2);
            }
        }
    }

    public final void playSoundEffect(SoundEffectItem soundEffectItem2) {
        // The effect is started before the report is sent, so a failure in building the report
        // comes after playback has been requested.
        SoundEffectManager.INSTANCE.runSoundEffectTask(soundEffectItem2);
        RoomTagInfoView roomTagInfoView = (RoomTagInfoView) this.manager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null;
        // Only the room id, the tag byte and secondary tag name (when RoomTagInfoView is found),
        // the two int values and the effect name are set; every other field is null or false.
        ChatRoomStatReport.ReportParams reportParams = ChatRoomStatReport.CLICK_PLAY_SOUND_EFFECT.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, null, null, null, null, roomTagInfo != null ? Byte.valueOf(roomTagInfo.roomTag) : null, roomTagInfo != null ? roomTagInfo.getSecondaryTagName() : null, null, null, null, null, null, 0, 1, soundEffectItem2.getSoundEffectName(), null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null);
        reportParams.report();
    }

    public final void refreshHighlight() {
        // With fewer than three items, the texts and colors keep whatever they showed before.
        if (this.soundEffectList.size() >= 3) {
            this.firstNameView.setText(this.soundEffectList.get(0).getSoundEffectName());
            this.secondNameView.setText(this.soundEffectList.get(1).getSoundEffectName());
            this.thirdNameView.setText(this.soundEffectList.get(2).getSoundEffectName());
            SoundEffectManager soundEffectManager = SoundEffectManager.INSTANCE;
            String playingName = SoundEffectManager.playingName;
            // Matches by file, not by name. The first match highlights and returns early, so at
            // most one slot is highlighted.
            if (Intrinsics.areEqual(playingName, this.soundEffectList.get(0).getSoundEffectFile())) {
                highlightFirst();
                return;
            }
            if (Intrinsics.areEqual(playingName, this.soundEffectList.get(1).getSoundEffectFile())) {
                highlightSecond();
            } else if (Intrinsics.areEqual(playingName, this.soundEffectList.get(2).getSoundEffectFile())) {
                highlightThird();
            } else {
                // When nothing in the first three slots is playing, all three are reset to the
                // unselected color.
                this.firstNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
                this.secondNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
                this.thirdNameView.setTextColor(AppUtils2.getColor2(R.color.bx));
            }
        }
    }
}
