/*
 * Builds a version-check request from the app's channel, version code and name and from device
 * details in android.os.Build, logs it and sends it; the reply goes to the RequestUICallback
 * passed in. Each call takes a fresh sequence id from ProtoSourceHelper.
 */
package app.version.check;

import android.os.Build;

import app.core.AppVersion2;

import app.ipc.client.ProtoSourceHelper;

import app.logging.Logger;

import app.push.util.PushHelper;

import app.versioncheck.HelloCheckVersionReq;


import sg.bigo.svcapi.RequestUICallback;

public class VersionChecker
{
    public static final String TAG;
    
    static {
        TAG = "a";
    }
    
    public static void checkVersion(final RequestUICallback requestUICallback) {
        final HelloCheckVersionReq helloCheckVersionReq = new HelloCheckVersionReq();
        helloCheckVersionReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        helloCheckVersionReq.lang = PushHelper.getLanguageCode();
        // os and appId are fixed values sent with every check.
        helloCheckVersionReq.os = 2;
        helloCheckVersionReq.channel = AppVersion2.getChannel();
        helloCheckVersionReq.appId = 18;
        helloCheckVersionReq.versionCode = AppVersion2.getVersionCode();
        helloCheckVersionReq.versionName = AppVersion2.getVersionName();
        helloCheckVersionReq.phoneBrand = Build.MODEL;
        helloCheckVersionReq.osVersion = Build.VERSION.RELEASE;
        // Extra device fields go into extInfo under their Build field names, such as the brand
        // under "BRAND".
        helloCheckVersionReq.extInfo.put("BRAND", Build.BRAND);
        helloCheckVersionReq.extInfo.put("MANUFACTURER", Build.MANUFACTURER);
        helloCheckVersionReq.extInfo.put("DISPLAY", Build.DISPLAY);
        helloCheckVersionReq.extInfo.put("FINGERPRINT", Build.FINGERPRINT);
        helloCheckVersionReq.extInfo.put("CPU_ABI", Build.CPU_ABI);
        helloCheckVersionReq.extInfo.put("CPU_ABI2", Build.CPU_ABI2);
        // The whole request, device fields included, is written to the log through its toString
        // before it is sent.
        Logger.e(VersionChecker.TAG, "checkVersion: " + helloCheckVersionReq);
        ProtoSourceHelper.getInstance().send(helloCheckVersionReq, requestUICallback);
    }
}
