package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class FragmentVoiceRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView voiceIcon;

    @NonNull
    public final TextView voiceName;

    @NonNull
    public final ImageView leftVoiceLevel;

    @NonNull
    public final ImageView rightVoiceLevel;

    @NonNull
    public final TextView recordTiming;

    @NonNull
    public final TextView recordTimingTips;

    @NonNull
    public final TextView recordTips;

    @NonNull
    public final View recordBtn;

    @NonNull
    public final View cancelRecordBtn;

    @NonNull
    public final TextView cancelRecordTips;

    public FragmentVoiceRecordBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView voiceIcon, @NonNull TextView voiceName, @NonNull ImageView leftVoiceLevel, @NonNull ImageView rightVoiceLevel, @NonNull TextView recordTiming, @NonNull TextView recordTimingTips, @NonNull TextView recordTips, @NonNull View recordBtn, @NonNull View cancelRecordBtn, @NonNull TextView cancelRecordTips) {
        this.rootView = rootView;
        this.voiceIcon = voiceIcon;
        this.voiceName = voiceName;
        this.leftVoiceLevel = leftVoiceLevel;
        this.rightVoiceLevel = rightVoiceLevel;
        this.recordTiming = recordTiming;
        this.recordTimingTips = recordTimingTips;
        this.recordTips = recordTips;
        this.recordBtn = recordBtn;
        this.cancelRecordBtn = cancelRecordBtn;
        this.cancelRecordTips = cancelRecordTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_voice_record_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.voice_icon;
            HelloImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (voiceIcon == null) {
                break missingId;
            }
            id = R.id.voice_name;
            TextView voiceName = ViewBindings.findChildViewById(rootView, id);
            if (voiceName == null) {
                break missingId;
            }
            id = R.id.left_voice_level;
            ImageView leftVoiceLevel = ViewBindings.findChildViewById(rootView, id);
            if (leftVoiceLevel == null) {
                break missingId;
            }
            id = R.id.right_voice_level;
            ImageView rightVoiceLevel = ViewBindings.findChildViewById(rootView, id);
            if (rightVoiceLevel == null) {
                break missingId;
            }
            id = R.id.record_timing;
            TextView recordTiming = ViewBindings.findChildViewById(rootView, id);
            if (recordTiming == null) {
                break missingId;
            }
            id = R.id.record_timing_tips;
            TextView recordTimingTips = ViewBindings.findChildViewById(rootView, id);
            if (recordTimingTips == null) {
                break missingId;
            }
            id = R.id.record_tips;
            TextView recordTips = ViewBindings.findChildViewById(rootView, id);
            if (recordTips == null) {
                break missingId;
            }
            id = R.id.record_btn;
            View recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }
            id = R.id.cancel_record_btn;
            View cancelRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelRecordBtn == null) {
                break missingId;
            }
            id = R.id.cancel_record_tips;
            TextView cancelRecordTips = ViewBindings.findChildViewById(rootView, id);
            if (cancelRecordTips == null) {
                break missingId;
            }
            return new FragmentVoiceRecordBinding((ConstraintLayout) rootView, voiceIcon, voiceName, leftVoiceLevel, rightVoiceLevel, recordTiming, recordTimingTips, recordTips, recordBtn, cancelRecordBtn, cancelRecordTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
