/*
 * Server kinds passed to NetDetectStatHelper.reportDetectStat, limited to UNKNOWN and ECHO.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum NetDetectSrvType {
    UNKNOWN,
    ECHO
}
