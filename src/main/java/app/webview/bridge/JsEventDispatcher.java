/*
 * Central router for page events. Messages from JsBridge land on a main-looper handler, which
 * first hands each event to every JsEventCallback and then to handleJsEvent. There, a filter
 * chosen by type plus the registered listeners decide whether the event was handled, and unhandled
 * events get a 404 reply. Replies and outgoing events go back through DispatchRunnable on the same
 * handler. onDestroy and onPause also manage the shared static recorder state of
 * RecordPlayJsPresenter.
 */
package app.webview.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.yy.huanju.audio.util.HeadSetObserver;

import java.util.ArrayList;
import java.util.List;

import app.core.AppState;
import app.logging.Logger;
import app.media.transfer.WebJsUtils;
import app.util.CommonUtils;
import app.voice.client.web.presenter.RecordMethodHandlerA;
import app.voice.client.web.presenter.RecordMethodHandlerB;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import audio.recorder.api.AudioRecorder;

public class JsEventDispatcher extends JsEventSink {
    public JsCallbackBuilder callbackBuilder;
    public List<JsEventCallback> callbacks;
    public Handler handler;
    public List<JsEventListener> listeners;

    public JsEventDispatcher(WebHost webHost) {
        super(webHost);
        this.callbackBuilder = new JsCallbackBuilder(webHost);
        this.listeners = new ArrayList<>(2);
        this.callbacks = new ArrayList<>(2);
        // Bound to the main looper, so callbacks, filters, listeners and DispatchRunnable all run
        // on the UI thread even though JavascriptInterface calls arrive on another thread.
        this.handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    JsEvent jsEvent = (JsEvent) message.obj;
                    List<JsEventCallback> list = JsEventDispatcher.this.callbacks;
                    if (list != null) {
                        for (JsEventCallback jsEventCallback : list) {
                            jsEventCallback.onJsEvent(jsEvent);
                        }
                    }
                    JsEventDispatcher.this.handleJsEvent(jsEvent);
                }
            }
        };
    }

    /**
     * Returns whether the event was handled. The type is compared by hash and then by equals
     * against OldCompatible, Sound and AppBase; a type that matches none keeps i at -1 and is
     * routed like Sound and AppBase.
     */
    private boolean dispatchAnyway(JsEvent jsEvent) {
        JsEventFilter jsEventFilter;
        String type = jsEvent.type;
        int i = -1;
        int hashCode = type.hashCode();
        if (hashCode != 80074991) {
            if (hashCode != 870159474) {
                if (hashCode == 1196380219 && type.equals("OldCompatible")) {
                    i = 0;
                }
            } else if (type.equals("AppBase")) {
                i = 2;
            }
        } else if (type.equals("Sound")) {
            i = 1;
        }
        // Only "OldCompatible" events go to the old executor
        if (i != 0) {
            if (i == 1) {
                Logger.debug("webview_JsEventDispatcherImpl", CommonUtils.newBuilder("old api sound event detect:").append(jsEvent.toString()).toString());
            }
            jsEventFilter = new RecordMethodHandlerA(this);
        } else {
            jsEventFilter = new RecordMethodHandlerB(this);
        }
        // The filter's verdict is the starting value, and listeners can only turn false into true.
        // Once it is true, listeners that return false from notifyMeWhenJsEventIsIntercepted are
        // skipped, including those after the listener that claimed the event.
        boolean intercept = jsEventFilter.intercept(jsEvent);
        List<JsEventListener> list = this.listeners;
        if (list != null) {
            for (JsEventListener jsEventListener : list) {
                if (intercept && !jsEventListener.notifyMeWhenJsEventIsIntercepted()) {
                    continue;
                }
                boolean received = jsEventListener.onReceiveJsEvent(jsEvent);
                if (!intercept) {
                    intercept = received;
                }
            }
        }
        return intercept;
    }

    private void handleJsEvent(JsEvent jsEvent) {
        if (jsEvent != null) {
            boolean dispatchAnyway = dispatchAnyway(jsEvent);
            if (!dispatchAnyway) {
                // Unhandled events are answered with a 404 result, posted through DispatchRunnable
                // like any other reply.
                JsEvent wrapCallbackMessage = WebJsUtils.wrapCallbackMessage(jsEvent, WebJsUtils.buildResultMap(404, "method or type not found.", null));
                Handler handler2 = this.handler;
                if (handler2 != null) {
                    handler2.post(new DispatchRunnable(this, wrapCallbackMessage));
                }
            }
            Logger.debug("webview_JsEventDispatcherImpl", " handleJsEvent , JsEvent is " + jsEvent + " isHandled is " + dispatchAnyway);
        }
    }

    @Override
    public void dispatch(JsEvent jsEvent) {
        // Null after onDestroy, which drops the event silently.
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(new DispatchRunnable(this, jsEvent));
        }
    }

    /**
     * Detaches listeners, handler and callback builder, so messages and runnables still queued
     * find nothing to act on. The recorder teardown runs only while the presenter is marked
     * initialized and then clears that flag, so it runs once.
     */
    public void onDestroy() {
        this.listeners.clear();
        this.listeners = null;
        this.handler = null;
        this.callbackBuilder = null;
        if (RecordPlayJsPresenter.initialized) {
            Logger.debug("RecordPlayJsPresenter", "onDestroy");
            AudioRecorder recorder = RecordPlayJsPresenter.recordSdk;
            if (recorder != null) {
                recorder.setRecorderCallback(null);
            }
            Context context = AppState.getContext();
            context.unregisterReceiver(HeadSetObserver.receiver);
            RecordPlayJsPresenter.rid = null;
            AudioRecorder currentRecorder = RecordPlayJsPresenter.recordSdk;
            if (currentRecorder != null) {
                currentRecorder.release();
            }
            RecordPlayJsPresenter.initialized = false;
        }
    }

    public void onPause() {
        // Pauses only a recording that is active and not already paused; nothing here resumes it.
        if (RecordPlayJsPresenter.initialized) {
            Logger.debug("RecordPlayJsPresenter", "onPause");
            AudioRecorder recorder = RecordPlayJsPresenter.recordSdk;
            if (recorder != null && recorder.isRecording() && !recorder.isPaused()) {
                recorder.pauseRecord();
            }
        }
    }

    /**
     * An empty name registers nothing. The bridge is given this dispatcher's handler, so its
     * messages reach handleMessage above.
     */
    public void registerBridge(JsBridge jsBridge, String name) {
        if (!TextUtils.isEmpty(name)) {
            jsBridge.handler = this.handler;
            this.host.getWebClient().addJavascriptInterface(jsBridge, name);
        }
    }
}
