// Stand-in for the APK channel reader (reads the distribution channel an APK carries in its signing block): the
// APK built here carries no channel entry, so the caller's default channel is answered.
package apkchannel;

import android.content.Context;

public final class ChannelReader {
    private ChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
