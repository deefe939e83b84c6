package sdk.bio;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import app.attest.AttestChecker;
import app.core2.Hook;
import app.crash.core.MiscUtils;
import app.sensor.SensorHub;
import app.sensor.history.GyroscopeHistory;
import app.sensor.window.WindowCallbackWrapper;
import app.store.Base62Encoder;
import app.store.EventStore;
import app.submit.ResultCallback;
import app.submit.SubmitClient;
import app.util.CommonUtils;

import solrilin.ReportData;

import app.push.util.DFInfo;
import lib.base.sdk.anti.core.NativeGate;
import app.nativeload.NativeLoader2;

import org.json.JSONObject;

import sg.bigo.sdk.solrilin.bio.models.EventModel;
import sg.bigo.sdk.solrilin.bio.models.GyroscopeEventModel;
import sg.bigo.sdk.solrilin.common.NativeBridge;

public final class BioReporter extends Observable {
    public static final String TAG = BioReporter.class.getSimpleName();
    @SuppressLint("StaticFieldLeak")
    public static final BioReporter INSTANCE = new BioReporter();

    /**
     * Static and not touched by this class.
     */
    public static boolean collecting = false;

    /**
     * Returns null when the native side fails to initialise.
     */
    public byte[] computeCks(String s8) {
        if (!NativeGate.ensureInit()) return null;
        return NativeBridge.cks(s8);
    }

    public void submit(final JSONObject profile,
                       @Nullable final ResultCallback callback) {
        MiscUtils.logError(TAG, "begin to submit.");
        SensorHub hub = SensorHub.INSTANCE;
        // Unwraps each tracked window before submitting, so collection stops.
        if (!hub.windows.isEmpty()) {
            MiscUtils.logError(SensorHub.TAG, "Stop collecting data.");
            Iterator<WeakReference<Window>> iterator = hub.windows.iterator();
            while (iterator.hasNext()) {
                Window window = iterator.next().get();
                // A cleared reference is skipped without being removed, so it stays in the list.
                if (window == null) {
                    continue;
                }
                Window.Callback windowCallback = window.getCallback();
                if (!(windowCallback instanceof WindowCallbackWrapper)) {
                    MiscUtils.logDebug(SensorHub.TAG, "unexpected window callback " + windowCallback);
                } else {
                    // Put back the callback the window had before it was wrapped
                    window.setCallback(((WindowCallbackWrapper) windowCallback).originalCallback);
                }
                iterator.remove();
                MiscUtils.logError(SensorHub.TAG, "Removed callback from " + window);
            }
        }

        // Count submits whose gyroscope readings never changed
        List<EventModel> eventModelList = GyroscopeHistory.getInstance().snapshot();
        // Needs at least three readings; fewer leave the counter untouched.
        if(eventModelList.size() >= 3) {
            GyroscopeEventModel firstGyroscopeEvent = (GyroscopeEventModel) eventModelList.get(0);
            float oldX = firstGyroscopeEvent.x;
            float oldY = firstGyroscopeEvent.y;
            float oldZ = firstGyroscopeEvent.z;
            int i;
            for (i = 1; i < eventModelList.size(); i++) {
                GyroscopeEventModel model = (GyroscopeEventModel) eventModelList.get(i);
                if (model.x != oldX || model.y != oldY || model.z != oldZ) {
                    break;
                }
            }
            // Reached the end only when every reading matches the first exactly; then "rob" goes
            // up by one, starting at 1.
            if (i == eventModelList.size()) {
                boolean contain = EventStore.getDefault().prefs.contains("rob");
                if (contain) {
                    int cnt = EventStore.getDefault().prefs.getInt("rob", 0);
                    CommonUtils.putIntPrefs(EventStore.getDefault().prefs, "rob", ++cnt);
                } else {
                    CommonUtils.putIntPrefs(EventStore.getDefault().prefs, "rob", 1);
                }
            } else {
                boolean contain = EventStore.getDefault().prefs.contains("rob");
                if (contain) {
                    int cnt = EventStore.getDefault().prefs.getInt("rob", 0);
                    // Any change lowers the count by one but never below zero; a missing key
                    // starts at 0.
                    if (cnt > 0) {
                        CommonUtils.putIntPrefs(EventStore.getDefault().prefs, "rob", --cnt);
                    }
                } else {
                    CommonUtils.putIntPrefs(EventStore.getDefault().prefs, "rob", 0);
                }
            }
        }

        AttestChecker checker = new AttestChecker();
        JSONObject googleInfo = null;
        try {
            // Attestation failure is logged and googleInfo stays null; the report still goes out.
            checker.attest();
            googleInfo = checker.toJson();
            MiscUtils.logError(TAG, googleInfo.toString());
        } catch (Exception e) {
            MiscUtils.logDebug(TAG, e.toString());
        }

        JSONObject commonInfo = null;
        try {
            commonInfo = new JSONObject(DFInfo.collect(SolriLinManager.appContext).toJson());
            // If collect throws, commonInfo is null and meta is dropped.
            if (profile != null) commonInfo.put("meta", profile);
        } catch (Exception e) {
            MiscUtils.logDebug(TAG, e.toString());
        }

        JSONObject sensorInfo = null;
        try {
            sensorInfo = SensorHub.INSTANCE.collectJson();
        } catch (Exception e) {
            MiscUtils.logDebug(TAG, e.toString());
        }

        Hook theftHook = SolriLinManager.config.hook;
        JSONObject jso = new JSONObject();
        try {
            jso.put("timestamp", System.currentTimeMillis());

            // Sent as 0 when the preference is absent.
            jso.put("prev_n", EventStore.getDefault().prefs.contains("pre_submit_count") ? EventStore.getDefault().prefs.getInt("pre_submit_count", 0) : 0);

            jso.put("sdk_version", 8);
            jso.put("os_type", 2);
            jso.put("os_info", Build.FINGERPRINT);
            jso.put("env", Constants.version);
            if (theftHook != null) {
                // The hook must be a ReportData or the cast throws and the submit fails.
                ReportData postit = (ReportData) theftHook;
                jso.put("appid", postit.getValue());
                jso.put("client_version", postit.getVersion());
            }
            jso.put("uid", SolriLinManager.getUid());

            jso.put("au_type", SolriLinManager.config.descriptor != null
                    ? SolriLinManager.config.descriptor.type() : 0);

            String sdkInfo = null;
            boolean ensure = false;

            // Native packing is tried only when the library loaded; ensure records whether it
            // produced data.
            if (NativeLoader2.loaded) {
                String uid = SolriLinManager.getUid();
                String token = "";
                if (SolriLinManager.config.descriptor != null) {
                    token = SolriLinManager.config.descriptor.getName();
                }

                byte[] data = null;
                String googleStr = googleInfo == null ? null : googleInfo.toString();
                String sensorStr = sensorInfo == null ? null : sensorInfo.toString();
                String commonStr = commonInfo == null ? null : commonInfo.toString();
                if (NativeGate.ensureInit()) {
                    data = NativeBridge.pac(uid, token, googleStr, sensorStr, commonStr);
                }

                // An empty native result counts as failure, like null.
                if (data != null && data.length > 0) {
                    ensure = true;
                    sdkInfo = new String(Base62Encoder.create().encode(data));
                } else {
                    MiscUtils.logDebug(TAG, "Ensure loaded but sdk info is null!");
                    ensure = false;
                }
            }

            // Fallback sends the raw parts as plain JSON, with ensure false.
            if (TextUtils.isEmpty(sdkInfo)) {
                JSONObject tmpJso = new JSONObject();
                String token = "";
                if (SolriLinManager.config.descriptor != null) {
                    token = SolriLinManager.config.descriptor.getName();
                }
                tmpJso.put("token", token);
                tmpJso.put("google", googleInfo == null ? null : googleInfo.toString());
                tmpJso.put("sensor", sensorInfo == null ? null : sensorInfo.toString());
                tmpJso.put("common", commonInfo == null ? null : commonInfo.toString());
                sdkInfo = tmpJso.toString();
            }
            jso.put("ensure", ensure);
            jso.put("sdk_info", sdkInfo);

            MiscUtils.logError(TAG, "submit size = " + jso.toString().length());
            SubmitClient client = new SubmitClient();
            client.submit(jso, new ResultCallback() {
                @Override
                public void onFailure(Throwable throwable) {
                    if (callback != null) callback.onFailure(throwable);
                }

                @Override
                public void onSuccess(int flow, String b64Resp, int pre) {
                    // The timestamp is stored only when attestation produced a JWS.
                    if (!TextUtils.isEmpty(checker.jws)) {
                        EventStore.getDefault().prefs.edit().putLong("last_submit_jws_timestamp", System.currentTimeMillis()).apply();
                    }
                    if (callback != null) callback.onSuccess(flow, b64Resp, pre);
                }
            });
        } catch (Throwable t) {
            MiscUtils.logVerbose(TAG, t.toString());
            // Like the inner callback, this call checks callback for null.
            if (callback != null) callback.onFailure(t);
        }
    }
}
