/*
 * Listener that, once the watched animation ends, puts the stored text on the TextView and then
 * fades the view in over 100 ms with showViewWithAlphaAnimation.
 */
package app.video.bottombar;

import android.view.animation.Animation;
import android.widget.TextView;

import app.ui.anim.AnimationAdapter;

public final class FadeTextListener extends AnimationAdapter {
    public final String text;

    public final TextView textView;

    public FadeTextListener(TextView textView, String str) {
        this.textView = textView;
        this.text = str;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.textView.setText(this.text);
        VideoUtilsKt.showViewWithAlphaAnimation(this.textView, 100L, null);
    }
}
