/*
 * Java side of a native audio engine. The constructor loads three native libraries once per
 * process and creates the native engine. initEngine sets up BigoNN and the native side from a
 * model directory, and loadScoreResources loads material and score model files. pushAudio forwards
 * PCM chunks to native code, and optionally to debugStream, only while recording is true. stop()
 * ends a session; release() frees the native engine; both close the debug stream.
 */
package sg.bigo.mobile.acoustic;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.logging.Logger;
import app.contract.Event2;
import app.contract.EventListener;

import sg.bigo.mobile.bigonn.BigoNNManager;

public class BigoAcousticSdkEngine implements Event2 {
    private static final String TAG = "BigoAcousticSdkEngine";
    /**
     * Shared by all instances and set only after all three libraries load, so a failed load is
     * tried again by the next construction.
     */
    public static boolean soLoaded = false;
    /**
     * stop() and release() call its stop(); nothing here starts it.
     */
    @NonNull
    public EventListener recorder;
    private long nativeHandle = 0;
    /**
     * Gate for pushAudio; stop() clears it, release() leaves it unchanged.
     */
    public boolean recording = false;

    /**
     * When non-null, receives a raw copy of each pushed chunk; stop(), release() or a write
     * failure closes it and sets it to null.
     */
    @Nullable
    public OutputStream debugStream;

    /**
     * Throws IllegalStateException before any native call if the libraries could not be loaded.
     */
    public BigoAcousticSdkEngine(@NonNull EventListener recorder) {
        synchronized (this) {
            if (!soLoaded) {
                try {
                    AppUtils2.loadLibrarySafely("bigonnv2");
                    AppUtils2.loadLibrarySafely("bapeMobile");
                    AppUtils2.loadLibrarySafely("bapeBridge");
                    soLoaded = true;
                } catch (Exception e) {
                    Logger.errorWithThrowable(TAG, "load so failed", e);
                }
            }
        }
        if (!soLoaded) {
            throw new IllegalStateException("load so failed");
        }
        createNativeEngine();
        this.recorder = recorder;
    }

    /**
     * Level 1 is logged as info and level 2 as error; every other level is dropped.
     */
    public static void nativeLog(int logLevel, String logContent) {
        switch (logLevel) {
            case 1:
                Logger.info("bape-native", logContent);
                return;
            case 2:
                Logger.error("bape-native", logContent);
                return;
            default:
                return;
        }
    }

    @Nullable
    public final File createOutputFolder() {
        File dir = AppState.getContext().getExternalCacheDir();
        File folder = new File(dir, "sing-score");
        // A non-directory file named sing-score in the way is deleted and the directory is
        // created. Null is returned if the deletion or the creation fails.
        if (folder.exists() && !folder.isDirectory() && !folder.delete()) {
            Logger.error(TAG, "output folder is not a folder");
            return null;
        } else if (folder.exists() || folder.mkdirs()) {
            return folder;
        } else {
            Logger.error(TAG, CommonUtils.newBuilderStr("can not create output folder, path = ").append(folder.getAbsolutePath()).toString());
            return null;
        }
    }

    /**
     * Debug-folder and BigoNN failures are only logged. The result's success flag is set only when
     * initNativeEngine returns 0, and the BigoNN and native durations are timed separately in
     * elapsed-realtime milliseconds.
     */
    public InitResult initEngine(@NonNull File modelPath) {
        File outputFolder = createOutputFolder();
        if (outputFolder == null) {
            Logger.error(TAG, "init debug folder failed");
        } else {
            Logger.info(TAG, CommonUtils.newBuilderStr("set debug directory: ").append(outputFolder.getAbsolutePath()).toString());
            setDebugDirectory(outputFolder.getAbsolutePath());
        }
        long startTime = SystemClock.elapsedRealtime();
        if (!BigoNNManager.INSTANCE.init(new File(modelPath, "android"))) {
            Logger.error(TAG, "init bigonn failed, fallback to cpu");
        } else {
            Logger.info(TAG, "init bigonn success");
        }
        long bigonnTime = SystemClock.elapsedRealtime() - startTime;
        long nativeStartTime = SystemClock.elapsedRealtime();
        int result = initNativeEngine(modelPath.getAbsolutePath());
        if (result != 0) {
            Logger.error(TAG, "init native engine failed: " + result + ", model path: " + modelPath);
        } else {
            Logger.info(TAG, "init native engine success, model path: " + modelPath);
        }
        return new InitResult(result == 0, bigonnTime, SystemClock.elapsedRealtime() - nativeStartTime);
    }

    /**
     * Returns true only when the native load returns 0; a failure code is just logged.
     */
    public boolean loadScoreResources(@NonNull File material, @NonNull File scoreModel) {
        int error = loadMaterialFiles(material.getAbsolutePath(), scoreModel.getAbsolutePath());
        if (error != 0) {
            CommonUtils.debugLogStr("load score resource failed, error code = ", error, TAG);
        }
        return error == 0;
    }

    /**
     * Data is dropped silently unless recording is true. A nonzero native result is logged but not
     * reported to the caller.
     */
    public void pushAudio(byte[] data, int size, int sampleSize, int channelCount, int sampleRate) {
        if (this.recording) {
            if (this.debugStream != null) {
                try {
                    // Writes only the first size bytes of the array. After the first write failure
                    // the debug stream is closed and left off.
                    this.debugStream.write(data, 0, size);
                } catch (IOException e) {
                    Logger.errorWithThrowable(TAG, "write data failed", e);
                    try {
                        this.debugStream.close();
                    } catch (IOException e2) {
                    }
                    this.debugStream = null;
                }
            }
            int res = pushAudioData(data, size, sampleSize, channelCount, sampleRate);
            if (res != 0) {
                Logger.error(TAG, String.format(Locale.getDefault(), "push data failed(%d), len: %d, bytesPerSample: %d, channel: %d, sample rate: %d", new Object[]{Integer.valueOf(res), Integer.valueOf(size), Integer.valueOf(sampleSize), Integer.valueOf(channelCount), Integer.valueOf(sampleRate)}));
            }
        }
    }

    /**
     * Stops the recorder only while recording, frees the native engine and zeroes the handle;
     * recording keeps its value.
     */
    public void release() {
        if (this.recording) {
            this.recorder.stop();
        }
        releaseNative();
        this.nativeHandle = 0;
        if (this.debugStream != null) {
            try {
                this.debugStream.close();
            } catch (IOException e) {
            }
            this.debugStream = null;
        }
    }

    /**
     * Clears recording before stopping the recorder and the native session, so later pushAudio
     * calls are ignored.
     */
    public void stop() {
        this.recording = false;
        this.recorder.stop();
        stopSingNative();
        if (this.debugStream != null) {
            try {
                this.debugStream.close();
            } catch (IOException e) {
            }
            this.debugStream = null;
        }
    }

    public native int getScoreNative();

    private native int initNativeEngine(String modelPath);

    private native int loadMaterialFiles(String materialPath, String scoreModelPath);

    private native int pushAudioData(byte[] data, int size, int sampleSize, int channelCount, int sampleRate);

    private native void setDebugDirectory(String path);

    private native void stopSingNative();

    private native void createNativeEngine();

    private native void releaseNative();

    /**
     * Result of initEngine: whether native init returned 0, plus the BigoNN and native init times
     * in milliseconds.
     */
    public static class InitResult {
        public final long bigonnCostMs;
        public final long nativeCostMs;
        public final boolean success;

        public InitResult(boolean success, long bigonnCostMs, long nativeCostMs) {
            this.success = success;
            this.bigonnCostMs = bigonnCostMs;
            this.nativeCostMs = nativeCostMs;
        }
    }
}
