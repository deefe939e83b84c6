/*
 * Holds a final RequestParams and ConnectionService pair under the TokenTag marker interface, with
 * no behaviour of its own.
 */
package app.push.token;

import com.yy.sdk.config2.RequestParams;

import app.core3.ConnectionService;

public class TokenBinding implements TokenTag {

    public final RequestParams connection;
    public final ConnectionService listener;

    public TokenBinding(final RequestParams connection, final ConnectionService listener) {
        this.connection = connection;
        this.listener = listener;
    }
}
