/*
 * Binds a small item layout with an image and two text views on a ConstraintLayout root. bind
 * finds the image by iv_gift and then the two texts by tv_gift_name and tv_hint, throwing with the
 * name of the first absent id. The constructor stores all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding3 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HelloImageView ivGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvHint;

    public ImageTextBinding3(@NonNull ConstraintLayout rootLayout,
            @NonNull HelloImageView imageView,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootLayout = rootLayout;
        this.ivGift = imageView;
        this.tvGiftName = titleView;
        this.tvHint = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_gift;
            HelloImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_gift_name;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            // The cast requires the root view to be a ConstraintLayout.
            return new ImageTextBinding3((ConstraintLayout) rootView, imageView, titleView, subtitleView);
        }
        // id holds the last searched id here. For example, if iv_gift exists but tv_gift_name does
        // not, the message names tv_gift_name and tv_hint is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
