package lib.media.video.render;

/** Frames rendered since sync was (re)started, and whether the last one has been synced. */
public class FrameSyncState {
    public int frameCount;
    public boolean finished;
    public RenderSyncTask task;
}
