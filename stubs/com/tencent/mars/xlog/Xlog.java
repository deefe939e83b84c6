// Stand-in for Tencent Mars xlog: logging here goes through android.util.Log and no log files are
// written, so there is no file size to cap.
package com.tencent.mars.xlog;

public class Xlog {
    public static void setMaxFileSize(long size) {
    }
}
