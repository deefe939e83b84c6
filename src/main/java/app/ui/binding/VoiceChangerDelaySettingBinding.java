package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class VoiceChangerDelaySettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView voiceChangerDelay0;

    @NonNull
    public final TextView voiceChangerDelay1;

    @NonNull
    public final TextView voiceChangerDelay2;

    @NonNull
    public final TextView voiceChangerDelay3;

    @NonNull
    public final TextView voiceChangerDelay4;

    @NonNull
    public final TextView voiceChangerDelay5;

    @NonNull
    public final View delay0Line;

    @NonNull
    public final TextView delaySettingCancel;

    public VoiceChangerDelaySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView voiceChangerDelay0, @NonNull TextView voiceChangerDelay1, @NonNull TextView voiceChangerDelay2, @NonNull TextView voiceChangerDelay3, @NonNull TextView voiceChangerDelay4, @NonNull TextView voiceChangerDelay5, @NonNull View delay0Line, @NonNull TextView delaySettingCancel) {
        this.rootView = rootView;
        this.voiceChangerDelay0 = voiceChangerDelay0;
        this.voiceChangerDelay1 = voiceChangerDelay1;
        this.voiceChangerDelay2 = voiceChangerDelay2;
        this.voiceChangerDelay3 = voiceChangerDelay3;
        this.voiceChangerDelay4 = voiceChangerDelay4;
        this.voiceChangerDelay5 = voiceChangerDelay5;
        this.delay0Line = delay0Line;
        this.delaySettingCancel = delaySettingCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceChangerDelaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voice_changer_delay_setting_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceChangerDelaySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.voice_changer_delay0;
            TextView voiceChangerDelay0 = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangerDelay0 == null) {
                break missingId;
            }
            id = R.id.voice_changer_delay1;
            TextView voiceChangerDelay1 = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangerDelay1 == null) {
                break missingId;
            }
            id = R.id.voice_changer_delay2;
            TextView voiceChangerDelay2 = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangerDelay2 == null) {
                break missingId;
            }
            id = R.id.voice_changer_delay3;
            TextView voiceChangerDelay3 = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangerDelay3 == null) {
                break missingId;
            }
            id = R.id.voice_changer_delay4;
            TextView voiceChangerDelay4 = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangerDelay4 == null) {
                break missingId;
            }
            id = R.id.voice_changer_delay5;
            TextView voiceChangerDelay5 = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangerDelay5 == null) {
                break missingId;
            }
            id = R.id.delay0_line;
            View delay0Line = ViewBindings.findChildViewById(rootView, id);
            if (delay0Line == null) {
                break missingId;
            }
            id = R.id.delay_setting_cancel;
            TextView delaySettingCancel = ViewBindings.findChildViewById(rootView, id);
            if (delaySettingCancel == null) {
                break missingId;
            }
            return new VoiceChangerDelaySettingBinding((ConstraintLayout) rootView, voiceChangerDelay0, voiceChangerDelay1, voiceChangerDelay2, voiceChangerDelay3, voiceChangerDelay4, voiceChangerDelay5, delay0Line, delaySettingCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
