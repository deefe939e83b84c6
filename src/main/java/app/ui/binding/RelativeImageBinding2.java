/*
 * Holds an icon, a photo and two text views under a RelativeLayout root, all handed in by the
 * caller with no lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class RelativeImageBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final HelloImageView photo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The icon argument is stored as iconImageView, and the footer argument is not stored, so a
     * caller that needs the footer must find it under getRoot(). photo is a HelloImageView, a
     * different type from the plain ImageView icon.
     */
    public RelativeImageBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
                                  @NonNull HelloImageView photo, @NonNull TextView titleText,
                                  @NonNull TextView subtitleText, @NonNull RelativeLayout footer) {
        this.rootView = rootView;
        this.iconImageView = icon;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
