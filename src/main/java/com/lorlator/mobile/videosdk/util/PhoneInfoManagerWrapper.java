/*
 * Sends a phone level, as an int, to a native method.
 */
package com.lorlator.mobile.videosdk.util;

public class PhoneInfoManagerWrapper {
    
    public static native void setPhoneLevel (int phoneLevel);

}
