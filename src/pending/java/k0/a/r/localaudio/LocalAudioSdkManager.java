package k0.a.r.localaudio;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import java.util.HashMap;

import sg.bigo.media.localaudiosdk.AppType;
import sg.bigo.media.localaudiosdk.LocalAudioSdkJniProxy;

/**
 * Java-side wrapper over the native proxy; every call that reaches native code first checks
 * sdkCreated.
 */
public class LocalAudioSdkManager {
    public LocalAudioSdkJniProxy jniProxy = new LocalAudioSdkJniProxy();

    public CallbackHandler callbackHandler = null;
    public boolean sdkCreated = false;

    public volatile AppType appType = AppType.APPTYPE_UNKOWN;

    public int sampleRate = 44100;
    /**
     * Samples per 20 ms frame: 44100 * 20 / 1000 = 882. This is computed once at construction, so
     * changing sampleRate later does not update it.
     */
    public int frameSize = this.sampleRate * 20 / 1000;

    public Context context = null;
    public AudioManager audioManager;
    public SharedPreferences preferences;

    public float volume = -19.0F;
    public HashMap<String, Integer> options = new HashMap();

    // Stops whatever the previous session left running, chosen by the ordinal of its app type.
    public final void checkAppTypeWhenStart() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]checkAppTypeWhenStart mAppType" + this.appType);
        if (this.appType != AppType.APPTYPE_UNKOWN) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]checkAppTypeWhenStart last process is not stop with appType: " + this.appType.value());
            // The branch depends on the enum's declaration order; reordering AppType constants
            // changes which stop routine runs.
            switch(this.appType.ordinal()) {
                case 1:
                    this.stopLocalRecord();
                    break;
                case 2:
                    this.stopAudioEditor();
                    break;
                case 3:
                    this.stopEncodeAndRelease();
                    break;
                case 4:
                    LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopRecordSignalEncode");
                    // Without a created SDK this returns early and leaves appType set, so the next
                    // start check reports it again.
                    if (!this.sdkCreated) {
                        LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopRecordSignalEncode sdk not created");
                        return;
                    }

                    this.stopInternalLocalPlay();
                    // The Java field and the native session type are reset together so the two
                    // stay in agreement.
                    this.appType = AppType.APPTYPE_UNKOWN;
                    this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
            }
        }

    }

    /**
     * Returns -1 when the SDK is not created; callers must treat a negative value as unavailable.
     */
    public int getLocalPlayPosition() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]getLocalPlayCurrentPlayPosition");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]getLocalPlayCurrentPlayPosition sdk not created");
            return -1;
        } else {
            return this.jniProxy.get_karaoke_current_play_position();
        }
    }

    public int getLocalPlayFileDuration() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]getLocalPlayFileDuration");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]getLocalPlayFileDuration sdk not created");
            return -1;
        } else {
            return this.jniProxy.get_karaoke_file_duration();
        }
    }

    public void setLocalPlayVolume(int volume) {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]setLocalPlayVolume: " + volume);
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]setLocalPlayVolume sdk not created");
        } else {
            this.jniProxy.set_karaoke_volume(volume);
        }
    }

    public void stopAudioEditor() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopAudioEditor");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopAudioEditor sdk not created");
        } else {
            this.stopInternalLocalPlay();
            this.appType = AppType.APPTYPE_UNKOWN;
            this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
        }
    }

    public void stopEncodeAndRelease() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopEncodeAndRelease");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopEncodeAndRelease sdk not created");
        } else {
            this.stopInternalLocalPlay();
            this.appType = AppType.APPTYPE_UNKOWN;
            this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
        }
    }

    /**
     * Stops both the karaoke playback and local play; several stop paths share this routine before
     * clearing appType.
     */
    public final void stopInternalLocalPlay() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopInternalLocalPlay");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopInternalLocalPlay sdk not created");
        } else {
            this.jniProxy.stop_karaoke();
            this.jniProxy.stopLocalPlay();
        }
    }

    public void stopLocalRecord() {
        LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopLocalRecord");
        if (!this.sdkCreated) {
            LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopLocalRecord sdk not created");
        } else {
            LocalLog.debug("LocalAudioSdk", "[localAudioAPI]stopInternalLocalRecord");
            // This repeats the outer check. Native recording is stopped before playback so
            // recording ends first.
            if (!this.sdkCreated) {
                LocalLog.error("LocalAudioSdk", "[localAudioAPI]stopInternalLocalRecord sdk not created");
            } else {
                this.jniProxy.stopRecord();
            }

            this.stopInternalLocalPlay();
            this.appType = AppType.APPTYPE_UNKOWN;
            this.jniProxy.setAppTypeAndSessionId(AppType.APPTYPE_UNKOWN.value());
        }
    }

    public interface Callback {
    }
}
