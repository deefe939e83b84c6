package net.velrelor;

import kotlin.jvm.internal.Intrinsics;

import net.body.y_2;

/**
 * Wraps the shared HTTP client so it is supplied once and reused by every load.
 */
public final class ClientHolder {
    public final y_2 httpClient;

    public ClientHolder(y_2 httpClient) {
        Intrinsics.checkParameterIsNotNull(httpClient, "httpClient");
        this.httpClient = httpClient;
    }
}
