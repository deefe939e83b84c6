/*
 * Places an avatar decoration as a square of getSize() on each side, centered horizontally in its
 * ConstraintLayout parent and pinned to the parent's top.
 */
package app.jaldevik.decor.top;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;

import app.core.DensityUtils;

@Metadata
public final class TopAvatarDecor extends AvatarDecor {
    public TopAvatarDecor(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ConstraintLayout.LayoutParams createLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getSize(), getSize());
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // Converts 45 dp to pixels for the current screen density, so the offset from the top
        // keeps the same physical size across devices.
        layoutParams.topMargin = DensityUtils.dpToPx(45);
        return layoutParams;
    }
}
