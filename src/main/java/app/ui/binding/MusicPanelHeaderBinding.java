/*
 * Holds a ConstraintLayout root with a title TextView and an ImageTextButton, all handed in by the
 * caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.musiccenter.view.MyMusicLabelPanelView;
import com.yy.huanju.widget.ImageTextButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the music panel header.
 * Exposes a title text and an ImageTextButton.
 */
public final class MusicPanelHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageTextButton actionButton;

    /**
     * The caller must pass five views already found. The button arrives as btnSort and is exposed
     * as actionButton; no lookup or type check happens here.
     */
    public MusicPanelHeaderBinding(@NonNull ConstraintLayout root,
                         @NonNull TextView titleText,
                         @NonNull ImageTextButton btnSort,
                         @NonNull MyMusicLabelPanelView tabsPanel,
                         @NonNull TextView loginHintText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = btnSort;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
