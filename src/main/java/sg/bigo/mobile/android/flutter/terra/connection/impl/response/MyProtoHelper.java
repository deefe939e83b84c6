/*
 * Decodes count-prefixed sequences of nested response records from a buffer. The records go either
 * into a collection or into a map keyed by a primitive, a byte array or a string. Each element is
 * a fresh copy of the given ResponseInnerResult template, so all elements share its action lists
 * but fill their own fields. A buffer underflow anywhere aborts the whole read as
 * InvalidProtocolData. Any other exception in one element is logged and that element is skipped,
 * and the buffer stays wherever the failed read stopped.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

import android.util.Log;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MyProtoHelper {
    public static void unMarshall(ByteBuffer byteBuffer, Collection collection, ResponseInnerResult responseInnerResult) throws InvalidProtocolData {
        try {
            // A 4-byte count comes first; a negative count runs no iterations.
            int count = byteBuffer.getInt();
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    Marshallable item = responseInnerResult.copy();
                    try {
                        if (item instanceof Marshallable) {
                            item.unmarshall(byteBuffer);
                        }
                        collection.add(item);
                    } catch (BufferUnderflowException ex) {
                        // Rethrown so that the outer handler wraps it as InvalidProtocolData
                        // rather than logging it as a single-element failure.
                        throw ex;
                    } catch (Exception ex) {
                        Log.w("ProtoHelper", "unmarshal failed", ex);
                    }
                }
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public static void unMarshall(ByteBuffer byteBuffer, Map map, Class cls, ResponseInnerResult responseInnerResult) throws InvalidProtocolData {
        Object key;
        try {
            int count = byteBuffer.getInt();
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    // Each entry is read key first, then its record. For example, an Integer key
                    // takes 4 bytes before the record begins. An unsupported key class throws
                    // IllegalStateException, which escapes unwrapped.
                    if (cls == Short.class) {
                        key = Short.valueOf(byteBuffer.getShort());
                    } else if (cls == Integer.class) {
                        key = Integer.valueOf(byteBuffer.getInt());
                    } else if (cls == Byte.class) {
                        key = Byte.valueOf(byteBuffer.get());
                    } else if (cls == Long.class) {
                        key = Long.valueOf(byteBuffer.getLong());
                    } else if (cls == byte[].class) {
                        key = PushHelper.readShortLengthBytes(byteBuffer);
                    } else if (cls == String.class) {
                        key = PushHelper.readShortString(byteBuffer);
                    } else {
                        throw new IllegalStateException("unMarshall Map but unknown key type: " + cls.getName());
                    }
                    Marshallable item = responseInnerResult.copy();
                    try {
                        item.unmarshall(byteBuffer);
                        // A duplicate key replaces the earlier record.
                        map.put(key, item);
                    } catch (BufferUnderflowException ex) {
                        throw ex;
                    } catch (Exception ex) {
                        Log.w("ProtoHelper", "unmarshal failed", ex);
                    }
                }
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
