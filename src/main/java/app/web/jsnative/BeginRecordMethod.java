/*
 * Handles the page's "beginRecord" call. It makes sure the recording SDK is set up, then asks for
 * a runtime permission on the host activity. The reply to the page is not sent here: the listener
 * goes to RecordPermissionCallback, which the permission manager drives once the request finishes.
 */
package app.web.jsnative;

import android.app.Activity;

import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.webview.bridge.WebHost;
import app.voice.client.web.presenter.RecordPermissionCallback;
import app.voice.client.web.presenter.RecordPlayJsPresenter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class BeginRecordMethod extends JsNativeMethodBase {

    public BeginRecordMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
        RecordPlayJsPresenter recordPlayJsPresenter = RecordPlayJsPresenter.instance;
        // Initialization runs only when the presenter's static flag says it has not happened yet,
        // so repeated calls do not set the SDK up twice.
        if (!RecordPlayJsPresenter.initialized) {
            recordPlayJsPresenter.initRecordSdk();
        }
        Activity activity = getActivity();
        // With no live activity, nothing is requested and the listener is never called.
        if (activity != null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
            // 1004 is the request code this permission request carries through the permission
            // manager.
            PermissionRequest permissionRequest = new PermissionRequest(activity, 1004);
            permissionRequest.callback = new RecordPermissionCallback(eventListener, activity);
            PermissionsManager.InstanceHolder.instance.request(activity, permissionRequest);
        }
    }

    @Override
    public String getMethodName() {
        return "beginRecord";
    }
}
