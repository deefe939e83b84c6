package lib.media.video.render.frame;

/** The effect (beautify) renderer a video capture hands its frames to. */
public interface IEffectRender {
    void onFrame();
}
