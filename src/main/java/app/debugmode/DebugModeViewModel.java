package app.debugmode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yy.sdk.protocol.AudioUploadConfig;

import app.core.AppVersion2;
import app.core.BroadcastUtils;
import app.logging.Logger;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

/**
 * ViewModel：调试模式开关面板
 *
 * <p>状态通过 LiveData 暴露；
 */
@Metadata
public final class DebugModeViewModel extends BaseViewModel {

    /** 调试模式是否开启 */
    public final LiveData<Boolean> debugEnabled = new MutableLiveData<Boolean>();

    /** 输入框提示 */
    public final LiveData<String> hint = new MutableLiveData<String>();

    /** 开关按钮文案 */
    public final LiveData<String> toggleLabel = new MutableLiveData<String>();

    /** 入口是否可见 */
    public final LiveData<Boolean> entryVisible = new MutableLiveData<Boolean>();

    {
        // 初始值：关闭、空文本、可见
        emitLiveData(debugEnabled, false);
        // An empty hint rather than null, so observers can read the text without a null check.
        emitLiveData(hint, "");
        emitLiveData(entryVisible, true);
        // The label starts as the text for turning debug mode on, matching the enabled flag
        // starting false.
        emitLiveData(toggleLabel, "开启调试模式");
    }

    /**
     * Flips the debug flag; the label offers the opposite action ("关闭调试模式" while on).
     */
    public void toggleDebug() {
        boolean enabled = !Boolean.TRUE.equals(debugEnabled.getValue());
        emitLiveData(debugEnabled, enabled);
        emitLiveData(toggleLabel, enabled ? "关闭调试模式" : "开启调试模式");
    }

    /**
     * The typed text is an audio upload config in JSON, as the diagnostic push carries it; it is
     * handed on the same way, as the upload-audio-diagnostic broadcast to this app.
     */
    public void startAudioDiagnostic(String input) {
        try {
            AudioUploadConfig config = new Gson().fromJson(input, AudioUploadConfig.class);
            if (config == null) {
                return;
            }
            Intent broadcast = new Intent("sg.bigo.sdk.push.ACTION_UPLOAD_AUDIO_DIAGNOSTIC_DATA");
            broadcast.setPackage(AppVersion2.getPackageName());
            broadcast.putExtra("audio_upload_config", config);
            BroadcastUtils.sendSafely(broadcast);
        } catch (JsonSyntaxException e) {
            Logger.e("DebugModeViewModel", "startAudioDiagnostic json parse failed: " + e.getMessage());
        }
    }
}
