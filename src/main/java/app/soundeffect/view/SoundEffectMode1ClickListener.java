/*
 * Click handler that calls onItemClick with the fixed index 1 on its FastSoundEffectView.
 */
package app.soundeffect.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.view.FastSoundEffectView;

public final class SoundEffectMode1ClickListener implements View.OnClickListener {
    public final FastSoundEffectView fastSoundEffectView;

    @Override
    public final void onClick(View view) {
        FastSoundEffectView effectView = this.fastSoundEffectView;
        // A null view makes this check throw, so the click never reaches onItemClick.
        Intrinsics.checkNotNullParameter(effectView, "this$0");
        effectView.onItemClick(1);
    }

    public SoundEffectMode1ClickListener(FastSoundEffectView customView) {
        this.fastSoundEffectView = customView;
    }
}
