/*
 * Wraps a non-null OkHttpClient so it can be passed and shared as one object.
 */
package net.velrelor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class ClientHolder {
    public final OkHttpClient httpClient;

    public ClientHolder(OkHttpClient httpClient) {
        Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
        this.httpClient = httpClient;
    }
}
