package lib.media.video.render;

import com.lorlator.mobile.videosdk.YYVideo;

/** Where the effect takes its input frames from: the capturing video. */
public class EffectInputProvider {
    public final YYVideo video;

    public EffectInputProvider(YYVideo video) {
        this.video = video;
    }
}
