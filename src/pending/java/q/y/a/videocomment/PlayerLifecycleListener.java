package q.y.a.videocomment;

import b0.Metadata;

@Metadata
public interface PlayerLifecycleListener {
    void onStart();

    void onStop();
}
