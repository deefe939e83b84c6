package app.jaldevik.decor.top;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarDecor;

import app.core.h;

@Metadata
public final class TopAvatarDecor extends AvatarDecor {
    public TopAvatarDecor(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ConstraintLayout.LayoutParams createLayoutParams() {
        // Square box of this.size on each side; the zero-valued constraints tie it to the parent,
        // and a 45-unit top margin (via h.b) pushes it down.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(this.size, this.size);
        layoutParams.q = 0;
        layoutParams.s = 0;
        layoutParams.h = 0;
        layoutParams.topMargin = h.b(45);
        return layoutParams;
    }
}
