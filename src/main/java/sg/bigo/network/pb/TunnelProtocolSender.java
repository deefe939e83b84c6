/*
 * Wraps a tunnel client so callers can send a byte payload addressed by service name and uri and
 * get response bytes back, and so pushed packets reach registered raw listeners. Outgoing payloads
 * are zstd-compressed when enabled and tagged with extra headers. Incoming response and push
 * payloads go through one decompress path chosen by the packet's zstd flag or bit 1 of its flag
 * field. Zstd work in both directions locks the shared buffer holder, and zip inflation locks the
 * shared inflater holder, so concurrent sends and pushes reuse them one at a time.
 */
package sg.bigo.network.pb;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.luben.zstd.Zstd;
import com.github.luben.zstd.ZstdDirectBufferCompressingStream;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;

import app.logging.Logger;
import app.tunnel.TunnelSender;
import app.tunnel.callback.RawPushListener;
import app.tunnel.callback.TunnelResultListener;
import app.tunnel.compress.ByteBufferDrainer;
import app.tunnel.compress.InflaterState;
import app.tunnel.compress.ZstdDictHolder;
import app.tunnel.compress.ZstdStreamAdapter;
import net.calnelin.proto.TunnelPacket;
import net.calnelin.proto.TunnelRequest;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class TunnelProtocolSender {

    public final TunnelSender protoClient;
    public final InflaterState zipInflater;
    /**
     * Shared zstd state; its monitor also serializes compress with uncompressWithZstd even though
     * compress never touches its fields.
     */
    public final ByteBufferDrainer zstdBuffers;
    public final boolean compressEnabled;
    /**
     * Iterated on every push in insertion order; listeners added after construction still receive
     * later pushes because the callback reads this list each time.
     */
    public final List<RawPushListener> listeners = new ArrayList<>();

    public TunnelProtocolSender(TunnelSender protoClient, ByteBufferDrainer zstdBuffers,
                                InflaterState zipInflater, boolean compressEnabled) {
        this.protoClient = protoClient;
        this.zstdBuffers = zstdBuffers;
        this.zipInflater = zipInflater;
        this.compressEnabled = compressEnabled;

        // A null packet is ignored, an empty payload is delivered as an empty array, and a payload
        // that fails to decompress is dropped without notifying any listener.
        protoClient.addPushCallback(new PushCallBack<TunnelPacket>() {
            public void onPush(TunnelPacket pRes) {
                if (pRes != null) {
                    byte[] data;
                    if (pRes.payload == null || pRes.payload.length <= 0) {
                        data = new byte[0];
                    } else {
                        // bit 1 of the flag marks a zip-compressed payload
                        data = decompress(pRes.payload, pRes.isFlagOn(), (pRes.flag & 2) >>> 1 == 1);
                        if (data == null) {
                            Logger.warn("MultiProtocolTypeSendingDelegate", "recv tunnel push, but decompressed fail");
                            return;
                        }
                    }

                    // Keys 5 and 6 are the same headers send stores service name and uri under;
                    // String.valueOf turns a missing entry into the text "null" rather than a null
                    // reference.
                    String serviceName = String.valueOf(pRes.extraMap.get((short) 5));
                    String uri = String.valueOf(pRes.extraMap.get((short) 6));
                    for (RawPushListener listener : listeners) {
                        listener.onRawPush(serviceName, uri, data);
                    }
                }
            }
        });
    }

    /**
     * Returns false after reporting error code 2 when the uri is empty or there is no client;
     * otherwise it returns whatever sendRequest reports, and the outcome arrives later through the
     * callback.
     */
    public boolean send(final String uri, byte[] data, String serviceName, final TunnelResultListener callback, @Nullable Map<String, String> reportInfo) {
        if (TextUtils.isEmpty(uri)) {
            Logger.error("MultiProtocolTypeSendingDelegate", "doSend fail, uri: " + uri);
            if (callback != null) {
                callback.onFail(uri, 2);
            }
            return false;
        } else if (protoClient == null) {
            Logger.error("MultiProtocolTypeSendingDelegate", "doSend fail, mProtoSender is null");
            callback.onFail(uri, 2);
            return false;
        } else {
            boolean compress = compressEnabled;
            byte[] pData;

            Map<Short, String> headers = new HashMap<>();
            headers.put((short) 5, serviceName);
            headers.put((short) 6, uri);

            TunnelRequest pReq = new TunnelRequest();
            pReq.seqId = 0;

            // If compression yields null or an empty array, the raw bytes go out without headers 2
            // and 4, so the peer sees an uncompressed payload.
            if (compress) {
                pData = compress(data);
                if (pData != null && pData.length > 0) {
                    pReq.payload = pData;
                    // headers 2 and 4 mark the payload as compressed
                    headers.put((short) 2, "1");
                    headers.put((short) 4, "1");
                } else {
                    pReq.payload = data;
                    Logger.warn("MultiProtocolTypeSendingDelegate", "compress fail, sUri: " + uri);
                }
            } else {
                pReq.payload = data;
            }

            pReq.extraMap = headers;
            pReq.traceId = "";
            pReq.spanId = "";
            pReq.baggages = "{}";
            pReq.flags = "";

            // request id: hash of the uri with the low byte set to 21
            int reqId = 0;
            if (!TextUtils.isEmpty(uri)) {
                // Shifting drops the top 8 bits of the hash, and the OR fills the freed low byte.
                // For "a", hashCode 97 gives 97 << 8 = 24832, then 24832 | 21 = 24853.
                reqId = (uri.hashCode() << 8) | 21;
            }

            return protoClient.sendRequest(pReq, new RequestCallback<TunnelPacket>() {
                // Timeouts report code 13. A null response or a failed decompression reports code
                // 2.
                public void onTimeout() {
                    if (callback != null) {
                        callback.onFail(uri, 13);
                    }
                }

                public void onResponse(TunnelPacket pRes) {
                    if (callback != null) {
                        if (pRes == null) {
                            callback.onFail(uri, 2);
                        } else {
                            byte[] res;
                            // An empty response payload counts as success with an empty array and
                            // skips decompression.
                            if (pRes.payload == null || pRes.payload.length <= 0) {
                                res = new byte[0];
                            } else {
                                res = decompress(pRes.payload, pRes.isFlagOn(), (pRes.flag & 2) >>> 1 == 1);
                                if (res == null) {
                                    callback.onFail(uri, 2);
                                    return;
                                }
                            }
                            callback.onSuccess(uri, res);
                        }
                    }
                }
            }, reqId, reportInfo);
        }
    }

    /**
     * Copies the input into a direct buffer and compresses it at level 3 into a direct target
     * sized by Zstd.compressBound, so a whole frame fits. It then copies the flipped target into a
     * new array. Returns null only for null input. On exception, whatever reached the target is
     * returned, possibly an empty array, which send treats as failure.
     */
    private byte[] compress(byte[] data) {
        if (data == null) {
            return null;
        }
        int length = data.length;
        ByteBuffer target = ByteBuffer.allocateDirect((int) Zstd.compressBound(length));
        ByteBuffer source = ByteBuffer.allocateDirect(length);
        source.put(data);
        ((Buffer) source).flip();
        synchronized (zstdBuffers) {
            ZstdDirectBufferCompressingStream stream = null;
            try {
                stream = new ZstdDirectBufferCompressingStream(target, 3);
                stream.compress(source);
            } catch (Exception e) {
                Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
            } finally {
                // Closed before the target is flipped, so any bytes the stream writes on close are
                // counted in the limit.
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
        byte[] result = new byte[target.limit()];
        target.get(result);
        ((Buffer) target).rewind();
        return result;
    }

    /**
     * Zstd takes precedence when both flags are set. Null input, or null from either decoder,
     * gives null, which callers treat as failure.
     */
    private byte[] decompress(byte[] data, boolean zstd, boolean zip) {
        if (data == null) {
            return null;
        }

        // a payload with neither flag set is passed through unchanged
        byte[] newRes = data;

        if (zstd) {
            newRes = uncompressWithZstd(data);
        } else if (zip) {
            newRes = uncompressWithZip(data);
        }

        return newRes;
    }

    /**
     * Installs the input as the shared source and a fresh staging buffer on the holder, builds an
     * adapter over them with the decompression dictionary, then reads 1024-byte chunks into a
     * growing output stream. Returns null on any exception or when nothing was produced.
     */
    private byte[] uncompressWithZstd(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        synchronized (zstdBuffers) {
            zstdBuffers.source = buffer;
            zstdBuffers.staging = ByteBuffer.allocateDirect(1024);
            ((Buffer) zstdBuffers.staging).flip();
            ZstdStreamAdapter stream = new ZstdStreamAdapter(zstdBuffers, zstdBuffers.staging);
            try {
                stream.setDict(ZstdDictHolder.decompressDict);
                zstdBuffers.drainInto(zstdBuffers.staging);
                // Twice the input size is only an initial capacity; the stream grows past it.
                ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.remaining() * 2);
                ByteBuffer chunk = ByteBuffer.allocateDirect(1024);
                while (stream.hasRemaining()) {
                    stream.read(chunk);
                    ((Buffer) chunk).flip();
                    // A read that yields nothing retries while staging still holds bytes. It stops
                    // once staging is empty too, so the loop cannot spin without input.
                    if (chunk.remaining() > 0) {
                        int remaining = chunk.remaining();
                        byte[] bytes = new byte[remaining];
                        chunk.get(bytes);
                        out.write(bytes, 0, remaining);
                        ((Buffer) chunk).clear();
                    } else if (zstdBuffers.staging.hasRemaining()) {
                        ((Buffer) chunk).clear();
                    } else {
                        break;
                    }
                }
                // A frame that decompresses to zero bytes is reported as null, the same as a
                // failure.
                return out.size() > 0 ? out.toByteArray() : null;
            } catch (Exception e) {
                Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
                return null;
            } finally {
                try {
                    stream.close();
                } catch (Exception e) {
                    Logger.exception("ZSTDDecompressor", "uncompressWithZSTD", e);
                }
            }
        }
    }

    /**
     * Reuses one lazily created Inflater. It is reset before each payload so state from the
     * previous stream does not leak in.
     */
    private byte[] uncompressWithZip(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        synchronized (zipInflater) {
            if (zipInflater.inflater == null) {
                zipInflater.inflater = new Inflater();
            }
            zipInflater.inflater.reset();
            // The wrapped buffer's position is 0 and its remaining count is the full length, so
            // the whole input array is fed.
            zipInflater.inflater.setInput(buffer.array(), buffer.position(), buffer.remaining());
            byte[] chunk = new byte[1024];
            ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.remaining() * 2);
            int count = 0;
            try {
                while (count >= 0 && !zipInflater.inflater.finished()) {
                    count = zipInflater.inflater.inflate(chunk);
                    if (count > 0) {
                        out.write(chunk, 0, count);
                    }
                    // Stops when input is exhausted, so a truncated stream returns the partial
                    // output instead of null.
                    if (zipInflater.inflater.needsInput()) {
                        break;
                    }
                }
            } catch (Exception e) {
                Logger.exception("ZIPDecompressor", "uncompress", e);
                return null;
            }
            return out.size() > 0 ? out.toByteArray() : null;
        }
    }
}
