/*
 * Animator update listener that, for each animated value f, turns the sort page's close button to
 * 180 * f degrees. It fades the content to alpha f and lowers the content by (1 - f) times 20% of
 * the screen height, the same mapping as the collapse listener.
 */
package app.mainpage.listener;

import android.animation.ValueAnimator;

import com.yy.huanju.mainpage.view.MainPageRoomSortPage;

import java.util.Objects;

import app.download2.DeviceUtils;

public final class SortPageExpandAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainPageRoomSortPage sortPage;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainPageRoomSortPage sortPage = this.sortPage;
        // Throws NullPointerException here if the listener was built without a page.
        Objects.requireNonNull(sortPage);
        Object animatedValue = valueAnimator.getAnimatedValue();

        float floatValue = ((Float) animatedValue).floatValue();
        sortPage.closeButton.setRotation(floatValue * 180.0f);
        sortPage.getContentView().setAlpha(floatValue);
        sortPage.getContentView().setTranslationY((1.0f - floatValue) * (((float) DeviceUtils.getScreenHeight()) * 0.2f));
    }

    public SortPageExpandAnimListener(MainPageRoomSortPage mainPageRoomSortPage) {
        this.sortPage = mainPageRoomSortPage;
    }
}
