/*
 * Carries status events onto a dedicated background thread and hands them to one process-wide
 * callback. The constructor starts a HandlerThread and wraps its Looper in an EventHandler behind
 * a Messenger. sendEvent packs a status code and its arguments into a Message.
 * EventHandler.handleMessage then takes the first argument and forwards the status, that value and
 * the current playId to the static callback. Once destroyed is set, sendEvent refuses new events;
 * the thread itself stops only when handlerThread is quit.
 */
package k0.a.r.localaudio;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import audio.recorder.impl.RecordStatusForwarder;

public class CallbackHandler {
    /**
     * Static, so one callback serves every CallbackHandler. It is read when an event is delivered,
     * so replacing it also affects events already queued.
     */
    public static LocalAudioSdkManager.Callback callback;
    public volatile boolean destroyed = false;
    public HandlerThread handlerThread;
    public Handler handler;
    public Messenger messenger;
    /**
     * Passed as the third argument of every delivered event; volatile because the handler thread
     * reads it.
     */
    public volatile int playId;

    public CallbackHandler() {
        this.handlerThread = new HandlerThread("Localaudiosdk Handler Thread");
        this.handlerThread.start();
        this.handler = new CallbackHandler.EventHandler(this.handlerThread.getLooper());
        this.messenger = new Messenger(this.handler);
    }

    public boolean sendEvent(int status, Object... data) {
        if (this.destroyed) {
            LocalLog.error("LocalAudioSdkCallBackHandler", "already shutdown");
            return false;
        } else {
            // The varargs array becomes msg.obj. Its first element must be an Integer, because
            // handleMessage casts data[0] before it checks the status.
            Message message = Message.obtain(null, status, data);

            try {
                this.messenger.send(message);
            } catch (RemoteException e) {
                LocalLog.errorWithThrowable("LocalAudioSdkCallBackHandler", "send event failed, cmd=" + status, e);
            }

            // Returns true even when sending failed; false only means the handler was marked
            // destroyed.
            return true;
        }
    }

    public class EventHandler extends Handler {
        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int status = msg.what;
            Object[] data = (Object[])((Object[])msg.obj);
            LocalLog.logToFile("LocalAudioSdkCallBackHandler", "handle message status: " + status + " data: " + (Integer)data[0]);
            // The branches differ only in their log text. Delivery requires the registered
            // callback to be a RecordStatusForwarder, and a null callback drops the event
            // silently.
            switch(status) {
                case 9: {
                    int fileDuration = (Integer)data[0];
                    LocalLog.debug("LocalAudioSdkCallBackHandler", "STATUS_PLAY_START fileLengthInMs:" + fileDuration);
                    LocalAudioSdkManager.Callback callback = CallbackHandler.callback;
                    if (callback != null) {
                        ((RecordStatusForwarder)callback).onRecordEvent(9, fileDuration, CallbackHandler.this.playId);
                    }
                    break;
                }
                case 10: {
                    int stopReason = (Integer)data[0];
                    LocalLog.debug("LocalAudioSdkCallBackHandler", "STATUS_PLAY_STOP reason:" + stopReason);
                    LocalAudioSdkManager.Callback callback = CallbackHandler.callback;
                    if (callback != null) {
                        ((RecordStatusForwarder)callback).onRecordEvent(10, stopReason, CallbackHandler.this.playId);
                    }
                    break;
                }
                case 11: {
                    int currentMs = (Integer)data[0];
                    LocalLog.logToFile("LocalAudioSdkCallBackHandler", "STATUS_PLAY_PROGRESS currentMs:" + currentMs);
                    LocalAudioSdkManager.Callback callback = CallbackHandler.callback;
                    if (callback != null) {
                        ((RecordStatusForwarder)callback).onRecordEvent(11, currentMs, CallbackHandler.this.playId);
                    }
                    break;
                }
                default: {
                    int value = (Integer)data[0];
                    LocalLog.debug("LocalAudioSdkCallBackHandler", "status: " + status + " data: " + value);
                    LocalAudioSdkManager.Callback callback = CallbackHandler.callback;
                    if (callback != null) {
                        ((RecordStatusForwarder)callback).onRecordEvent(status, value, CallbackHandler.this.playId);
                    }
                }
            }

            super.handleMessage(msg);
        }
    }
}
