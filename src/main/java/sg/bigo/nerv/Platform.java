/*
 * Platform values stored in NervConfig.mPlatform; toString prints the constant name.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

@Keep
public enum Platform {
    P_ANDROID,
    P_IOS
}
