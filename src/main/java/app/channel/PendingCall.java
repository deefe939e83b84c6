/*
 * Holds one method-channel call: a method name, serializable arguments and a result callback. A
 * null result makes KyivBridge.dispatchCall send the call without awaiting a reply.
 */
package app.channel;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;

public class PendingCall {
    public String method;
    public Serializable arguments;
    public MethodChannel.Result result;

    public PendingCall(String method, Serializable arguments, MethodChannel.Result result) {
        this.method = method;
        this.arguments = arguments;
        this.result = result;
    }
}
