/*
 * On any push sign message, broadcasts an intent with the audio-diagnostic action, limited to this
 * app's package and with enable_audio_diagnostic set to false. The message content is not read.
 * INSTANCE is the shared stateless listener.
 */
package app.push2;

import android.content.Intent;

import app.core.AppVersion2;
import app.core.BroadcastUtils;
import app.logging.Logger;
import app.push.dispatch.MessageListener;
import app.push.message.SignMessage;

public final class DisableAudioDiagnosticListener implements MessageListener {
    public static final DisableAudioDiagnosticListener INSTANCE = new DisableAudioDiagnosticListener();

    @Override
    public final void onMessage(SignMessage signMessage) {
        Logger.info("PushSdkManager", "onHandlerSignMessage: receive push message to turn off audio diagnostic");
        Intent intent = new Intent("sg.bigo.sdk.push.ACTION_SET_AUDIO_DIAGNOSTIC");
        // setPackage limits delivery to receivers inside this app's package.
        intent.setPackage(AppVersion2.getPackageName());
        intent.putExtra("enable_audio_diagnostic", false);
        BroadcastUtils.sendSafely(intent);
    }
}
