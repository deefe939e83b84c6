/*
 * Wraps a native key-exchange object as the packet codec for a TCP connection, choosing between
 * protocol version 0 and a newer version. The constructor and nextPacket read a process-wide
 * next-time version from native code only while NativeLoader2.loaded is false and loadState is
 * positive, and use 0 otherwise. nextPacket rebuilds the native object when that version differs
 * from the current one, and falls back to version 0 when no key comes out. parseLength then resets
 * the next-time version or clears loaded, depending on the native read result.
 */
package sg.bigo.sdk.exchangekey;

import java.nio.ByteBuffer;

import app.nativeload.NativeLoader2;
import app.net.tcp.PacketCodec;

public class TcpNativeExchangeKeyImpl implements PacketCodec {

    /**
     * Owned by this instance: nextPacket deletes and replaces it, and finalize deletes it.
     */
    public long nativeHandle;
    /**
     * Static, so only the first instance in the process sets the client version and the starting
     * next-time version.
     */
    public static boolean initPending = true;

    private native long newNativeKeyExchanger(int nextTimeVersion);

    private native void deleteNativeKeyExchanger(long handle);

    private native byte[] getCryptKey(long handle);

    private native boolean isProtoVersionValid(int version);

    private native int getNextTimeProtoVersion();

    private native void setNextTimeProtoVersion(int version);

    private native int getProtoVersion(long handle);

    private native int getProtoReqUri(long handle);

    private native void setClientVersion(int version);

    public TcpNativeExchangeKeyImpl() {
        if (initPending) {
            setClientVersion(NativeLoader2.loadAttempts);

            // A non-positive loadState starts at version 0, and any positive value starts at
            // version 1.
            if (NativeLoader2.loadState <= 0) {
                setNextTimeProtoVersion(0);
            } else {
                setNextTimeProtoVersion(1);
            }

            initPending = false;
        }

        int version = 0;

        if (!NativeLoader2.loaded && NativeLoader2.loadState > 0) {
            version = getNextTimeProtoVersion();
        }

        nativeHandle = newNativeKeyExchanger(version);
    }

    @Override
    public ByteBuffer nextPacket() throws Exception {
        int remoteV = 0;
        if (!NativeLoader2.loaded && NativeLoader2.loadState > 0)
            remoteV = getNextTimeProtoVersion();

        // 若最新协商的版本与本地版本不一致，需要删除之前的实例，重新创建新实例
        int local = getProtoVersion(nativeHandle);
        // Rebuild only when the negotiated version is valid and differs from the handle's version;
        // otherwise remoteV takes the handle's version, so the fallback below tests the version
        // actually in use. Example: local 0 with a valid next-time 1 gives a new version-1 handle.
        if (local != remoteV && isProtoVersionValid(remoteV)) {
            deleteNativeKeyExchanger(nativeHandle);
            nativeHandle = newNativeKeyExchanger(remoteV);
        } else {
            remoteV = local;
        }

        byte[] pkt = getCryptKey(nativeHandle);
        // no key from a newer protocol version: fall back to version 0
        if (pkt.length == 0 && remoteV >= 1) {
            deleteNativeKeyExchanger(nativeHandle);
            // Setting loaded makes later constructors and nextPacket calls use version 0 until
            // parseLength clears it.
            NativeLoader2.loaded = true;
            nativeHandle = newNativeKeyExchanger(0);
            pkt = getCryptKey(nativeHandle);
        }
        return ByteBuffer.wrap(pkt);
    }

    private native int readCryptKey(long nativeHandle, byte[] buff, int offset, int size);

    private native boolean encrypt(long nativeHandle, byte[] buff, int offset, int size);

    private native boolean decrypt(long nativeHandle, byte[] buff, int offset, int size);

    @Override
    public int parseLength(ByteBuffer buff) {
        // Reads the backing array from index 0 up to the limit and ignores the position, so the
        // buffer must be array-backed.
        int ret = readCryptKey(nativeHandle, buff.array(), 0, buff.limit());
        if (getProtoVersion(nativeHandle) >= 1) {
            // Applies only to a handle at version 1 or higher: results 0, 2, 3 and 4 clear loaded
            // so the next-time version is read again, and any other result sets that version to 0.
            if (ret != 0 && ret != 2 && ret != 4 && ret != 3) {
                setNextTimeProtoVersion(0); // 内部获取key失败，协商下次使用0
            } else {
                NativeLoader2.loaded = false;
            }
        }
        return ret;
    }

    @Override
    public ByteBuffer encode(ByteBuffer toEncoder) {
        // The array is sized to the limit but filled from the current position, so the position
        // must be 0 or get throws BufferUnderflowException; the transformed bytes are then written
        // back into the same buffer.
        int plen = toEncoder.limit();
        byte[] b = new byte[plen];
        toEncoder.get(b);
        decrypt(nativeHandle, b, 0, b.length);
        toEncoder.clear();
        toEncoder.put(b);
        toEncoder.flip();
        return toEncoder;
    }

    @Override
    public ByteBuffer decode(ByteBuffer v) {
        // The copy is sized to the limit, so only the packet's own bytes are encrypted and sent.
        byte[] buffer = new byte[v.limit()];
        v.get(buffer, 0, v.limit());
        // Rewinding leaves the caller's buffer readable from the start, while the transformed
        // bytes go into a new buffer.
        v.rewind();
        encrypt(nativeHandle, buffer, 0, buffer.length);
        return ByteBuffer.wrap(buffer);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Runs only when the object is garbage collected, so the native object lives until then.
        deleteNativeKeyExchanger(nativeHandle);
    }

    @Override
    public int getVersion() {
        return getProtoVersion(nativeHandle);
    }

    static {
        NativeLoader2.listener.onLibrariesLoaded(new String[]{"c++_shared", "exchangekey"});
    }

}
