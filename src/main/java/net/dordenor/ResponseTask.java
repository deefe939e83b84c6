/*
 * Delivers one response to its request callback on the thread that runs it; RetrySender.onResponse
 * posts it to its handler. The callback decides the form: either the raw buffer with the
 * response's uri, seq and class name, or the decoded message object.
 */
package net.dordenor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.log.Log2;

import sg.bigo.svcapi.RequestCallback;

public class ResponseTask implements Runnable {
    public final ByteBuffer buffer;
    public final RequestCallback callback;
    public final RetrySender sender;
    public final ProtoMessage response;

    public ResponseTask(RetrySender ensureSender, RequestCallback requestCallback, ByteBuffer byteBuffer, ProtoMessage protocol) {
        this.sender = ensureSender;
        this.callback = requestCallback;
        this.buffer = byteBuffer;
        this.response = protocol;
    }

    @Override
    public void run() {
        try {
            if (this.callback.needRawResponse()) {
                this.callback.onResponse(this.buffer, this.response.uri(), this.response.seq(), this.callback.getResClzName());
            } else {
                this.callback.onResponse(this.response);
            }
        } catch (Throwable th) {
            Log2.error("EnsureSender", "onResponse error " + th);
        }
    }
}
