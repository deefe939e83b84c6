/*
 * Declares the debug and diagnostics contract for audio media analysis. Callers switch debug mode
 * on or off, choose which audio processing stages to collect diagnostics for through an enum set,
 * and can register a callback for periodic send and receive statistics. The implementation reports
 * diagnostic events and errors through the two diagnostic methods.
 */
package sg.bigo.hello.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.EnumSet;

/**
 * Debug interface used to collect media analysis
 */
public interface IRaldaLia {

    /**
     * 设置调试模式
     */
    void setDebugEnabled(Boolean isDebug);

    /**
     * 设置音频算法调试配置
     *
     * @param configs 调试配置项
     */
    void setDiagnosticConfigs(@NonNull EnumSet<AudioDiagnosticConfig> configs);


    /**
     * 日志
     */
    void onDiagnosticEvent(String key, String error, int quality);


    /**
     * 错误上报
     */
    void onDiagnosticError(@NonNull String error, int code, int state);

    /**
     * 音频算法调试配置枚举
     */
    enum AudioDiagnosticConfig {
        /**
         * Each constant carries the short text tag held in strValue. The near group, from here
         * through CONFIG_VAD_NEAR, names one stage each.
         */
        CONFIG_CAPTURE("capture"),
        CONFIG_PLAY("play"),
        CONFIG_ENCODE("encode"),
        CONFIG_DECODE("decode"),
        CONFIG_MIX_NEAR("mixnear"),
        CONFIG_AGC_NEAR("agcnear"),
        CONFIG_AEC_NEAR("aecnear"),
        CONFIG_NS_NEAR("nsnear"),
        CONFIG_VOL_NEAR("volnear"),
        CONFIG_AHC_NEAR("ahcnear"),
        CONFIG_ANALYSIS_NEAR("analysisnear"),
        CONFIG_SYNTHESIS_NEAR("synthesisnear"),
        CONFIG_VAD_NEAR("vadnear"),

        /**
         * The far group repeats the near stages in the same order, with a far suffix on each tag.
         */
        CONFIG_MIX_FAR("mixfar"),
        CONFIG_AGC_FAR("agcfar"),
        CONFIG_AEC_FAR("aecfar"),
        CONFIG_NS_FAR("nsfar"),
        CONFIG_VOL_FAR("volfar"),
        CONFIG_AHC_FAR("ahcfar"),
        CONFIG_ANALYSIS_FAR("analysisfar"),
        CONFIG_SYNTHESIS_FAR("synthesisfar"),
        CONFIG_VAD_FAR("vadfar"),
        /**
         * This is an extra near noise-suppression entry alongside CONFIG_NS_NEAR, with its own
         * tag.
         */
        CONFIG_NS_NEAR1("nsnear1");

        AudioDiagnosticConfig(String strValue) {
            this.strValue = strValue;
        }

        /**
         * The field is public and not final, so any holder of a constant can reassign its tag at
         * runtime.
         */
        public String strValue;
    }

    /**
     * 音频音质诊断
     */
    void setDiagnosticCallback(@Nullable DiagnosticCallback callback);

    /**
     * Audio statistics callback
     */
    interface DiagnosticCallback {

        /**
         * All four statistics are passed as plain ints, so any fractional value must be rounded by
         * the implementation before the call.
         */
        void onStats(final int sendKbps, final int recvKbps, final int lostRate, final int rtt);

    }

}
