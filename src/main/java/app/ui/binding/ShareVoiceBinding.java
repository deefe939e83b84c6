/*
 * Wraps a ConstraintLayout root with an ImageView icon and a TextView name. bind looks both up
 * through nested null checks and returns a binding only when both exist. Otherwise control falls
 * out of the block to a throw naming the id that failed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

public final class ShareVoiceBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    public ShareVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChannelIcon,
                               @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.iconImage = imgChannelIcon;
        this.nameText = tvChannelName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareVoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup. So if the icon is found but the name is not, the
            // message names share_voice_link_channel_name.
            id = R.id.share_voice_Link_channel_icon;
            ImageView imgChannelIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.share_voice_Link_channel_icon);
            if (imgChannelIcon != null) {
                id = R.id.share_voice_link_channel_name;
                TextView tvChannelName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.share_voice_link_channel_name);
                if (tvChannelName != null) {
                    // imgChannelIcon and tvChannelName become iconImage and nameText; the cast
                    // needs a ConstraintLayout root.
                    return new ShareVoiceBinding((ConstraintLayout) rootView, imgChannelIcon, tvChannelName);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
