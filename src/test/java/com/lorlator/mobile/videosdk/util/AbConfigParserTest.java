package com.lorlator.mobile.videosdk.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorlator.mobile.util.CPUFeatures;

import org.junit.Test;

/** Hardware encoding for 360p to 720p: on where the switch is on and the device reaches the RAM and CPU thresholds. */
public class AbConfigParserTest {

    @Test
    public void enoughMemoryAndAFastCpuTakeHardwareEncoding() {
        AbConfigParser.jsonConfigs.put("hwec_360p_to_720p_android_enabled", "1");
        AbConfigParser.jsonConfigs.put("hwec_360p_to_720p_android_ram", "3000");
        AbConfigParser.jsonConfigs.put("hwec_360p_to_720p_android_freq", "1800000");
        CPUFeatures.cachedMaxFreq = 2400000;
        CPUFeatures.totalMemoryMb = 3800;
        assertTrue(AbConfigParser.getInstance().shouldUseHwEncodeFor360pTo720p());
        CPUFeatures.totalMemoryMb = 2000;
        assertFalse(AbConfigParser.getInstance().shouldUseHwEncodeFor360pTo720p());
    }
}
