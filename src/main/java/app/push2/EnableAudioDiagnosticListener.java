/*
 * On any push sign message, broadcasts an intent with the audio-diagnostic action, limited to this
 * app's package and with enable_audio_diagnostic set to true. The message content is not read.
 * INSTANCE is the shared stateless listener.
 */
package app.push2;

import android.content.Intent;

import app.core.AppVersion2;
import app.core.BroadcastUtils;
import app.logging.Logger;
import app.push.dispatch.MessageListener;
import app.push.message.SignMessage;

public final class EnableAudioDiagnosticListener implements MessageListener {
    public static final EnableAudioDiagnosticListener INSTANCE = new EnableAudioDiagnosticListener();

    @Override
    public final void onMessage(SignMessage signMessage) {
        Logger.info("PushSdkManager", "onHandlerSignMessage: receive push message to turn on audio diagnostic");
        Intent intent = new Intent("sg.bigo.sdk.push.ACTION_SET_AUDIO_DIAGNOSTIC");
        // setPackage limits delivery to receivers inside this app's package.
        intent.setPackage(AppVersion2.getPackageName());
        intent.putExtra("enable_audio_diagnostic", true);
        BroadcastUtils.sendSafely(intent);
    }
}
