package net.velrelor;

import b0.s.b.o_2;

import net.body.y_2;

/**
 * Wraps the shared HTTP client so it is supplied once and reused by every load.
 */
public final class ClientHolder {
    public final y_2 httpClient;

    public ClientHolder(y_2 httpClient) {
        o_2.g(httpClient, "httpClient");
        this.httpClient = httpClient;
    }
}
