package lib.media.video.render;

import com.lorlator.mobile.videosdk.YYVideo;

/** Where the effect's output goes: the capturing video. */
public class EffectOutputListener {
    public final YYVideo video;

    public EffectOutputListener(YYVideo video) {
        this.video = video;
    }
}
