/*
 * Routes the five Flutter calls TerraLog/d, /e, /v, /w and /i to the matching method of the
 * module's EventReporter service. Each branch reads optional tag and msg strings from the argument
 * map, with both defaulting to empty. It then ensures the service is initialized, makes the report
 * and replies success with null. The branches differ only in the reporter method called, so adding
 * a level needs a registration in dispose, a branch here and a reporter method. Names that match
 * no branch get an error reply.
 */
package sg.bigo.mobile.android.flutter.terra.module;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import bridge.module.MethodResult;
import bridge.module.TerraNamedModule;
import app.flutter.terra.config.EventReporter;
import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;

import java.util.Map;

import sg.bigo.mobile.android.flutter.terra.BaseAdapterModule;

public class TerraLogModuleDelegate implements MethodHandler {

    /**
     * Cast in the constructor, so a named module of another type throws ClassCastException there.
     */
    public final TerraLogModule module;
    /**
     * All five branches share this flag through ensureInitialized, so the first log call at any
     * level initializes the service for all of them.
     */
    public boolean initialized = false;
    public TerraLogModuleDelegate(TerraNamedModule namedModule) {
        module = (TerraLogModule) namedModule;
    }

    @Override
    public void dispose() {
        // Registered names are built from module.getName(), while handle compares against
        // the literal TerraLog prefix. Both must stay the same or registered calls fall into the
        // error branch.
        KyivPlugin.registerHandler(module.getName() + "/" + "d", this);
        KyivPlugin.registerHandler(module.getName() + "/" + "e", this);
        KyivPlugin.registerHandler(module.getName() + "/" + "v", this);
        KyivPlugin.registerHandler(module.getName() + "/" + "w", this);
        KyivPlugin.registerHandler(module.getName() + "/" + "i", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        // Example: "TerraLog/d" with {tag: "net", msg: "ok"} calls d("net", "ok"), and with no
        // arguments it calls d("", ""). A non-String tag or msg throws ClassCastException.
        if (("TerraLog" + "/" + "d").equals(call.method)) {
            String tag = "";
            String msg = "";
            if (call.arguments != null && call.arguments instanceof Map) {
                Map<String, Object> args = (Map)call.arguments;
                Object tagObj = args.get("tag");
                if (tagObj != null) {
                    tag = (String) tagObj;
                }
                Object msgObj = args.get("msg");
                if (msgObj != null) {
                    msg = (String) msgObj;
                }
            }
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            ensureInitialized();
            {
                BaseAdapterModule bigResponse = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                ((EventReporter) bigResponse.getService()).d(tag, msg);
                // The success reply is sent only after d returns; an exception from the reporter
                // leaves handle before any reply is sent.
                methodResult.sendSuccess(null);
            }
        } else if (("TerraLog" + "/" + "e").equals(call.method)) {
            String tag = "";
            String msg = "";
            if (call.arguments != null && call.arguments instanceof Map) {
                Map<String, Object> args = (Map)call.arguments;
                Object tagObj = args.get("tag");
                if (tagObj != null) {
                    tag = (String) tagObj;
                }
                Object msgObj = args.get("msg");
                if (msgObj != null) {
                    msg = (String) msgObj;
                }
            }
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            ensureInitialized();
            {
                BaseAdapterModule bigResponse = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                ((EventReporter) bigResponse.getService()).e(tag, msg);
                // Same order as the d branch: the e-level report first, then a null success reply.
                methodResult.sendSuccess(null);
            }
        } else if (("TerraLog" + "/" + "v").equals(call.method)) {
            String tag = "";
            String msg = "";
            if (call.arguments != null && call.arguments instanceof Map) {
                Map<String, Object> args = (Map)call.arguments;
                Object tagObj = args.get("tag");
                if (tagObj != null) {
                    tag = (String) tagObj;
                }
                Object msgObj = args.get("msg");
                if (msgObj != null) {
                    msg = (String) msgObj;
                }
            }
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            ensureInitialized();
            {
                BaseAdapterModule bigResponse = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                ((EventReporter) bigResponse.getService()).v(tag, msg);
                methodResult.sendSuccess(null);
            }
        } else if (("TerraLog" + "/" + "w").equals(call.method)) {
            String tag = "";
            String msg = "";
            if (call.arguments != null && call.arguments instanceof Map) {
                Map<String, Object> args = (Map)call.arguments;
                Object tagObj = args.get("tag");
                if (tagObj != null) {
                    tag = (String) tagObj;
                }
                Object msgObj = args.get("msg");
                if (msgObj != null) {
                    msg = (String) msgObj;
                }
            }
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            ensureInitialized();
            {
                BaseAdapterModule bigResponse = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                ((EventReporter) bigResponse.getService()).w(tag, msg);
                methodResult.sendSuccess(null);
            }
        } else if (("TerraLog" + "/" + "i").equals(call.method)) {
            String tag = "";
            String msg = "";
            if (call.arguments != null && call.arguments instanceof Map) {
                Map<String, Object> args = (Map)call.arguments;
                Object tagObj = args.get("tag");
                if (tagObj != null) {
                    tag = (String) tagObj;
                }
                Object msgObj = args.get("msg");
                if (msgObj != null) {
                    msg = (String) msgObj;
                }
            }
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            ensureInitialized();
            {
                BaseAdapterModule bigResponse = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                ((EventReporter) bigResponse.getService()).i(tag, msg);
                methodResult.sendSuccess(null);
            }
        } else {
            Context context = KyivBridge.context;
            // Names that match no branch, such as "TerraLog/x", end here and get the error code
            // "no reg method TerraLog/x" with an empty message.
            result.error("no reg method " + call.method, "", null);
        }
    }

    /**
     * Calls initService at most once for this delegate. Every branch calls this after building its
     * MethodResult and before it reads getService.
     */
    public void ensureInitialized() {
        if (!initialized) {
            this.module.initService();
            initialized = true;
        }
    }
}
