/*
 * Answers Flutter method-channel calls for app information: package name, build mode, version code
 * and version name. Each recognised method replies once through result.success and returns at
 * once. A null or unknown method name falls through to result.notImplemented.
 */
package sg.bigo.mobile.android.flutter.app_info;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.core.AppState;
import app.core.AppVersion2;

public final class MethodCallHandlerImpl implements MethodChannel.MethodCallHandler {
    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        Intrinsics.checkParameterIsNotNull(methodCall, "call");
        Intrinsics.checkParameterIsNotNull(result, "result");
        String method = methodCall.method;
        if (method != null) {
            String value;
            switch (method) {
                case "appName":
                    value = AppVersion2.getPackageName();
                    Intrinsics.checkExpressionValueIsNotNull(value, "PackageUtils.getPackageName()");
                    result.success(value);
                    return;
                case "appBuildMode":
                    // When AppUtils.isRelease is set the mode is Release; otherwise AppState.debug
                    // picks Debug, else Release. The enum ordinal is sent, so Debug arrives as 0
                    // and Release as 3.
                    result.success((app.AppUtils.isRelease ? AppBuildMode.Release : AppState.debug ? AppBuildMode.Debug : AppBuildMode.Release).ordinal());
                    return;
                case "appBuildVersionCode":
                    // The version code is sent as a string, not as a number.
                    result.success(String.valueOf(AppVersion2.getVersionCode()));
                    return;
                case "appVersion":
                    value = AppVersion2.getVersionName();
                    Intrinsics.checkExpressionValueIsNotNull(value, "PackageUtils.getVersionName()");
                    result.success(value);
                    return;
                default:
                    break;
            }
        }
        result.notImplemented();
    }

    /**
     * Only the ordinal reaches the caller, so reordering these constants changes the values the
     * caller receives.
     */
    public enum AppBuildMode {
        Debug,
        Alpha,
        Beta,
        Release
    }
}
