/*
 * The view contract used by playback: resizing to a video size, supplying the texture view,
 * setting up with the view model and handling clicks.
 */
package app.video.playback;

import android.view.TextureView;
import com.yy.huanju.video.base.VideoPlayVM;

public interface VideoView {
    void adjustPlayViewSize(VideoSize videoSize);

    TextureView obtainTextureView();

    void onInitViewModel(VideoPlayVM videoPlayVM);

    void onVideoClick(VideoPlayVM videoPlayVM);
}
