package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Bottom bar after a recording ends: record again, the playback progress button with its
 * duration, and send.
 */
public final class IncludeOperateBottomRecordFinishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clRecordProgress;
    @NonNull
    public final TextView ivRecordButton;
    @NonNull
    public final ImageView ivRecordProgressBlue;
    @NonNull
    public final TextView tvReRecord;
    @NonNull
    public final TextView tvRecordDuration;
    @NonNull
    public final TextView tvSendRecord;

    public IncludeOperateBottomRecordFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRecordProgress, @NonNull TextView ivRecordButton,
            @NonNull ImageView ivRecordProgressBlue, @NonNull TextView tvReRecord,
            @NonNull TextView tvRecordDuration, @NonNull TextView tvSendRecord) {
        this.rootView = rootView;
        this.clRecordProgress = clRecordProgress;
        this.ivRecordButton = ivRecordButton;
        this.ivRecordProgressBlue = ivRecordProgressBlue;
        this.tvReRecord = tvReRecord;
        this.tvRecordDuration = tvRecordDuration;
        this.tvSendRecord = tvSendRecord;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeOperateBottomRecordFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_record_progress;
            ConstraintLayout clRecordProgress = ViewBindings.findChildViewById(rootView, id);
            if (clRecordProgress == null) {
                break missingId;
            }
            id = R.id.iv_record_button;
            TextView ivRecordButton = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordButton == null) {
                break missingId;
            }
            id = R.id.iv_record_progress_blue;
            ImageView ivRecordProgressBlue = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordProgressBlue == null) {
                break missingId;
            }
            id = R.id.tv_re_record;
            TextView tvReRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvReRecord == null) {
                break missingId;
            }
            id = R.id.tv_record_duration;
            TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordDuration == null) {
                break missingId;
            }
            id = R.id.tv_send_record;
            TextView tvSendRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRecord == null) {
                break missingId;
            }
            return new IncludeOperateBottomRecordFinishBinding((ConstraintLayout) rootView, clRecordProgress, ivRecordButton, ivRecordProgressBlue, tvReRecord, tvRecordDuration, tvSendRecord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
