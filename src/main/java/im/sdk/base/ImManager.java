/*
 * Static helpers for the message layer: fixed settings, checks that throw when a creator is
 * missing, and lookups gated on the shared messageManager field. getCurrentConversation and
 * getUserSettings both return null until messageManager is assigned, so it must be set before
 * either can yield a value.
 */
package im.sdk.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.im.MyMessageManager;
import com.yy.sdk.proto.YYServiceUnboundException;

import app.login.YYGlobals;
import app.chat.BaseMessageManager;
import app.chat.MessageMarker;
import app.chat.RemoteMessageListener;
import k0.a.x.e.message.IServiceMessageManager;

public abstract class ImManager extends ImBase {
    /**
     * Shared by every caller; when null, the two lookups below return null.
     */
    public static BaseMessageManager messageManager;

    public static boolean isEnabled() {
        return false;
    }

    public static byte getDefaultPriority() {
        return 10;
    }

    @Nullable
    public static MessageMarker getCurrentConversation() {
        // The cast requires the assigned manager to be a MyMessageManager; any other subtype
        // throws ClassCastException here.
        return messageManager == null ? null : ((MyMessageManager) messageManager).messageQueue;
    }

    @NonNull
    public static RemoteMessageListener getDefaultState() {
        return RemoteMessageListener.EMPTY;
    }

    @Nullable
    public static IServiceMessageManager getUserSettings() {
        // The result stays null when no manager is set or when the service lookup throws
        // YYServiceUnboundException, which is only printed.
        IServiceMessageManager userSetting = null;
        if (messageManager != null) {
            try {
                userSetting = YYGlobals.getServiceMessageManager();
            } catch (YYServiceUnboundException e) {
                e.printStackTrace();
            }
        }

        return userSetting;
    }

    public static int getRetryLimit() {
        return 2;
    }

    public static int getCacheMode() {
        return 4;
    }

    /** The message SDK's precondition checks before a manager is registered or the cache is read. */
    public static void checkMessageCreator() {
        java.util.Objects.requireNonNull(app.message.ipc.MessageIpcUtils.getMessageCreator(), "messageCreator");
    }

    /**
     * Like checkMessageCreator, this throws NullPointerException with the given label when the
     * creator is absent.
     */
    public static void checkEntityCreator() {
        java.util.Objects.requireNonNull(app.message.ipc.MessageIpcUtils.getEntityCreator(), "entityCreator");
    }

    public static void checkState() {
        java.util.Objects.requireNonNull(getDefaultState(), "state");
    }

    /** The chat cache may still be coming up (registerManager runs first), so this only logs. */
    public static void checkInitialized() {
        if (!app.message.ipc.MessageIpcUtils.isConnected()) {
            app.log.Log2.w("imsdk-message", "chat cache not initialized yet.");
        }
    }
}
