/*
 * Handles a tap on one quality row. It first runs the adapter's onClick callback, then asks the
 * player's operator to switch to this row's quality if the adapter holds a player.
 */
package q.y.a.videocomment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.base.VideoPlayVM;

import q.y.a.x5.model.VideoQuality;

public final class QualityClickListener implements View.OnClickListener {
    public final VideoQualityAdapter owner;
    public final VideoQuality quality;

    public QualityClickListener(VideoQualityAdapter videoQualityAdapter, VideoQuality videoQuality) {
        this.owner = videoQualityAdapter;
        this.quality = videoQuality;
    }

    @Override
    public final void onClick(View view) {
        VideoQualityAdapter videoQualityAdapter = this.owner;
        VideoQuality videoQuality = this.quality;
        Intrinsics.checkNotNullParameter(videoQualityAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoQuality, "$quality");
        // The callback runs whether or not a player is attached. With a null player, the tap only
        // runs the callback.
        videoQualityAdapter.onClick.invoke();
        VideoPlayVM videoPlayVM = videoQualityAdapter.player;
        if (videoPlayVM != null) {
            Intrinsics.checkNotNullParameter(videoQuality, "stream");
            videoPlayVM.operator.switchQuality(videoQuality);
        }
    }
}
