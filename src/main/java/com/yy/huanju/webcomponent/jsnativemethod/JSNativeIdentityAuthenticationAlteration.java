/*
 * Serves the page's "identityAuthenticationAlteration" bridge call. It sends a check request for
 * the current uid and turns the server's reply into a success or error callback to the page. Only
 * a 200 reply with verifyStatus 1 succeeds. Before that success is reported,
 * PersonalInfoExportListener observers are notified through the publisher kept in EventRegistry.
 */
package com.yy.huanju.webcomponent.jsnativemethod;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.json.JSONObject;

import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;
import app.settings.export.PersonalInfoExportListener;
import app.settings.protocol.CheckAllowUserInfoReq;
import app.settings.protocol.CheckAllowUserInfoRes;
import app.callbacks.RennoRexUtils;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

import app.ipc.client.ProtoSourceHelper;
import app.jsbridge.EventListener;

import sg.bigo.svcapi.RequestCallback;

public final class JSNativeIdentityAuthenticationAlteration extends JsNativeMethodBase {
    public JSNativeIdentityAuthenticationAlteration(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "identityAuthenticationAlteration";
    }

    @Override
    public void handle(JSONObject jSONObject, final EventListener eventListener) {
        CheckAllowUserInfoReq checkAllowUserInfoReq = new CheckAllowUserInfoReq();
        // appId 18 is the same value the specialFocus handler puts in its request.
        checkAllowUserInfoReq.appId = 18;
        // The sequence id comes from the same ProtoSourceHelper instance that sends the request.
        checkAllowUserInfoReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        checkAllowUserInfoReq.uid = RennoRexUtils.getUid();
        String reqLog = "JSNativeIdentityAuthenticationAlteration req = " + checkAllowUserInfoReq;
        ProtoSourceHelper.getInstance().send(checkAllowUserInfoReq, new RequestCallback<CheckAllowUserInfoRes>() {

            @Override
            public void onResponse(CheckAllowUserInfoRes checkAllowUserInfoRes) {
                // A null response or any resCode other than 200 logs and reports failure -1 to the page.
                if (checkAllowUserInfoRes == null || checkAllowUserInfoRes.resCode != 200) {
                    Logger.error("JSNativeIdentityAuthenticationAlteration",
                            "PCS_CheckWhetherAllowUserInfoRes occur error, res = " + checkAllowUserInfoRes);
                    JsNativeMethodBase.callbackErrorDefault(JSNativeIdentityAuthenticationAlteration.this, eventListener, -1, null, 4, null);
                    return;
                }
                // Only verifyStatus 1 counts as success; any other value, e.g. 0 or 2, falls
                // through to the error callback with code 1.
                if (checkAllowUserInfoRes.verifyStatus == 1) {
                    // Look up (or create) the publisher for this listener type and notify all listeners through its proxy
                    Map publishers = EventRegistry.publishers;
                    Publisher publisher = (Publisher) publishers.get(PersonalInfoExportListener.class);
                    if (publisher == null) {
                        Class<PersonalInfoExportListener> listenerClass = PersonalInfoExportListener.class;
                        // Created on first use and stored in EventRegistry.publishers, so later
                        // calls for this listener type reuse it with the shared
                        // EventRegistry.observers; the Publisher is the proxy's invocation
                        // handler, so the call below is routed to it.
                        publisher = new Publisher<>(PersonalInfoExportListener.class, EventRegistry.observers);
                        publishers.put(listenerClass, publisher);
                    }
                    ((PersonalInfoExportListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                            new Class[]{publisher.eventClass}, publisher)).notifyUploadPersonalInfoImage();
                    // Success reaches the page only after the notification call has returned.
                    JSNativeIdentityAuthenticationAlteration.this.callbackSuccess(eventListener);
                    return;
                }
                // Reached for a 200 reply whose verifyStatus is not 1; the page sees code 1,
                // distinct from the -1 used for timeouts and failed replies.
                JsNativeMethodBase.callbackErrorDefault(JSNativeIdentityAuthenticationAlteration.this, eventListener, 1, null, 4, null);
            }

            @Override
            public void onTimeout() {
                // A timeout reports the same -1 as a null or non-200 reply, so the page cannot
                // tell them apart.
                Logger.error("JSNativeIdentityAuthenticationAlteration", "PCS_CheckWhetherAllowUserInfoReq timeout");
                JsNativeMethodBase.callbackErrorDefault(JSNativeIdentityAuthenticationAlteration.this, eventListener, -1, null, 4, null);
            }
        });
    }
}
