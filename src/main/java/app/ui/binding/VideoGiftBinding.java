/*
 * Holds an image, a gift list, a top bar and two video gift views under a ConstraintLayout root,
 * with no inflate or lookup of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.animation.video.VideoGiftView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.topbar.MultiTopBar;

import androidx.viewbinding.ViewBinding;

public final class VideoGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView image;

    @NonNull
    public final RecyclerView giftsRecycleView;

    @NonNull
    public final MultiTopBar topBar;

    @NonNull
    public final VideoGiftView giftView;

    @NonNull
    public final VideoGiftView secondGiftView;

    /**
     * The list argument is stored as giftsRecycleView. giftView and secondGiftView share a type,
     * so their order in the call decides which field gets which view, and a swapped call still
     * compiles.
     */
    public VideoGiftBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView image,
            @NonNull RecyclerView list, @NonNull MultiTopBar topBar,
            @NonNull VideoGiftView giftView, @NonNull VideoGiftView secondGiftView) {
        this.rootView = rootView;
        this.image = image;
        this.giftsRecycleView = list;
        this.topBar = topBar;
        this.giftView = giftView;
        this.secondGiftView = secondGiftView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
