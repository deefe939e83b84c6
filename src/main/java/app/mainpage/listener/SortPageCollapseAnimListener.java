/*
 * Animator update listener that, for each animated value f, rotates the sort page's close button
 * by 180 * f degrees. It also sets the content alpha to f and shifts the content down by (1 - f)
 * times a fifth of the screen height.
 */
package app.mainpage.listener;

import android.animation.ValueAnimator;

import com.yy.huanju.mainpage.view.MainPageRoomSortPage;

import app.download2.DeviceUtils;

public final class SortPageCollapseAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainPageRoomSortPage sortPage;

    @Override         // android.animation.ValueAnimator$AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainPageRoomSortPage mainPageRoomSortPage = this.sortPage;
        Object tmp = valueAnimator.getAnimatedValue();
        float f = (float)((Float)tmp);

        // At f = 0.5 the button sits at 90 degrees and the content is half transparent and lowered
        // by 10% of the screen height.
        mainPageRoomSortPage.closeButton.setRotation(0.0f + ((float)180 * f));
        mainPageRoomSortPage.getContentView().setAlpha(f);
        mainPageRoomSortPage.getContentView().setTranslationY((1.0f - f) * ((float)DeviceUtils.getScreenHeight() * 0.2f));
    }

    public SortPageCollapseAnimListener(MainPageRoomSortPage mainPageRoomSortPage) {
        this.sortPage = mainPageRoomSortPage;
    }
}
