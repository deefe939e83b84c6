// Stand-in for the MSA device id SDK: no device id service here, so no id is ever delivered and
// the listener is never called.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static void InitSdk(Context context, boolean isGetOAID, Object listener) {
    }
}
