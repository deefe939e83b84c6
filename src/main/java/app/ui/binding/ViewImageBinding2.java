/*
 * Holds two text views, an icon and a photo under a root typed as a plain View, so any view type
 * can serve as the root and getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewImageBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HelloImageView photo;

    /**
     * The same view as {@link #photo}, under the name the mic-name URL observer uses.
     */
    @NonNull
    public final HelloImageView shapeAvatar;

    /**
     * All five arguments are stored, and photo is stored twice, as photo and shapeAvatar, so an
     * image set through one name is seen through the other.
     */
    public ViewImageBinding2(@NonNull View rootView, @NonNull TextView titleText,
                              @NonNull TextView subtitleText, @NonNull ImageView icon,
                              @NonNull HelloImageView photo) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.photo = photo;
        this.shapeAvatar = photo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
