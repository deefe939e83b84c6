/*
 * Finishes a voice message download. The key leaves the adapter's downloadingVoicePaths either
 * way. On success, the voice is played and the message marked read if it is still the pending one;
 * on failure, a toast is shown.
 */
package chat.message.inbox;

import app.httpdns.HttpHelpUtil.ResultCallback;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYVoiceMessage;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

public class VoiceDownloadCallback implements ResultCallback {
    public final TimelineAdapter adapter;
    public final String key;
    public final YYVoiceMessage voiceMessage;

    public VoiceDownloadCallback(final TimelineAdapter adapter, final String key, final YYVoiceMessage voiceMessage) {
        this.adapter = adapter;
        this.key = key;
        this.voiceMessage = voiceMessage;
    }

    @Override
    public void onResult(final boolean success) {
        if (success) {
            adapter.downloadingVoicePaths.remove(key);
            // play only if this download is still the one the user asked for
            if (key.equals(adapter.pendingVoicePath)) {
                // The key doubles as the file path, since the pendingVoicePath being played is
                // equal to it.
                adapter.playVoice(adapter.pendingVoicePath);
                adapter.markVoiceRead(voiceMessage);
            }
        } else {
            adapter.downloadingVoicePaths.remove(key);
            HelloToast.showResToastAt(R.string.a1h, 0);
        }
    }
}
