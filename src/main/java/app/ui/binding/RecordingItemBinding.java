package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

/**
 * One row of my recordings (layout a0t): icon, name, audit status, more button, voice box with
 * its length, creation date and time, and the quick share channels with their label.
 */
public final class RecordingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final HelloImageView recordingItemIcon;
    @NonNull
    public final TextView recordingItemText;
    @NonNull
    public final TextView recordingItemStatus;
    @NonNull
    public final ImageView recordingItemMoreFunction;
    @NonNull
    public final TextView recordingItemVoiceBox;
    @NonNull
    public final TextView recordingItemTimeYmd;
    @NonNull
    public final TextView recordingItemTimeHms;
    @NonNull
    public final TextView recordingItemSendTo;
    @NonNull
    public final RecyclerView shareChannelList;

    public RecordingItemBinding(@NonNull ConstraintLayout root, @NonNull HelloImageView recordingItemIcon, @NonNull TextView recordingItemText, @NonNull TextView recordingItemStatus, @NonNull ImageView recordingItemMoreFunction, @NonNull TextView recordingItemVoiceBox, @NonNull TextView recordingItemTimeYmd, @NonNull TextView recordingItemTimeHms, @NonNull TextView recordingItemSendTo, @NonNull RecyclerView shareChannelList) {
        this.root = root;
        this.recordingItemIcon = recordingItemIcon;
        this.recordingItemText = recordingItemText;
        this.recordingItemStatus = recordingItemStatus;
        this.recordingItemMoreFunction = recordingItemMoreFunction;
        this.recordingItemVoiceBox = recordingItemVoiceBox;
        this.recordingItemTimeYmd = recordingItemTimeYmd;
        this.recordingItemTimeHms = recordingItemTimeHms;
        this.recordingItemSendTo = recordingItemSendTo;
        this.shareChannelList = shareChannelList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecordingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recording_item_icon;
            HelloImageView recordingItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemIcon == null) {
                break missingId;
            }
            id = R.id.recording_item_text;
            TextView recordingItemText = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemText == null) {
                break missingId;
            }
            id = R.id.recording_item_status;
            TextView recordingItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemStatus == null) {
                break missingId;
            }
            id = R.id.recording_item_more_function;
            ImageView recordingItemMoreFunction = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemMoreFunction == null) {
                break missingId;
            }
            id = R.id.recording_item_voice_box;
            TextView recordingItemVoiceBox = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemVoiceBox == null) {
                break missingId;
            }
            id = R.id.recording_item_time_ymd;
            TextView recordingItemTimeYmd = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemTimeYmd == null) {
                break missingId;
            }
            id = R.id.recording_item_time_hms;
            TextView recordingItemTimeHms = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemTimeHms == null) {
                break missingId;
            }
            id = R.id.recording_item_send_to;
            TextView recordingItemSendTo = ViewBindings.findChildViewById(rootView, id);
            if (recordingItemSendTo == null) {
                break missingId;
            }
            id = R.id.share_channel_list;
            RecyclerView shareChannelList = ViewBindings.findChildViewById(rootView, id);
            if (shareChannelList == null) {
                break missingId;
            }
            return new RecordingItemBinding((ConstraintLayout) rootView, recordingItemIcon, recordingItemText, recordingItemStatus, recordingItemMoreFunction, recordingItemVoiceBox, recordingItemTimeYmd, recordingItemTimeHms, recordingItemSendTo, shareChannelList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
