/*
 * Shared singleton sink for recall results: it logs every outcome. On failure it shows a toast
 * whose string is chosen by the error code, and a successful recall shows nothing.
 */
package q.y.a.msg;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.chat.MessageSink;
import app.logging.Logger;

public final class RecallResultHandler implements MessageSink {
    public static final RecallResultHandler INSTANCE = new RecallResultHandler();

    @Override
    public final void onRecallFinish(final boolean success, int errorCode) {
        Logger.logInfo("MsgSendUtils", "recallMessage onFinish success:" + success + ", errorCode:" + errorCode);
        if (!success) {
            // Codes 26, 27 and 28 each select their own string; any other failure code keeps this
            // generic one.
            String result = AppUtils2.getString(R.string.ahv);
            if (errorCode == 26) {
                result = AppUtils2.getString(R.string.ahw);
            } else if (errorCode == 27) {
                result = AppUtils2.getString(R.string.ahx);
            } else if (errorCode == 28) {
                result = AppUtils2.getString(R.string.ahy);
            }
            HelloToast.showToast(result);
        }
    }
}
