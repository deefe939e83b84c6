/*
 * Finds, once at class load, reflective handles to Socket's impl field,
 * SocketImpl.getFileDescriptor and FileDescriptor's descriptor field, and makes them accessible.
 */
package app.net.tcp;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketImpl;

public class SocketAccess {

    public static Method getFileDescriptorMethod;
    public static Field descriptorField;
    public static Field implField;

    static {
        try {
            getFileDescriptorMethod = SocketImpl.class.getDeclaredMethod("getFileDescriptor");
            descriptorField = FileDescriptor.class.getDeclaredField("descriptor");
            implField = Socket.class.getDeclaredField("impl");
            getFileDescriptorMethod.setAccessible(true);
            descriptorField.setAccessible(true);
            implField.setAccessible(true);
        } catch (Throwable e) {
            // A failure on any lookup leaves all three null, so callers must check for null before
            // use.
            getFileDescriptorMethod = null;
            descriptorField = null;
            implField = null;
        }
    }
}
