/*
 * Answers TerraUserInfo/getUserInfo with the provider's getUserInfo result and
 * TerraUserInfo/getThirdPartyUserInfo with its getExtras result, initializing the module service
 * on the first matched call. Neither call reads arguments, and each replies success synchronously;
 * other names get the "no reg method" error.
 */
package sg.bigo.mobile.android.flutter.terra.module;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import bridge.module.MethodResult;
import bridge.module.TerraNamedModule;
import app.flutter.terra.config.UserInfoProvider;
import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;

import sg.bigo.mobile.android.flutter.terra.BaseAdapterModule;

public class TerraUserInfoModuleDelegate implements MethodHandler {

    public final TerraUserInfoModule module;
    /**
     * One flag covers both calls, so whichever call arrives first runs initService.
     */
    public boolean initialized = false;
    public TerraUserInfoModuleDelegate(TerraNamedModule namedModule) {
        module = (TerraUserInfoModule) namedModule;
    }

    @Override
    public void dispose() {
        // Registered names are built from module.getName(), while handle compares against the
        // literal TerraUserInfo prefix, so calls match only while getName returns "TerraUserInfo".
        KyivPlugin.registerHandler(module.getName() + "/" + "getUserInfo", this);
        KyivPlugin.registerHandler(module.getName() + "/" + "getThirdPartyUserInfo", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        if (("TerraUserInfo" + "/" + "getUserInfo").equals(call.method)) {
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            if (!initialized) {
                this.module.initService();
                initialized = true;
            }
            {
                BaseAdapterModule profileBridge = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                // Whatever getUserInfo returns, including null, is sent back unchanged as the
                // success value.
                methodResult.sendSuccess(((UserInfoProvider)profileBridge.getService()).getUserInfo());
            }
        } else if (("TerraUserInfo" + "/" + "getThirdPartyUserInfo").equals(call.method)) {
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            if (!initialized) {
                this.module.initService();
                initialized = true;
            }
            {
                BaseAdapterModule profileBridge = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                // The third-party call is served by getExtras, so changing what Flutter receives
                // for it means changing getExtras.
                methodResult.sendSuccess(((UserInfoProvider)profileBridge.getService()).getExtras());
            }
        } else {
            Context context = KyivBridge.context;
            result.error("no reg method " + call.method, "", null);
        }
    }
}
