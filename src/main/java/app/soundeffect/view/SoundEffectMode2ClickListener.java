/*
 * Click handler that passes the fixed index 2 to onItemClick on its FastSoundEffectView.
 */
package app.soundeffect.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.soundeffect.view.FastSoundEffectView;

public final class SoundEffectMode2ClickListener implements View.OnClickListener {
    public final FastSoundEffectView fastSoundEffectView;

    @Override
    public final void onClick(View view) {
        FastSoundEffectView effectView = this.fastSoundEffectView;
        // A null view fails this Kotlin check with an exception before onItemClick is called.
        Intrinsics.checkNotNullParameter(effectView, "this$0");
        effectView.onItemClick(2);
    }

    public SoundEffectMode2ClickListener(FastSoundEffectView customView) {
        this.fastSoundEffectView = customView;
    }
}
