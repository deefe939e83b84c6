/*
 * Clears the ad text when its animation finishes and asks the layout's handler to show the next
 * promotion.
 */
package app.mainpage.listener;

import android.view.animation.Animation;

import com.yy.huanju.mainpage.view.MainPageAdTextLayout;

public class AdTextAnimationListener implements Animation.AnimationListener {
    public final MainPageAdTextLayout layout;

    public AdTextAnimationListener(MainPageAdTextLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.layout.adText.setText("");
        // Message 4097 makes AdTextHandler advance the index and animate the next text in, so this
        // end callback keeps the rotation going.
        this.layout.handler.sendEmptyMessage(4097);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
