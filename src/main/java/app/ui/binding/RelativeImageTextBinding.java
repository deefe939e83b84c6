/*
 * Holds a RelativeLayout root with an icon, an image and two text views as final fields, and
 * returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

public final class RelativeImageTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final HelloImageView image;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * eventLayout is accepted but not stored. leftIcon becomes icon, title becomes textOne and
     * badgeText becomes textTwo.
     */
    public RelativeImageTextBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView leftIcon,
            @NonNull HelloImageView image, @NonNull TextView title,
            @NonNull TextView badgeText, @NonNull RelativeLayout eventLayout) {
        this.rootLayout = rootLayout;
        this.icon = leftIcon;
        this.image = image;
        this.textOne = title;
        this.textTwo = badgeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
