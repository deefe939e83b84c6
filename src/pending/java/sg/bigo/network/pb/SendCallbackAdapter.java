/*
 * Adapts a PbResponse request callback to PBSendingDelegate.SendCallback, delivering the
 * decompressed payload as raw bytes without protobuf parsing. It handles null responses, empty
 * payloads and failed decompression the same way as the inner callback of sendPBWithExtras, with
 * code 2 for failures and 13 for timeouts.
 */
package sg.bigo.network.pb;

import base.sdk.proto.pb.PbResponse;

import sg.bigo.svcapi.RequestCallback;

class SendCallbackAdapter extends RequestCallback<PbResponse> {

    private final PBSendingDelegate.SendCallback callback;

    public SendCallbackAdapter(PBSendingDelegate pbSendingDelegate, PBSendingDelegate.SendCallback callback) {
        this.delegate = pbSendingDelegate;
        this.callback = callback;
    }

    private final PBSendingDelegate delegate;

    public void onResponse(PbResponse response) {
        if (callback != null) {
            if (response == null) {
                callback.onFailure(2);
                return;
            }
            byte[] response2 = response.payload;
            if (response2 != null && response2.length > 0) {
                // Decompression goes through the given delegate's shared buffers, so it takes the
                // same locks as that delegate's other calls.
                response2 = PBSendingDelegate.decompress(delegate, response2, response.isZstd(), (response.flags & 0x2) >>> 1 == 1);
                if (response2 == null) {
                    callback.onFailure(2);
                    return;
                }
            } else {
                // An empty or absent payload is reported as a success with a zero-length array.
                response2 = new byte[0];
            }

            callback.onSuccess(response2);
        }
    }

    @Override
    public void onTimeout() {
        if (callback != null) {
            callback.onFailure(13);
        }
    }

}
