/*
 * Click handler that always calls onItemClick(0) on the FastSoundEffectView it was built with.
 */
package app.soundeffect.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.view.FastSoundEffectView;

public final class SoundEffectMode0ClickListener implements View.OnClickListener {
    public final FastSoundEffectView fastSoundEffectView;

    @Override
    public final void onClick(View view) {
        FastSoundEffectView effectView = this.fastSoundEffectView;
        // A null view makes the Kotlin check throw before any index is passed on.
        Intrinsics.checkNotNullParameter(effectView, "this$0");
        effectView.onItemClick(0);
    }

    public SoundEffectMode0ClickListener(FastSoundEffectView customView) {
        this.fastSoundEffectView = customView;
    }
}
