package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Binding of the room mixer panel: mic and speaker volume bars with their texts, the ear return
 * switch and the voice mode list.
 */
public final class MixerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mixerEarReturnEffectBtn;

    @NonNull
    public final SeekBar mixerMicVolumeSeekBar;

    @NonNull
    public final SeekBar mixerSpeakerVolumeSeekBar;

    @NonNull
    public final TextView tvMixerEarReturnEffect;

    @NonNull
    public final TextView tvMixerMicOperate;

    @NonNull
    public final TextView tvMixerMicVolume;

    @NonNull
    public final TextView tvMixerSpeakerOperate;

    @NonNull
    public final TextView tvMixerSpeakerVolume;

    @NonNull
    public final TextView tvMixerVeldelixMode;

    @NonNull
    public final RecyclerView veldelixModeRecyclerView;

    public MixerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mixerEarReturnEffectBtn,
            @NonNull SeekBar mixerMicVolumeSeekBar,
            @NonNull SeekBar mixerSpeakerVolumeSeekBar,
            @NonNull TextView tvMixerEarReturnEffect,
            @NonNull TextView tvMixerMicOperate,
            @NonNull TextView tvMixerMicVolume,
            @NonNull TextView tvMixerSpeakerOperate,
            @NonNull TextView tvMixerSpeakerVolume,
            @NonNull TextView tvMixerVeldelixMode,
            @NonNull RecyclerView veldelixModeRecyclerView) {
        this.rootView = rootView;
        this.mixerEarReturnEffectBtn = mixerEarReturnEffectBtn;
        this.mixerMicVolumeSeekBar = mixerMicVolumeSeekBar;
        this.mixerSpeakerVolumeSeekBar = mixerSpeakerVolumeSeekBar;
        this.tvMixerEarReturnEffect = tvMixerEarReturnEffect;
        this.tvMixerMicOperate = tvMixerMicOperate;
        this.tvMixerMicVolume = tvMixerMicVolume;
        this.tvMixerSpeakerOperate = tvMixerSpeakerOperate;
        this.tvMixerSpeakerVolume = tvMixerSpeakerVolume;
        this.tvMixerVeldelixMode = tvMixerVeldelixMode;
        this.veldelixModeRecyclerView = veldelixModeRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MixerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MixerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_mixer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MixerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mixer_ear_return_effect_btn;
            ImageView mixerEarReturnEffectBtn = ViewBindings.findChildViewById(rootView, id);
            if (mixerEarReturnEffectBtn == null) {
                break missingId;
            }
            id = R.id.mixer_mic_volume_seek_bar;
            SeekBar mixerMicVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (mixerMicVolumeSeekBar == null) {
                break missingId;
            }
            id = R.id.mixer_speaker_volume_seek_bar;
            SeekBar mixerSpeakerVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (mixerSpeakerVolumeSeekBar == null) {
                break missingId;
            }
            id = R.id.tv_mixer_ear_return_effect;
            TextView tvMixerEarReturnEffect = ViewBindings.findChildViewById(rootView, id);
            if (tvMixerEarReturnEffect == null) {
                break missingId;
            }
            id = R.id.tv_mixer_mic_operate;
            TextView tvMixerMicOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvMixerMicOperate == null) {
                break missingId;
            }
            id = R.id.tv_mixer_mic_volume;
            TextView tvMixerMicVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvMixerMicVolume == null) {
                break missingId;
            }
            id = R.id.tv_mixer_speaker_operate;
            TextView tvMixerSpeakerOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvMixerSpeakerOperate == null) {
                break missingId;
            }
            id = R.id.tv_mixer_speaker_volume;
            TextView tvMixerSpeakerVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvMixerSpeakerVolume == null) {
                break missingId;
            }
            id = R.id.tv_mixer_veldelix_mode;
            TextView tvMixerVeldelixMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMixerVeldelixMode == null) {
                break missingId;
            }
            id = R.id.veldelix_mode_recycler_view;
            RecyclerView veldelixModeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (veldelixModeRecyclerView == null) {
                break missingId;
            }
            return new MixerBinding((ConstraintLayout) rootView, mixerEarReturnEffectBtn, mixerMicVolumeSeekBar, mixerSpeakerVolumeSeekBar, tvMixerEarReturnEffect, tvMixerMicOperate, tvMixerMicVolume, tvMixerSpeakerOperate, tvMixerSpeakerVolume, tvMixerVeldelixMode, veldelixModeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
