/*
 * Positions a full-screen video's content view using negative margins derived from the new video
 * size and the screen height.
 */
package app.chatroom.effect;

import android.view.View;
import android.view.ViewGroup;

import app.logging.ScreenUtils;
import com.yy.huanju.animation.player.VideoAnimationPlayer;
import com.yy.huanju.chatroom.view.FullScreenInRoomVideoView;

public class FullScreenVideoSizeListener implements VideoAnimationPlayer.SizeListener {
    public final FullScreenInRoomVideoView view;

    public FullScreenVideoSizeListener(FullScreenInRoomVideoView view) {
        this.view = view;
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Screen metrics are read fresh each time the size changes.
        ScreenUtils.init();
        // For a 1920-pixel screen and a 300-pixel video, this gives 960 + 300 = 1260.
        int realHeight = (ScreenUtils.screenHeight / 2) + height;
        View contentView = view.contentView;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Shifts the content left by the full video width; topMargin then lifts it by half the
        // screen plus the video height.
        layoutParams.setMarginStart(-width);
        layoutParams.topMargin = -realHeight;
        contentView.setLayoutParams(layoutParams);
    }
}
