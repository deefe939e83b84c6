// Stand-in for com.tencent.smtt.utils.TbsLog (Tencent X5/TBS log): writes to android.util.Log.
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
