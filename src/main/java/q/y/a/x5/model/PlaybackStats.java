/*
 * Builds multi-line debug text for a video play: post id, user uid, the delay from tap to first
 * frame, and buffer progress, followed by the shared PlayStats text. The three timing fields are
 * static, so all instances share them.
 */
package q.y.a.x5.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.video.stats.PlayStats;

@Metadata
public final class PlaybackStats {
    public long postId;
    public int uid;
    public static long requestTime;
    public static long firstFrameTime;
    public static long bufferedMs;

    public final String formatLine(String label, Object value) {
        return label + ':' + value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // uid is shown as an unsigned 32-bit value
        String[] lines = {formatLine("帖子ID", Long.valueOf(this.postId)), formatLine("用户uid", Long.valueOf(this.uid & 0xffffffffL)), formatLine("点击到播放第一帧的耗时", Long.valueOf(Math.max(0L, firstFrameTime - requestTime))), formatLine("缓冲进度", bufferedMs + "ms")};
        int i = 0;
        while (i < 4) {
            String line = lines[i];
            i++;
            sb.append(line);
            sb.append("\n");
        }
        sb.append(PlayStats.INSTANCE.toString());
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply {\n…g())\n        }.toString()");
        return result;
    }
}
