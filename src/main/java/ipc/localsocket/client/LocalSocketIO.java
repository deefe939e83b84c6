/*
 * Sends and receives length-prefixed frames over one Android LocalSocket. Writes go through a
 * queue that each flush drains by one buffer, with follow-up flushes posted 100 ms apart on the
 * request handler. A ReaderThread started by the constructor reads in chunks, rebuilds frames and
 * hands each body to the listener, which also hears of disconnects found on either the read or the
 * write side. The reader keeps its own copies of the socket and listener, taken at construction.
 */
package ipc.localsocket.client;

import android.net.LocalSocket;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.Logger;
import app.push.util.PushHelper;

public class LocalSocketIO {
    private static final String TAG = "IPCLocalSocketIO";

    /**
     * Set to null by close(); flushQueue and its error path check it so they stop writing to a
     * closed socket.
     */
    public LocalSocket socket;

    /**
     * 待写出的数据队列
     */
    public ArrayList<byte[]> pendingWrites = new ArrayList<>();

    public interface Listener2 {
        void onDisconnected();

        void onData(int fakeUri, ByteBuffer data);
    }

    /**
     * Copied into the reader at construction, so replacing this field later changes only who hears
     * of write errors.
     */
    public Listener2 listener;

    public LocalSocketIO(LocalSocket socket, Listener2 l) {
        this.socket = socket;
        listener = l;
        ReaderThread r = new ReaderThread();
        Logger.info(TAG, "init socket.");
        r.socket = socket;
        r.listener = listener;
        r.start();
    }

    /**
     * Queues the whole backing array of the buffer, ignoring its position and limit, then writes
     * at most one queued item at once. Returns true even when no socket is open.
     */
    public boolean enqueue(ByteBuffer buffer) {
        synchronized (pendingWrites) {
            pendingWrites.add(buffer.array());
        }
        flushQueue();
        return true;
    }

    /**
     * Removes the head under the lock but writes outside it, so enqueue is not blocked by a slow
     * write. If items remain after the removal, another flush is posted 100 ms later; with three
     * buffers already queued and no new enqueues, the second goes out about 100 ms after the first
     * and the third about 200 ms after.
     */
    public final void flushQueue() {
        boolean hasMore = false;
        byte[] buffer = null;
        synchronized (pendingWrites) {
            if (pendingWrites.size() > 0) {
                buffer = pendingWrites.remove(0);
            }
            if (pendingWrites.size() > 0) {
                hasMore = true;
            }
        }

        // Read once so that a close() setting the field to null cannot cause a null dereference in
        // the middle of the write.
        final LocalSocket s = socket;
        if (buffer != null && s != null) {
            try {
                s.getOutputStream().write(buffer);
            } catch (IOException e) {
                // The listener is told of the failure before the socket is closed.
                if (socket != null) {
                    if (listener != null) {
                        listener.onDisconnected();
                    }
                    try {
                        // listener可能已关闭并置空socket
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }

        if (hasMore) {
            PushHelper.getRequestHandler().postDelayed(this::flushQueue, 100);
        }
    }

    /**
     * The field is nulled even if close throws. The reader thread holds its own reference and is
     * not signalled here.
     */
    public void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // 忽略关闭异常
            } finally {
                socket = null;
            }
        }
    }

    /**
     * Reads up to 1024 bytes per call into mBuffer and feeds each chunk to parseFrames, which may
     * deliver zero, one or several frames.
     */
    public static class ReaderThread extends Thread {
        public LocalSocket socket = null;
        public Listener2 listener;
        public AtomicBoolean running = new AtomicBoolean(false);
        public byte[] mBuffer = new byte[1024];
        public byte[] ipcFrameBuffer = new byte[4096];
        public ByteBuffer accumBuffer = ByteBuffer.allocate(2048);
        public ByteBuffer asmBuffer = ByteBuffer.allocate(2048);

        // 帧格式: int32 len(整帧长度); int32 fakeUri; body
        public final void parseFrames(byte[] b, int len) {
            ByteBuffer newAccumBuffer;
            // Grows to exactly the bytes held plus the new chunk; 2000 bytes held and a 1024-byte
            // chunk give a 3024-byte buffer. flip then put copies the held bytes across.
            if (accumBuffer.capacity() - accumBuffer.position() < len) {
                // 需要扩充接收缓冲区
                newAccumBuffer = ByteBuffer.allocate(accumBuffer.position() + len);
                accumBuffer.flip();
                newAccumBuffer.put(accumBuffer);
                accumBuffer = newAccumBuffer;
            }
            accumBuffer.put(b, 0, len);
            // Set on every call because a newly allocated buffer starts big-endian, while the
            // length and fakeUri are read little-endian.
            accumBuffer.order(ByteOrder.LITTLE_ENDIAN);

            int frameLen;
            int fakeUri;
            while (true) {
                // Four bytes are needed to read the length. A length under 8 cannot hold the two
                // header ints and throws; run catches that and treats it as a disconnect.
                if (accumBuffer.position() >= 4) {
                    frameLen = accumBuffer.getInt(0);
                    if (frameLen < 8) {
                        throw new IllegalStateException("invalid frame length " + frameLen);
                    }
                    // A partial frame waits for more data. With frameLen 20 and 15 bytes held the
                    // loop stops; once 20 or more are held, the 12-byte body is taken.
                    if (accumBuffer.position() < frameLen) {
                        break;
                    }
                    fakeUri = accumBuffer.getInt(4);
                    if (ipcFrameBuffer.length < frameLen) {
                        // 需要扩充asm缓冲区
                        ipcFrameBuffer = new byte[frameLen];
                    }
                    // flip sets the limit to the bytes held, position 8 skips the header, the get
                    // leaves the position at frameLen, and compact moves any bytes of the next
                    // frame to the front so the loop can parse it in the same call.
                    accumBuffer.flip();
                    accumBuffer.position(8);
                    accumBuffer.get(ipcFrameBuffer, 0, frameLen - 8);
                    accumBuffer.compact();
                    // assemble
                    if (asmBuffer.capacity() < frameLen) {
                        asmBuffer = ByteBuffer.allocate(frameLen);
                    }
                    asmBuffer.clear();
                    asmBuffer.put(ipcFrameBuffer, 0, frameLen - 8);
                    asmBuffer.flip();

                    Logger.info(TAG, "asmProto uri=" + fakeUri + ", length=" + len);
                    if (listener != null) {
                        listener.onData(fakeUri, asmBuffer);
                    }
                } else {
                    break; // 不符合frame,还需要进一步接收
                }
            }
        }

        @Override
        public void run() {
            Logger.info(TAG, "local socket thread start run.");
            running.set(true);
            while (running.get()) {
                if (socket == null) {
                    Logger.info(TAG, "thread return for socket is null");
                    break;
                }
                try {
                    InputStream input = socket.getInputStream();

                    // Blocks until data arrives; -1 means the peer closed, and that calls
                    // onDisconnected and closes the socket before exiting.
                    int len = input.read(mBuffer);
                    if (len != -1) {
                        parseFrames(mBuffer, len);
                    } else {
                        if (listener != null) {
                            listener.onDisconnected();
                        }
                        try {
                            socket.close();
                        } catch (IOException ee) {
                            // 忽略关闭异常
                        }
                        break;
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onDisconnected();
                    }
                    Logger.error(TAG, "thread localsocket return ", e);
                    break;
                }
            }
            running.set(false);
            Logger.info(TAG, "local socket thread end run.");
        }
    }
}
