/*
 * Keeps an IPC client connected to a named local socket and exchanges entities serialized through
 * Parcel over it. Connection attempts run on the request handler: a failed attempt retries after
 * 1000 ms and a disconnect reconnects at once. Outgoing entities are turned into frames and
 * enqueued on the current LocalSocketIO, and incoming response and push frames are unmarshalled
 * and passed to the callback.
 */
package ipc.localsocket.client;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Parcel;

import java.nio.ByteBuffer;

import app.ipc.client.IpcClient;
import app.logging.Logger;
import app.message.ipc.MessageIpcUtils;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import ipc.bridge.aidl.IClientBridge;
import ipc.bridge.aidl.IPushCallback;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;

/**
 * 基于localsocket的IPC客户端
 */
public class LsIpcImpl implements IClientBridge {
    private static final String TAG = "IPCClientBridgeLSImpl";
    // IPC的回调
    public IPushCallback callback;
    // localsocket address name
    public String address;
    // localsocket io
    public LocalSocketIO socketIO;


    /**
     * Called either from the reader thread or from a failed write on the request handler.
     */
    public LocalSocketIO.Listener2 listener = new LocalSocketIO.Listener2() {
        @Override
        public void onDisconnected() {
            // Dropping the IO makes the send methods return false until connectTask creates a new
            // one.
            socketIO.close();
            socketIO = null;

            // 立即重连
            scheduleConnect(0);
        }

        // fakeUri: -1005为response, -1001为push
        @Override
        public void onData(int fakeUri, ByteBuffer data) {
            // The callback must be an IpcClient at runtime, or the cast throws ClassCastException.
            if (fakeUri == -1005) {
                byte[] bytes = data.array();
                // Each branch obtains a Parcel, rewinds it to 0 before reading the entity and
                // recycles it before passing the entity on.
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                IPCResponseEntity entity = IPCResponseEntity.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                ((IpcClient) callback).handleResponse(entity);
            } else if (fakeUri == -1001) {
                byte[] bytes = data.array();
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                IPCPushEntity entity = IPCPushEntity.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                ((IpcClient) callback).handlePush(entity);
            } else {
                // Frames with other URIs are logged and dropped.
                CommonUtils.logWithInt("onData got unknown fakeUri ", fakeUri, TAG);
            }
        }
    };

    // 连接localsocket的任务
    public Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The old IO is closed before connecting, but the field is replaced only after a
                // new connection succeeds.
                if (socketIO != null) {
                    socketIO.close();
                }

                LocalSocket socket = new LocalSocket();
                // A failed connect closes the new socket and rethrows, so the outer catch
                // schedules a retry one second later.
                try {
                    socket.connect(new LocalSocketAddress(address));
                } catch (Exception e) {
                    socket.close();
                    throw e;
                }
                Logger.info(TAG, "local socket client connected.");
                socketIO = new LocalSocketIO(socket, listener);
            } catch (Exception e) {
                Logger.warn(TAG, "start localsocket failed.");
                scheduleConnect(1000);
            }
        }
    };

    /**
     * @param callback IPC的回调
     * @param address  localsocket address name
     */
    public LsIpcImpl(IPushCallback callback, String address) {
        this.callback = callback;
        this.address = address;

        scheduleConnect(0);
    }

    /**
     * 上行请求, request带序列化后的IPCRequestEntity
     */
    @Override
    public boolean sendRequest(IPCRequestEntity entity) {
        // Reads the field once so that the null check and the enqueue use the same IO. Returns
        // false without queuing when there is no connection; true means only that the frame was
        // queued.
        LocalSocketIO io = socketIO;
        if (io != null) {
            io.enqueue(MessageIpcUtils.toIpcBuffer(entity));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 注册push
     */
    @Override
    public boolean regPush(IPCRegPushEntity entity) {
        // Same pattern as sendRequest: returns false when disconnected and keeps nothing for
        // later.
        LocalSocketIO io = socketIO;
        if (io != null) {
            io.enqueue(MessageIpcUtils.toIpcBuffer(entity));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取消注册push
     */
    @Override
    public boolean unRegPush(IPCUnRegPushEntity entity) {
        LocalSocketIO io = socketIO;
        if (io != null) {
            io.enqueue(MessageIpcUtils.toIpcBuffer(entity));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除一条待发
     */
    @Override
    public boolean removeSend(IPCRemoveSendEntity entity) {
        LocalSocketIO io = socketIO;
        if (io != null) {
            io.enqueue(MessageIpcUtils.toIpcBuffer(entity));
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param delay 延迟多久执行
     */
    public final void scheduleConnect(int delay) {
        // Removing the queued connectTask first keeps at most one attempt waiting; a disconnect
        // during a 1000 ms retry wait replaces it with an immediate attempt.
        Logger.info(TAG, "scheduleNextDoStart localsocket.");
        PushHelper.getRequestHandler().removeCallbacks(connectTask);
        if (delay == 0) {
            PushHelper.getRequestHandler().post(connectTask);
        } else {
            PushHelper.getRequestHandler().postDelayed(connectTask, delay);
        }
    }
}
