/*
 * Keeps voice changer and recording settings in the "voice_changer_pref" store: a window display
 * flag, per-channel share guide flags, recording delay and counters, and the recording config
 * mode. Fields are created with the store; share guide flags are instead built on each request.
 */
package app.pref;

import android.os.Build;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.util.CommonUtils;

public final class VoiceChangerPref extends PrefStore {
    public VoiceChangerPref(ConfigEntry env) {
        super(env, "voice_changer_pref");
    }

    public BaseCacheFile pribeZoDisplay = new BaseCacheFile(this, "key_voice_float_window_display", false);

    /**
     * Each call creates a new flag object whose key CommonUtils.concatStrInt forms from the fixed
     * prefix and shareChannel, so each channel has a key of its own; its start value is true.
     */
    public final BaseCacheFile getShareChannelUseGuide(int shareChannel) {
        return new BaseCacheFile(this, CommonUtils.concatStrInt("key_share_channel_is_show_use_guide_", shareChannel), true);
    }

    /**
     * 录音
     */
    //变声录音播放延时
    public CounterPref playRecordDelay = new CounterPref(this, "key_play_record_delay", Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 0 : 3);
    //是否开启过滤社交SDK开关
    public BaseCacheFile filterSocialSwitch = new BaseCacheFile(this, "key_filter_social_switch", true);
    //录音音量过大提示次数
    public CounterPref volumeTooLoudPromptsTimes = new CounterPref(this, "volume_too_loud_prompts_times", 0);
    /**
     * Counter starting at 0.
     */
    public CounterPref appRecordNumLargerThanZeroCount = new CounterPref(this, "app_record_num_larger_than_zero_count", 0);
    //录音配置回调模式，0 时可注册录音配置回调
    public CounterPref recordingConfigMode = new CounterPref(this, "key_recording_config_mode", 0);
}
