/*
 * Scales ViewPager2 pages by their distance from the centre: 1.0 when centred, shrinking linearly
 * to 0.9 at one page away, and held at 0.9 beyond that.
 */
package app.prinolia.effect.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer { @Override public void transformPage(View page, float position) { if (position >= 1.0f || position <= -1.0f) {
        page.setScaleY(0.9f);
        page.setScaleX(0.9f);
        } else if (position < 0.0f) {
        float scaleX = (1 + position) * 0.100000024f + 0.9f;
        page.setScaleY(scaleX);
        page.setScaleX(scaleX);
        } else {
        // For example, position 0.25 gives 0.75 * 0.1 + 0.9, about 0.975.
        float scaleX2 = (1 - position) * 0.100000024f + 0.9f;
        page.setScaleY(scaleX2);
        page.setScaleX(scaleX2);
        } }
        }
