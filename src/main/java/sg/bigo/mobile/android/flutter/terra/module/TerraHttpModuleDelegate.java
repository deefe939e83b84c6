/*
 * Answers the Flutter method call TerraHttp/fetch by reading request fields from the call's
 * argument map and initializing the TerraHttpModule service once. It then forwards the request to
 * the HttpClient service as a GET, a JSON POST, a file POST or a form POST. Each forwarded request
 * carries success and error callbacks built around a MethodResult that wraps the channel result,
 * and in those branches handle itself sends no reply. Any other method name, or an HTTP method
 * other than GET and POST, gets an immediate error reply.
 */
package sg.bigo.mobile.android.flutter.terra.module;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import bridge.module.MethodResult;
import bridge.module.TerraNamedModule;
import app.flutter.terra.config.HttpClient;
import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;

import java.util.Map;

import sg.bigo.mobile.android.flutter.http.HttpRequestType;
import sg.bigo.mobile.android.flutter.terra.BaseAdapterModule;

public class TerraHttpModuleDelegate implements MethodHandler {

    public final TerraHttpModule module;
    /**
     * Turns true after the first matched fetch calls initService, so later fetches skip it.
     */
    public boolean initialized = false;

    public TerraHttpModuleDelegate(TerraNamedModule namedModule) {
        // The cast means that constructing this with any module other than a TerraHttpModule
        // throws ClassCastException.
        module = (TerraHttpModule) namedModule;
    }

    @Override
    public void dispose() {
        // The registered name comes from module.getName(), but handle matches the literal
        // TerraHttp/fetch. The two must stay equal for a call to be handled.
        KyivPlugin.registerHandler(module.getName() + "/" + "fetch", this);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        if (("TerraHttp" + "/" + "fetch").equals(call.method)) {
            String url = "";
            String method = "";
            String type = "";
            Object data = null;
            String fileName = null;
            String filePath = null;
            String clientType = "";
            // Missing or non-map arguments leave the defaults: empty url, method, type and
            // clientType, and null data, fileName and filePath. An empty method then ends in the
            // unsupported-method error. A non-String value under any string key throws
            // ClassCastException.
            if (call.arguments != null && call.arguments instanceof Map) {
                Map<String, Object> args = (Map)call.arguments;
                Object urlObj = args.get("url");
                if (urlObj != null) {
                    url = (String) urlObj;
                }
                Object methodObj = args.get("method");
                if (methodObj != null) {
                    method = (String) methodObj;
                }
                Object typeObj = args.get("type");
                if (typeObj != null) {
                    type = (String) typeObj;
                }
                data = args.get("data");
                fileName = (String) args.get("fileName");
                filePath = (String) args.get("filePath");
                clientType = (String) args.get("clientType");
                // clientType is set to empty here, unlike fileName and filePath, which stay null
                // when absent.
                if (clientType == null) clientType = "";
            }
            MethodResult methodResult = new MethodResult(result);
            Intrinsics.checkParameterIsNotNull(call.method, "name");
            // initService runs only when a fetch call matches, not at registration, and the flag
            // limits it to one call.
            if (!initialized) {
                this.module.initService();
                initialized = true;
            }

            {
                BaseAdapterModule bigResponse = module;
                Intrinsics.checkParameterIsNotNull(methodResult, "result");
                // The comparison is case-sensitive. Any method other than GET or POST, including
                // an empty one, gets an error reply.
                if (method.equals("GET")) {
                    ((HttpClient) bigResponse.getService()).getRequest(url, clientType, new FetchSuccess1(methodResult), new FetchError2(methodResult));
                } else if (method.equals("POST")) {
                    // The POST body format follows type. "json" sends data as JSON, "file" uploads
                    // the named file from filePath, and any other type, including an empty one,
                    // sends data as a form body. Example: {method: "POST", type: "xml"} reaches
                    // the FORMBODY branch.
                    if (type.equals("json")) {
                        ((HttpClient) bigResponse.getService()).sendRequest(url, clientType, data, HttpRequestType.JSON,
                                new FetchSuccess3(methodResult),
                                new FetchError4(methodResult));
                    } else if (type.equals("file")) {
                        HttpClient httpService = (HttpClient) bigResponse.getService();
                        // A file upload with no fileName or no filePath throws
                        // NullPointerException out of handle, and no error reply is sent to
                        // Flutter.
                        if (fileName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (filePath == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        httpService.postRequest(url, clientType, fileName, filePath,
                                new FetchSuccess5(methodResult),
                                new FetchError6(methodResult));
                    } else {
                        ((HttpClient) bigResponse.getService()).sendRequest(url, clientType, data, HttpRequestType.FORMBODY,
                                new FetchSuccess7(methodResult),
                                new FetchError8(methodResult));
                    }
                } else {
                    // The error code carries the method text, for example "unsupported http method
                    // PUT"; the message is empty and the details are null.
                    result.error("unsupported http method " + method, "", null);
                }
            }

        } else {
            Context context = KyivBridge.context;
            // Unmatched names get the error code "no reg method " followed by the name.
            result.error("no reg method " + call.method, "", null);
        }
    }

}
