package net.melsatia;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.logging.Logger;

/**
 * Subclasses must extend a generic callback directly with a concrete message class, or no type can
 * be recovered.
 */
@SuppressWarnings({"rawtypes"})
public abstract class ProtoCallback {

    // Returns null when the type argument cannot be resolved or parseFrom fails; callers must
    // handle null.
    public final GeneratedMessageLite parseResponse(byte[] data) {
        Class<?> clazz = null;
        Type superClass = getClass().getGenericSuperclass();
        // Only the direct superclass is inspected, so an intermediate generic layer yields its
        // type variable and the lookup fails.
        if (superClass != null && superClass instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) superClass).getActualTypeArguments();
            String classname = arguments[0].toString();
            // Type.toString() yields "class <name>"; keep only the name
            String[] split = classname.split(" ");
            if (split.length < 2) {
                return null;
            }
            classname = split[1];
            try {
                clazz = Class.forName(classname);
            }  catch (ClassNotFoundException e) {
                Logger.error("GenericCallback", "getTargetActualTypeArgument failed ", e);
            }
        }
        if (clazz == null) {
            return null;
        }
        GeneratedMessageLite r = null;
        try {
            // Looks up the static parseFrom(byte[]) that protobuf-lite message classes provide.
            Method parseMethod = clazz.getMethod("parseFrom", byte[].class);
            r = (GeneratedMessageLite)parseMethod.invoke(null, data);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
        }
        return r;
    }
}
