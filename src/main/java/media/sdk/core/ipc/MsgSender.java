package media.sdk.core.ipc;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import media.loader.Logger;

/**
 * Forwards native video callbacks to the registered Messenger as messages: the command is the
 * message what, its values go into the Bundle under the keys the video handler reads.
 */
public class MsgSender {
    public Messenger mMessenger;

    public void sendSimpleCmd(int what) {
        send(what, new Bundle());
    }

    public void sendIntCmd(int what, int info) {
        Bundle data = new Bundle();
        data.putInt("info", info);
        send(what, data);
    }

    public void sendArrayCmd(int what, int curGear, int[] gearArray, int gearArraySize) {
        Bundle data = new Bundle();
        data.putInt("curGear", curGear);
        data.putIntArray("gearArray", gearArray);
        data.putInt("gearArraySize", gearArraySize);
        send(what, data);
    }

    public void sendTranscodeCmd(int what, int sid, int[] uids, int length, int mode, int result) {
        Bundle data = new Bundle();
        data.putInt("sid", sid);
        data.putIntArray("curFluencyArray", uids);
        data.putInt("curFluencyArraySize", length);
        data.putInt("clickType", mode);
        data.putInt("curFluency", result);
        send(what, data);
    }

    private void send(int what, Bundle data) {
        Messenger messenger = mMessenger;
        if (messenger == null) {
            Logger.warn("yy-biz", "send cmd " + what + ": null mMessenger");
            return;
        }
        try {
            Message msg = Message.obtain(null, what);
            msg.setData(data);
            messenger.send(msg);
        } catch (Exception e) {
            Logger.errorWithThrowable("yy-biz", "send message to Video CallBack failed", e);
        }
    }
}
