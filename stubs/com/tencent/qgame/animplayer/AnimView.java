// Stand-in for com.tencent.qgame.animplayer.AnimView (Tencent VAP video-animation player, served by no registry): the view
// a VAP animation would play in. No VAP decoder runs here.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimView extends FrameLayout {
    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.tencent.qgame.animplayer.inter.IAnimListener animListener;

    public void setAnimListener(com.tencent.qgame.animplayer.inter.IAnimListener listener) {
        this.animListener = listener;
    }

    /** No VAP decoder runs here: the listener hears at once that the file cannot be played. */
    public void startPlay(java.io.File file) {
        if (animListener != null) {
            animListener.onFailed(-1, "no VAP decoder in this build: " + file);
        }
    }
}
