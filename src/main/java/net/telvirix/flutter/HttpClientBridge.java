/*
 * Adapts the HTTP client interface onto a shared plugin. The constructor takes the default
 * OkHttpClient and a map of named clients from a ConfigSource and stores them in static fields of
 * HttpPlugin. It then creates one HttpMethodHandler, and each request method forwards its URL,
 * client type, callbacks and payload to that handler. Because the clients live in statics, only
 * one bridge can be set up per process, and a second construction throws. init does nothing, so a
 * bridge is ready as soon as its constructor returns.
 */
package net.telvirix.flutter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import app.flutter.http.HttpPlugin;
import app.flutter.http.HttpResponse;
import app.flutter.terra.config.ConfigSource;
import app.flutter.terra.config.HttpClient;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import sg.bigo.mobile.android.flutter.http.HttpRequestType;
import sg.bigo.mobile.android.flutter.http.MethodCallHandlerImpl;

public final class HttpClientBridge implements HttpClient {
    /**
     * Created once per bridge after the static clients are set, and shared by every request method
     * below.
     */
    public final HttpMethodHandler methodHandler;

    /**
     * Both values are fetched from the provider before the setup check. A provider that returns
     * null therefore fails on the null check before HttpPlugin is touched.
     */
    public HttpClientBridge(final ConfigSource provider) {
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        final OkHttpClient defaultClient = provider.getConfig();
        final Map<String, OkHttpClient> customClients = provider.getConfigMap();
        Intrinsics.checkParameterIsNotNull(defaultClient, "defaultClient");
        Intrinsics.checkParameterIsNotNull(customClients, "customClients");
        // HttpPlugin.client acts as the one-time setup flag. Once any bridge has stored a client,
        // constructing another throws the plain Exception unchecked through rethrow, and the first
        // setup stays in place.
        if (HttpPlugin.client != null) {
            throw rethrow(new Exception("FlutterHttpPlugin has been already setup."));
        }
        // The client and the name map are published before the handler is created, so HttpPlugin
        // is fully set by the time a request can be made through this bridge.
        HttpPlugin.client = defaultClient;
        HttpPlugin.clientsByName = customClients;
        this.methodHandler = new HttpMethodHandler();
    }

    /**
     * Passes the URL and client type unchanged to the handler's get2. The outcome reaches the
     * caller only through the success or failure callback, never through a return value.
     */
    @Override
    public void getRequest(final String url, final String clientType, final Function1<? super HttpResponse, Unit> success, final Function1<? super IOException, Unit> failure) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        final MethodCallHandlerImpl methodHandler = this.methodHandler;
        Objects.requireNonNull(methodHandler);
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        methodHandler.get2(url, clientType, success, failure);
    }

    @Override
    public void init() {
    }

    /**
     * All six arguments must be non-null before they are handed to the handler's uploadFile.
     * Results come back only through the callbacks.
     */
    @Override
    public void postRequest(final String url, final String clientType, final String fileName, final String filePath, final Function1<? super HttpResponse, Unit> success, final Function1<? super IOException, Unit> failure) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        final MethodCallHandlerImpl methodHandler = this.methodHandler;
        Objects.requireNonNull(methodHandler);
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        methodHandler.uploadFile(url, clientType, fileName, filePath, success, failure);
    }

    /**
     * Unlike the other request methods, data is not null-checked, so a null body is passed through
     * to the handler's post together with requestType.
     */
    @Override
    public void sendRequest(final String url, final String clientType, final Object data, final HttpRequestType requestType, final Function1<? super HttpResponse, Unit> success, final Function1<? super IOException, Unit> failure) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(requestType, "requestType");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        final MethodCallHandlerImpl methodHandler = this.methodHandler;
        Objects.requireNonNull(methodHandler);
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(clientType, "clientType");
        Intrinsics.checkParameterIsNotNull(requestType, "requestType");
        Intrinsics.checkParameterIsNotNull(success, "success");
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        methodHandler.post(url, clientType, data, requestType, success, failure);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the inferred type parameter makes the compiler treat any Throwable as
        // unchecked. The declared RuntimeException is never actually returned; it only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
