/*
 * Binds a bottom bar whose ConstraintLayout root holds a divider, an input box container, a
 * PasteEmojiEditText with its hint text, an emoji icon and a send text. bind resolves six
 * video_comment ids through nested checks and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.chat.message.view.PasteEmojiEditText;

import dora.voice.changer.R;

public final class VideoCommentBottomBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    /**
     * Edit box from R.id.video_comment_edit_box, received as the editText argument.
     */
    @NonNull
    public final PasteEmojiEditText videoCommentEditBox;

    /**
     * Text from R.id.video_comment_edit_box_hint, received as hintText.
     */
    @NonNull
    public final TextView videoCommentEditBoxHint;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final TextView sendText;

    public VideoCommentBottomBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View dividerView,
            @NonNull ConstraintLayout inputBoxContainer,
            @NonNull PasteEmojiEditText editText,
            @NonNull TextView hintText,
            @NonNull ImageView emojiIcon,
            @NonNull TextView sendText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.videoCommentEditBox = editText;
        this.videoCommentEditBoxHint = hintText;
        this.emojiIcon = emojiIcon;
        this.sendText = sendText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCommentBottomBarBinding bind(@NonNull View rootView) {
        // id is rewritten before each lookup and left alone on failure. When an inner check fails,
        // control drops out of every enclosing if with id still naming the missing view.
        int id;
        id = R.id.video_comment_bottom_divider;
        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = R.id.video_comment_bottom_input_box_container;
            // The explicit cast does what the generic return type would do. A view of another
            // class under this id throws ClassCastException instead of yielding null.
            ConstraintLayout inputBoxContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputBoxContainer != null) {
                id = R.id.video_comment_edit_box;
                PasteEmojiEditText editText = (PasteEmojiEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    id = R.id.video_comment_edit_box_hint;
                    TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (hintText != null) {
                        id = R.id.video_comment_emoji_icon;
                        ImageView emojiIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (emojiIcon != null) {
                            id = R.id.video_comment_send;
                            TextView sendText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (sendText != null) {
                                // Reached only when all six lookups succeed, and the cast requires
                                // a ConstraintLayout root.
                                return new VideoCommentBottomBarBinding((ConstraintLayout) rootView, dividerView, inputBoxContainer, editText, hintText, emojiIcon, sendText);
                            }
                        }
                    }
                }
            }
        }
        // Reached by any failed check. For example, if the emoji icon is absent, the first four
        // lookups passed and id holds video_comment_emoji_icon, which getResourceName turns into
        // its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
