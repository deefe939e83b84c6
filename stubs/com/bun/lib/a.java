// Stand-in for the MSA device id SDK's logger: writes through android.util.Log.
package com.bun.lib;

import android.util.Log;

public class a {
    public static void a(String tag, String msg, Exception e) {
        Log.w(tag, msg, e);
    }
}
