/*
 * Click handler that returns a RalvolorEffectView to its reset state.
 * RalvolorController.onComplete does the same, so a tap and the end of playback leave the view
 * alike.
 */
package app.ralvolor.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ralvolor.view.RalvolorEffectView;

public final class RalvolorClickListener implements View.OnClickListener {
    public final RalvolorEffectView effectView;

    public RalvolorClickListener(RalvolorEffectView ralvolorEffectView) {
        this.effectView = ralvolorEffectView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RalvolorEffectView ralvolorEffectView = this.effectView;
        int i = RalvolorEffectView.SCENE_ID;
        Intrinsics.checkNotNullParameter(ralvolorEffectView, "this$0");
        ralvolorEffectView.reset();
    }
}
