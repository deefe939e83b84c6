/*
 * Holds the shared state of the page's record-play bridge as statics behind one instance. That
 * state is the recorder from ServiceLocator, its resource config, the current rid, and a map from
 * event name to ListenerHub that the four event runnables read on the main thread. initRecordSdk
 * fills recordSdk; while it is null, starting fails with code 6 and stop-and-upload reports
 * failure type 3. The recorder callback maps mode 0 to type 1 and mode 1 to type 2; uploads use
 * type 3 and resource playback type 4. reportFailure and reportSuccess answer a single bridge call
 * through its EventListener.
 */
package app.voice.client.web.presenter;

import android.content.Context;
import android.os.Build;

import app.util.CommonUtils;
import kotlin.collections.ArraysKt;
import app.logging.Logger;
import audio.recorder.api.AudioRecorder;
import q.y.a.resource.instrumental.InstrumentalResource;
import app.httpdns.HttpUploader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.audio.util.HeadSetObserver;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.ListenerHub;

public final class RecordPlayJsPresenter {
    public static final RecordPlayJsPresenter instance = new RecordPlayJsPresenter();
    /**
     * Device models compared with Build.MODEL by exact match; on these the recorder, resource and
     * upload callbacks throttle progress events.
     */
    public static final String[] excludedModels = {"M3X"};
    /**
     * One hub per event name ("recordError", "pauseRecord", "processUpdate", "finishProcess"). The
     * runnables look a name up when they run and drop the event if it is absent.
     */
    public static final HashMap<String, ListenerHub> observables = new HashMap<>();
    public static final AudioRecorder.RecorderCallback recordListener = new AudioRecorder.RecorderCallback() {
        // Last progress position sent on throttled models. onStarted resets it to 0 so that a new
        // session's first step over 1000 is sent.
        public int lastProcess;

        @Override
        public void onStarted(int result, int mode) {
            lastProcess = 0;
            if (mode != 0) {
                if (mode == 1) {
                    // Defaults 6 send an empty url and no open flag, so the page gets {type, url:
                    // ""}; modes other than 0 and 1 send nothing.
                    RecordPlayJsPresenter.sendSuccessResultEvent(RecordPlayJsPresenter.instance, 2, null, null, 6);
                }
            } else {
                RecordPlayJsPresenter.sendSuccessResultEvent(RecordPlayJsPresenter.instance, 1, null, null, 6);
            }
        }

        @Override
        public void onError(int errCode, int mode) {
            // Errors for modes other than 0 and 1 are not sent to the page.
            if (mode != 0) {
                if (mode == 1) {
                    AppUtils2.runOnMainThread(new FailResultEvent(2, errCode));
                }
            } else {
                AppUtils2.runOnMainThread(new FailResultEvent(1, errCode));
            }
        }

        @Override
        public void onProgress(int process, int duration, int mode) {
            // On the listed models progress events are sent only after the position moved more than 1000
            if (!ArraysKt.contains(RecordPlayJsPresenter.excludedModels, Build.MODEL)) {
                if (mode != 0) {
                    if (mode == 1) {
                        AppUtils2.runOnMainThread(new ProgressEvent(2, process, duration));
                    }
                } else {
                    AppUtils2.runOnMainThread(new ProgressEvent(1, process, duration));
                }
            } else if (process - this.lastProcess > 1000) {
                if (mode != 0) {
                    if (mode == 1) {
                        AppUtils2.runOnMainThread(new ProgressEvent(2, process, duration));
                    }
                } else {
                    AppUtils2.runOnMainThread(new ProgressEvent(1, process, duration));
                }
                this.lastProcess = process;
            }
        }

        @Override
        public void onPauseChanged(int mode, boolean eof) {
            // Modes 0 and 1 are pause notices; mode 2 ends the recording. For mode 2 the recorder
            // is stopped first, then its file is uploaded, and the upload's progress and result
            // arrive at UploadCallback as type 3.
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
                        if (audioRecorder != null) {
                            audioRecorder.stop();
                        }
                        AudioRecorder audioRecorder2 = RecordPlayJsPresenter.recordSdk;
                        String path;
                        // With no recorder or no file path, the path is "", which names no
                        // existing file, so the page gets failure type 3 with code -1 instead of
                        // an upload.
                        if (audioRecorder2 == null || (path = audioRecorder2.getFilePath()) == null) {
                            path = "";
                        }
                        File file = new File(path);
                        Logger.info("RecordPlayJsPresenter", "uploadRecordFile " + path);
                        if (file.exists()) {
                            HttpUploader.uploadMediaFile(file, "audio/m4a", 2, true, new UploadCallback());
                        } else {
                            AppUtils2.runOnMainThread(new FailResultEvent(3, -1));
                        }
                    }
                } else {
                    AppUtils2.runOnMainThread(new PauseResultEvent(2, eof));
                }
            } else {
                AppUtils2.runOnMainThread(new PauseResultEvent(1, eof));
            }
        }

        @Override
        public void onStopped(int result, int mode) {}

        @Override
        public void onExtraInfo(HashMap<String, String> params) {
            Intrinsics.checkNotNullParameter(params, "params");
        }
    };
    public static AudioRecorder recordSdk;
    public static InstrumentalResource recordSdkConfig;
    /**
     * Compared with the rid the page sends, in checkRidNotValid.
     */
    public static String rid;
    /**
     * Set on the first init and cleared when the page's event dispatcher is destroyed, so each page inits once.
     */
    public static boolean initialized;

    // Bit 2 of defaults means process is -1, bit 4 means duration is -1
    public static void sendProgressEvent(RecordPlayJsPresenter presenter, int type, int process, int duration, int defaults) {
        // For example, RecordStateListener passes duration 0 with defaults 4, so the page receives
        // the given process and duration -1.
        if ((defaults & 2) != 0) {
            process = -1;
        }
        if ((defaults & 4) != 0) {
            duration = -1;
        }
        AppUtils2.runOnMainThread(new ProgressEvent(type, process, duration));
    }

    // Bit 2 of defaults means an empty url, bit 4 means no open flag
    public static void sendSuccessResultEvent(RecordPlayJsPresenter presenter, int type, String url, Boolean open, int defaults) {
        // Defaults 6 set both bits: url "" and no open flag. Defaults 4, as UploadCallback uses
        // with the uploaded file's url, keeps the url and drops open.
        if ((defaults & 2) != 0) {
            url = "";
        }
        if ((defaults & 4) != 0) {
            open = null;
        }
        AppUtils2.runOnMainThread(new SuccessResultEvent(type, url, open));
    }

    /**
     * Answers one bridge call with an error carrying errCode and param; a null listener drops it
     * silently. Codes used are 3 for no permission, 4 for conflict, 5 for missing resource and 6
     * for a failed start.
     */
    public final void reportFailure(EventListener listener, int errCode, String param) {
        if (listener != null) {
            listener.onError(new ErrorResult(errCode, param, null, 4));
        }
    }

    public final void reportSuccess(EventListener listener) {
        // The page sees success as {"code": 0}.
        reportResult(listener, new JSONObject());
    }

    public final void reportResult(EventListener listener, JSONObject param) {
        if (listener != null) {
            try {
                // A null param reaches onEvent as null, without the code field. Any exception from
                // put or from the listener is printed and swallowed, so the caller carries on.
                if (param != null) {
                    param.put("code", 0);
                }
                listener.onEvent(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean checkRidNotValid(JSONObject param) {
        // optString returns "" for a missing rid, which the length check treats as invalid. The
        // method returns true when rid is empty or differs from the stored one. For example,
        // stored "r1" with page "r1" gives false and page "r2" gives true; with no stored rid,
        // every non-empty value gives true.
        String paramRid = param.optString("rid");
        Intrinsics.checkNotNullExpressionValue(paramRid, "curRidObj");
        if (paramRid.length() == 0) {
            Logger.error("RecordPlayJsPresenter", "checkRidNotValid() rid is empty");
            return true;
        }
        return !Intrinsics.areEqual(paramRid, rid);
    }

    public final void initRecordSdk() {
        if (!initialized) {
            Logger.info("RecordPlayJsPresenter", "RecordPlayJsInit");
            // The flag is set before the recorder is fetched. If ServiceLocator returns no
            // AudioRecorder, the presenter stays initialized with recordSdk null and later calls
            // do not retry.
            initialized = true;
            AudioRecorder audioRecorder = ServiceLocator.get(AudioRecorder.class);
            recordSdk = audioRecorder;
            if (audioRecorder != null) {
                Context context = AppState.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                audioRecorder.init(context);
            }
            HeadSetObserver headSetObserver = HeadSetObserver.INSTANCE;
            Context context2 = AppState.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext()");
            Function2<Boolean, Boolean, Unit> plugListener = RecordPlayJsPresenter::onHeadsetChanged;
            Intrinsics.checkNotNullParameter(context2, "ctx");
            Intrinsics.checkNotNullParameter(plugListener, "isPlug");
            // The static listener is overwritten with this method's handler. The receiver listens
            // for wired headset plugs and bluetooth headset connection changes.
            HeadSetObserver.headSetListener = plugListener;
            context2.registerReceiver(HeadSetObserver.receiver, CommonUtils.buildIntentFilter("android.intent.action.HEADSET_PLUG", "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED"));
        }
    }

    /**
     * Headset feedback needs a wired headset (setHeadsetFeedback refuses it without one and on
     * bluetooth), so it is turned off when no headset is left or the route turns to bluetooth.
     */
    public static Unit onHeadsetChanged(Boolean headsetOn, Boolean bluetooth) {
        Logger.info("RecordPlayJsPresenter", "headset changed on=" + headsetOn + ", bluetooth=" + bluetooth);
        AudioRecorder audioRecorder = recordSdk;
        // For example, (true, false) does nothing, while (false, false) and (true, true) both call
        // setMuted(false).
        if (audioRecorder != null && (!headsetOn || bluetooth)) {
            audioRecorder.setMuted(false);
        }
        return Unit.INSTANCE;
    }

    public final void unregisterObservable(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        // Once the name is removed, events of that kind are dropped until it is registered again.
        observables.remove(methodName);
    }

    public final void registerObservable(String methodName, ListenerHub observable) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(observable, "observable");
        // put replaces any hub already under this name, so only the latest registration receives
        // that event.
        observables.put(methodName, observable);
    }
}
