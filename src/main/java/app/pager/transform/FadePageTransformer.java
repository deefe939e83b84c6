/*
 * Crossfades ViewPager2 pages linearly: a page is opaque at offset 0 and fully transparent at ±0.5
 * and beyond.
 */
package app.pager.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FadePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "view");
        double d = f;
        if (d < -0.5d || d > 0.5d) {
            view.setAlpha(0.0f);
        } else if (f < 0.0f) {
            // Example: f=-0.25 gives 2*0.25=0.5, the same alpha as f=0.25 on the other branch.
            view.setAlpha(2 * (f + 0.5f));
        } else {
            view.setAlpha(2 * (0.5f - f));
        }
    }
}
