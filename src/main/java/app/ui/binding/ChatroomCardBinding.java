/*
 * Holds references to a cover image, a title, a subtitle and an info container on a
 * ConstraintLayout root, and is created only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class ChatroomCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloImageView topicImg;
    @NonNull
    public final TextView topicTitle;
    @NonNull
    public final TextView topics;
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout topicsSwitchContainer;

    public ChatroomCardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull HelloImageView coverImage,
        @NonNull LinearLayout tagLayout,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ConstraintLayout infoLayout,
        @NonNull ImageView arrowImage,
        @NonNull TextView extraText
    ) {
        this.rootView = rootView;
        this.topicImg = coverImage;
        this.topicTitle = titleText;
        // topics and the subtitleText field set on the next line both point at the one
        // subtitleText view, so text set through either name appears in the same place.
        this.topics = subtitleText;
        this.subtitleText = subtitleText;
        // The infoLayout argument is exposed as topicsSwitchContainer.
        this.topicsSwitchContainer = infoLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
