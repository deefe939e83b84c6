/*
 * Transport kinds passed to NetDetectStatHelper.reportDetectStat, with UNKNOWN as the first
 * constant.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum NetDetectChannelType {
    UNKNOWN,
    TCP,
    UDP
}
