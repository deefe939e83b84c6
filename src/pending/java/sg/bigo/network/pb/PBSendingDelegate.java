/*
 * Sends protobuf requests through a shared delegate and decompresses the responses.
 * sendPBWithExtras serializes the message and, when compressEnabled is set, zstd-compresses the
 * payload. It wraps the payload in a PbRequest with header entries, derives a sequence id from the
 * URI and hands the request to the injected ProtoSender. The response path goes through the static
 * decompress, which picks zstd or zlib from the response flags, and then through
 * ProtoCallback.parse. zstdBuffers and zlibState are shared by every call and guarded by
 * synchronized blocks. sender must be assigned before any send, or the send fails with code 2.
 */
package sg.bigo.network.pb;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.luben.zstd.Zstd;
import com.github.luben.zstd.ZstdDirectBufferCompressingStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Inflater;

import app.apm.util.AppUtils2;

import app.logging.Logger;

import base.sdk.proto.pb.PbRequest;
import base.sdk.proto.pb.PbResponse;
import base.sdk.proto.pb.compress.ZlibState;
import base.sdk.proto.pb.compress.ZstdBuffers;
import base.sdk.proto.pb.compress.ZstdDictionary;
import base.sdk.proto.pb.compress.ZstdInputStream;
import base.sdk.callback.pb.ProtoCallback;
import base.sdk.protocol.ProtoRequest;

import sg.bigo.svcapi.RequestCallback;

/**
 * 这是一个singleton，用于发送pb请求。
 * {@link #sendPB(String, GeneratedMessageLite, ProtoCallback)}
 * {@link #sendPBWithExtras(String, GeneratedMessageLite, Map, ProtoCallback)}
 */
public class PBSendingDelegate {

    private static final String DESC = "PBSendingDelegate";

    /**
     * Written into the flags of every outgoing PbRequest.
     */
    public final static int defaultFlags = 0x0;

    static {
        // Runs once, when the class is initialized, before any Zstd call made through this class.
        AppUtils2.loadLibrary("zstd-jni");
    }

    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first touched, and JVM class
     * initialization makes that creation happen only once.
     */
    public static class InstanceHolder {
        public static final PBSendingDelegate INSTANCE = new PBSendingDelegate();
    }

    /**
     * Returns null for null input, for empty decoded output and for a zstd error. Returns the
     * input unchanged when neither flag is set. When withZstd is true, the zlib branch is never
     * reached, because the zstd branch always returns.
     */
    public static byte[] decompress(PBSendingDelegate delegate, byte[] input, boolean withZstd, boolean withZlib) {
        if (input == null) {
            return null;
        }
        // zstd takes precedence over zlib
        if (withZstd) {
            ByteBuffer inputBuffer = ByteBuffer.wrap(input);
            ZstdBuffers buffers = delegate.zstdBuffers;
            // The lock is needed because each call overwrites the shared inputBuffer and
            // directBuffer fields of the delegate's buffers.
            synchronized (buffers) {
                buffers.inputBuffer = inputBuffer;
                // Flipping the new 1024-byte buffer sets its limit to 0, so it starts with nothing
                // readable.
                buffers.directBuffer = ByteBuffer.allocateDirect(1024);
                ((Buffer) buffers.directBuffer).flip();
                ZstdInputStream stream = new ZstdInputStream(buffers, buffers.directBuffer);
                try {
                    // The dictionary is set before any data is refilled or read.
                    stream.setDict(ZstdDictionary.dict);
                    buffers.refill(buffers.directBuffer);
                    // Initial capacity is twice the compressed size, for example 1000 for a
                    // 500-byte input. The stream grows beyond that if needed.
                    ByteArrayOutputStream output = new ByteArrayOutputStream(inputBuffer.remaining() * 2);
                    ByteBuffer chunk = ByteBuffer.allocateDirect(1024);
                    // Each pass decodes into chunk, flips it to expose what was written, copies it
                    // out and clears it. A pass that produces nothing retries only while
                    // directBuffer still holds input; otherwise it breaks, so a stalled stream
                    // cannot loop forever.
                    while (stream.hasRemaining()) {
                        stream.read(chunk);
                        ((Buffer) chunk).flip();
                        if (chunk.remaining() > 0) {
                            int remaining = chunk.remaining();
                            byte[] bytes = new byte[remaining];
                            chunk.get(bytes);
                            output.write(bytes, 0, remaining);
                            ((Buffer) chunk).clear();
                        } else if (buffers.directBuffer.hasRemaining()) {
                            ((Buffer) chunk).clear();
                        } else {
                            break;
                        }
                    }
                    // Empty output becomes null, which the response callbacks treat as failure
                    // code 2.
                    return output.size() > 0 ? output.toByteArray() : null;
                } catch (Exception e) {
                    Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
                    return null;
                } finally {
                    try {
                        // The close runs after a success or an exception alike, and its own errors
                        // are only logged.
                        stream.close();
                    } catch (Exception e) {
                        Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
                    }
                }
            }
        }
        if (withZlib) {
            ByteBuffer inputBuffer = ByteBuffer.wrap(input);
            ZlibState state = delegate.zlibState;
            synchronized (state) {
                // The Inflater is created lazily once and reused. Reset clears the state of the
                // previous stream before new input is set.
                if (state.inflater == null) {
                    state.inflater = new Inflater();
                }
                state.inflater.reset();
                // A wrapped array has position 0 and remaining equal to its length, so the whole
                // input is fed in.
                state.inflater.setInput(inputBuffer.array(), inputBuffer.position(), inputBuffer.remaining());
                byte[] chunk = new byte[1024];
                ByteArrayOutputStream output = new ByteArrayOutputStream(inputBuffer.remaining() * 2);
                int count = 0;
                try {
                    // The loop stops when the stream finishes or when the inflater needs more
                    // input, so truncated data ends the loop instead of spinning.
                    while (count >= 0 && !state.inflater.finished()) {
                        count = state.inflater.inflate(chunk);
                        if (count > 0) {
                            output.write(chunk, 0, count);
                        }
                        if (state.inflater.needsInput()) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A zlib error is only logged, and whatever was inflated before it is still
                    // returned.
                    Logger.exception("ZIPDecompressor", "uncompress", e);
                }
                return output.size() > 0 ? output.toByteArray() : null;
            }
        }
        // Reached only when neither compression flag is set.
        return input;
    }

    /**
     * Raw-bytes callback used by SendCallbackAdapter, which skips protobuf parsing.
     */
    public interface SendCallback {
        void onSuccess(byte[] response);
        void onFailure(int errCode);
    }

    public final ZstdBuffers zstdBuffers = new ZstdBuffers();
    public final ZlibState zlibState = new ZlibState();
    /**
     * Starts false. When set, outgoing payloads are zstd-compressed at level 3.
     */
    public boolean compressEnabled = false;

    private PBSendingDelegate() {
    }

    /**
     * The transport that every send goes through. While it is null, sendPBWithExtras reports
     * failure code 2.
     */
    public ProtoSender sender;

    /**
     * Same as sendPBWithExtras with no extras map.
     */
    public <E extends GeneratedMessageLite> boolean sendPB(String sUri, GeneratedMessageLite request, ProtoCallback<E> callback) {
        return sendPBWithExtras(sUri, request, null, callback);
    }
    public <E extends GeneratedMessageLite> boolean sendPBWithExtras(String sUri, GeneratedMessageLite request, Map<String, String> extras, ProtoCallback<E> callback) {
        // A blank URI or a null message fails at once with code 2, and no request is built.
        if (TextUtils.isEmpty(sUri) || request == null) {
            Logger.error(DESC, "sendLinkdPB fail, sUri: " + sUri + ", request: " + request);
            if (callback != null) {
                callback.onFailure(2);
            }
            return false;
        }
        if (sender == null) {
            Logger.error(DESC, "sendLinkdPB fail, mProtoSender is null");
            if (callback != null) {
                callback.onFailure(2);
            }
            return false;
        }
        byte[] payload = request.toByteArray();
        // Header key 5 marks the body as PROTOBUF and key 6 carries the URI.
        HashMap<Short, String> headers = new HashMap<>();
        headers.put((short) 5, "PROTOBUF");
        headers.put((short) 6, sUri);

        PbRequest pbRequest = new PbRequest();
        pbRequest.flags = defaultFlags;

        if (compressEnabled) {
            byte[] compressedPayload;
            if (payload == null) {
                compressedPayload = payload;
            } else {
                int length = payload.length;
                // compressBound gives the worst-case compressed size, so the target buffer can
                // hold the whole output.
                ByteBuffer target = ByteBuffer.allocateDirect((int) Zstd.compressBound(length));
                ByteBuffer source = ByteBuffer.allocateDirect(length);
                // After the put, the flip makes bytes 0 to length readable by the compressor.
                source.put(payload);
                ((Buffer) source).flip();
                // Locking zstdBuffers serializes compression with decompress calls on the same
                // delegate.
                synchronized (zstdBuffers) {
                    ZstdDirectBufferCompressingStream stream = null;
                    try {
                        stream = new ZstdDirectBufferCompressingStream(target, 3);
                        stream.compress(source);
                    } catch (Exception e) {
                        Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Exception e) {
                                Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
                            }
                        }
                    }
                }
                ((Buffer) target).flip();
                // The flip exposes only the bytes the compressor wrote. If compression threw
                // before writing anything, the array is empty and the fallback below applies.
                compressedPayload = new byte[target.limit()];
                target.get(compressedPayload);
                ((Buffer) target).rewind();
            }
            // On success, header keys 2 and 4 are set to "1" alongside the compressed body.
            // Otherwise the uncompressed payload is sent and a warning is logged.
            if (compressedPayload != null && compressedPayload.length > 0) {
                pbRequest.payload = compressedPayload;
                headers.put((short) 2, "1");
                headers.put((short) 4, "1");
            } else {
                pbRequest.payload = payload;
                Logger.warn(DESC, "compress fail, sUri: " + sUri);
            }
        } else {
            pbRequest.payload = payload;
        }

        pbRequest.headers = headers;
        pbRequest.extraKey = "";
        pbRequest.ext = "";
        // Every request carries empty extraKey, ext and attach, and an empty JSON object as meta.
        pbRequest.meta = "{}";
        pbRequest.attach = "";

        int seqId = 0;
        if (!TextUtils.isEmpty(sUri)) {
            // The URI hash is shifted left by 8 and the low byte is set to 0x15. For "a", 97
            // shifted left by 8 gives 24832, and OR 0x15 gives 24853. The top 8 bits of the hash
            // are lost in the shift.
            seqId = ((sUri.hashCode()) << 8);
            seqId |= 0x15;
        }

        boolean isSend = sender.send(pbRequest, new RequestCallback<PbResponse>() {
            public void onResponse(PbResponse response) {
                if (callback != null) {
                    if (response == null) {
                        callback.onFailure(2);
                        return;
                    }
                    byte[] response2 = response.payload;
                    if (response2 != null && response2.length > 0) {
                        // The zlib flag is bit 1 of flags. For flags 3, (3 & 2) >>> 1 is 1, so it
                        // is true. The zstd flag still takes precedence in decompress.
                        response2 = decompress(PBSendingDelegate.this, response2, response.isZstd(), (response.flags & 0x2) >>> 1 == 1);
                        if (response2 == null) {
                            callback.onFailure(2);
                            return;
                        }
                    } else {
                        // An empty or absent payload is parsed as an empty array instead of
                        // failing.
                        response2 = new byte[0];
                    }

                    E value;
                    try {
                        // A parse exception and a null result both end in failure code 2.
                        value = callback.parse(response2);
                    } catch (Exception e) {
                        callback.onFailure(2);
                        return;
                    }
                    if (value != null) {
                        callback.onSuccess(value);
                    } else {
                        callback.onFailure(2);
                    }
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    // Timeouts use their own failure code, 13, distinct from the code 2 used for
                    // every other failure.
                    callback.onFailure(13);
                }
            }
        }, seqId, extras);

        // Only reports whether the sender accepted the request; the outcome arrives through the
        // callback.
        return isSend;
    }

    /**
     * Transport injected through the sender field, which receives the built request, the response
     * callback, the sequence id and the optional extras.
     */
    public interface ProtoSender {
        <E extends ProtoRequest> boolean send(ProtoRequest request, RequestCallback<E> callback, int seqId, @Nullable Map<String, String> extras);
    }

}
