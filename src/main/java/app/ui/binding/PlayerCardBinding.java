/*
 * Binds a card layout under a ConstraintLayout root. bind looks up the avatar image, decoration
 * image, nickname text and role image by id, in that order, and throws a NullPointerException
 * naming the first id not found. Otherwise it passes the four views and the root to the
 * constructor, which stores each one unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;
import androidx.viewbinding.ViewBinding;

public final class PlayerCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView avatar;

    @NonNull
    public final ImageView decor;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView role;

    /**
     * roleOrChoice is stored in the role field.
     */
    public PlayerCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull HelloImageView avatar,
            @NonNull ImageView decor,
            @NonNull TextView nickname,
            @NonNull ImageView roleOrChoice) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.decor = decor;
        this.nickname = nickname;
        this.role = roleOrChoice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id just tried, so the message names
        // the first missing view.
        missingId: {
            id = R.id.player_avatar;
            HelloImageView image1 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.player_decor;
            ImageView image2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.player_nickname;
            TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.player_role;
            ImageView image3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root; the other casts match the types the
            // locals already have.
            return new PlayerCardBinding((ConstraintLayout) rootView,
                    (HelloImageView) image1,
                    (ImageView) image2,
                    (TextView) text1,
                    (ImageView) image3);
        }
        // getResourceName turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
