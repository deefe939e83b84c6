/*
 * Declares HTTP calls as a Terra module. No method returns a value; each reports its outcome
 * through two callbacks, onsuc receiving an HttpResponse and onerror receiving an IOException.
 * postRequest and getRequest name a request by tag and channel, while sendRequest takes a site, a
 * uri, an untyped payload and an HttpRequestType.
 */
package app.flutter.terra.config;

import app.flutter.http.HttpResponse;
import bridge.module.TerraModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.IOException;

import sg.bigo.mobile.android.flutter.http.HttpRequestType;

public interface HttpClient extends TerraModule {
    //  Terra 抽象了 HTTP 接口
    void postRequest(String tag, String channel, String uri,
                     String parms, Function1<? super HttpResponse, Unit> onsuc,
                     Function1<? super IOException, Unit> onerror);


    void sendRequest(String protocSite, String uri, Object proSend, HttpRequestType proType,
                     Function1<? super HttpResponse, Unit> onsuc,
                     Function1<? super IOException, Unit> onerror);

    void getRequest(String tag, String channel, Function1<? super HttpResponse, Unit> onsuc, Function1<? super IOException, Unit> onerror);
}
