package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Middle content shown while recording: the selected timbre, the two voice scales and the
 * countdown with its tip.
 */
public final class IncludeMiddleContentRecordingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView leftVoiceScale;
    @NonNull
    public final TextView recordCountdown;
    @NonNull
    public final TextView recordCountdownTips;
    @NonNull
    public final ImageView rightVoiceScale;
    @NonNull
    public final HelloAvatar timbreItemAvatar;
    @NonNull
    public final TextView timbreItemName;

    public IncludeMiddleContentRecordingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftVoiceScale, @NonNull TextView recordCountdown,
            @NonNull TextView recordCountdownTips, @NonNull ImageView rightVoiceScale,
            @NonNull HelloAvatar timbreItemAvatar, @NonNull TextView timbreItemName) {
        this.rootView = rootView;
        this.leftVoiceScale = leftVoiceScale;
        this.recordCountdown = recordCountdown;
        this.recordCountdownTips = recordCountdownTips;
        this.rightVoiceScale = rightVoiceScale;
        this.timbreItemAvatar = timbreItemAvatar;
        this.timbreItemName = timbreItemName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMiddleContentRecordingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.left_voice_scale;
            ImageView leftVoiceScale = ViewBindings.findChildViewById(rootView, id);
            if (leftVoiceScale == null) {
                break missingId;
            }
            id = R.id.record_countdown;
            TextView recordCountdown = ViewBindings.findChildViewById(rootView, id);
            if (recordCountdown == null) {
                break missingId;
            }
            id = R.id.record_countdown_tips;
            TextView recordCountdownTips = ViewBindings.findChildViewById(rootView, id);
            if (recordCountdownTips == null) {
                break missingId;
            }
            id = R.id.right_voice_scale;
            ImageView rightVoiceScale = ViewBindings.findChildViewById(rootView, id);
            if (rightVoiceScale == null) {
                break missingId;
            }
            id = R.id.timbre_item_avatar;
            HelloAvatar timbreItemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (timbreItemAvatar == null) {
                break missingId;
            }
            id = R.id.timbre_item_name;
            TextView timbreItemName = ViewBindings.findChildViewById(rootView, id);
            if (timbreItemName == null) {
                break missingId;
            }
            return new IncludeMiddleContentRecordingBinding((ConstraintLayout) rootView, leftVoiceScale, recordCountdown, recordCountdownTips, rightVoiceScale, timbreItemAvatar, timbreItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
