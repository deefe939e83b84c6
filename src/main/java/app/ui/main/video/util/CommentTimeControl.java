package app.ui.main.video.util;

import java.util.Collections;
import java.util.List;

/**
 * How the video comment list shows when a comment was posted: past a day it shows the date in
 * these patterns (VideoCommentAdapter), below that the hours/minutes/"just now" texts.
 */
public final class CommentTimeControl {
    public static final List<String> stringList = Collections.singletonList("yyyy-MM-dd");

    private CommentTimeControl() {
    }
}
