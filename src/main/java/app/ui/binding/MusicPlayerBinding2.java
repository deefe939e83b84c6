/*
 * Binds the views of a player panel under a given root, some required and some optional. bind
 * checks four views in order (main image, title text, rotate view, seek bar) and throws on the
 * first one missing; it then looks up four more views without checking them and passes whatever it
 * gets, null included, to the constructor. bind sets overlayView and footerView to null. The root
 * is kept as a plain View, so a layout of any root type can be bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.widget.CustomRotateView;

public final class MusicPlayerBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;
    @Nullable
    public final View footerView;
    @Nullable
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageMain;
    @Nullable
    public final View overlayView;
    @Nullable
    public final TextView durationText;
    @NonNull
    public final CustomRotateView rotateView;
    @NonNull
    public final SeekBar seekBar;
    @Nullable
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Nullable
    public final TextView timeText;

    /**
     * Arguments are positional; bind passes the view found under R.id.play_controller as
     * imageLeft, and the views under duration, subtitle_text and time_text as the three optional
     * texts.
     */
    public MusicPlayerBinding2(@NonNull View rootView, @Nullable ImageView imageLeft, @NonNull ImageView imageMain, @NonNull TextView titleText, @Nullable TextView durationText, @Nullable TextView subtitleText, @Nullable TextView timeText, @Nullable View overlayView, @NonNull CustomRotateView rotateView, @NonNull SeekBar seekBar, @Nullable View footerView) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageMain = imageMain;
        this.titleText = titleText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.overlayView = overlayView;
        this.rotateView = rotateView;
        this.seekBar = seekBar;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the video controller views under rootView: the paused icon, seek hint, loading spinner and seek bar
     * are required; the play button, position, duration and quality texts are optional (landscape only).
     */
    @NonNull
    public static MusicPlayerBinding2 bind(@NonNull View rootView) {
        // id changes only for the four checked views, so the error message can name only
        // iv_playing, title_text, rotate_view or seek_bar; a missing optional view never throws.
        int id;
        missingId: {
            id = dora.voice.changer.R.id.iv_playing;
            ImageView imageMain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageMain == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.title_text;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.rotate_view;
            CustomRotateView rotateView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }
            id = dora.voice.changer.R.id.seek_bar;
            SeekBar seekBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            // Each unchecked lookup returns null when its id is absent, and that null goes
            // straight into the matching @Nullable field, so callers must test those fields before
            // use.
            return new MusicPlayerBinding2(rootView, androidx.viewbinding.ViewBindings.findChildViewById(rootView, dora.voice.changer.R.id.play_controller), imageMain, titleText,
                    androidx.viewbinding.ViewBindings.findChildViewById(rootView, dora.voice.changer.R.id.duration), androidx.viewbinding.ViewBindings.findChildViewById(rootView, dora.voice.changer.R.id.subtitle_text),
                    androidx.viewbinding.ViewBindings.findChildViewById(rootView, dora.voice.changer.R.id.time_text), null, rotateView, seekBar, null);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
