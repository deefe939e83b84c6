/*
 * Audio-recording callback that logs the size of the configuration list on each change. When
 * RecordingConfigChangedMonitor.markedRecording is set, it also flags configChangedReceived on
 * that monitor.
 */
package app.voicechanger.stat;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import app.util.CommonUtils;
import kotlin.Metadata;
import com.yy.huanju.voicechanger.stat.RecordingConfigChangedMonitor;

import java.util.List;

@Metadata
public final class RecordingConfigCallback extends AudioManager.AudioRecordingCallback {
    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> list) {
        super.onRecordingConfigChanged(list);
        StringBuilder sb = CommonUtils.newBuilderStr("onRecordingConfigChanged configs.size:");
        // A null list logs "null" instead of a size.
        sb.append(list != null ? Integer.valueOf(list.size()) : null);
        sb.append(", isStartRecording:");
        CommonUtils.logBuilderBool(sb, RecordingConfigChangedMonitor.markedRecording, "RecordingConfigChangedMonitor");
        // The flag is only ever set to true here, and when markedRecording is false the flag keeps
        // its previous value.
        if (RecordingConfigChangedMonitor.markedRecording) {
            RecordingConfigChangedMonitor.configChangedReceived = true;
        }
    }
}
