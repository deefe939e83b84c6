/*
 * A subclass names its response type as the generic argument. The base class finds that class by
 * reflection on the direct generic superclass and creates it through its no-argument constructor.
 * The class is cached in mResClass after the first lookup that finds it. getResClzName and
 * getResUri may create an instance early and park it in mNewInstance; the next getNewInstance
 * hands that one out instead of building another. mOldInstance keeps the last instance handed out,
 * so later name or uri queries need not create one. None of these fields is guarded for use across
 * threads.
 */
package app.core3;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.logging.Logger;

/**
 * 协议回调基类
 * 提供对协议响应实例的创建方法
 */
@SuppressWarnings({"WeakerAccess", "unchecked"})
public abstract class ProtocolBaseCallback<E extends ProtoMessage> {
    private static final String TAG = "ProttocolBaseCallback";

    private E mNewInstance;
    private E mOldInstance;
    private Class mResClass;

    /**
     * 获取泛型类型参数的实际Class
     * 通过反射从泛型信息中提取响应消息类型
     * 
     * @param clzz 当前类的Class
     * @return 泛型参数的Class
     */
    public static Class getTargetActualTypeArgument(Class clzz) {
        // Only the immediate superclass is read. A callback that extends a non-generic subclass of
        // this class gets a plain Class here, not a ParameterizedType, and ends up with null.
        Type type = clzz.getGenericSuperclass();
        
        // This is null when the class is Object, an interface, a primitive type or void.
        if (type == null) {
            return null;
        }

        if (type instanceof ParameterizedType) {
            Type[] ptypes = ((ParameterizedType) type).getActualTypeArguments();

            // Relies on Type.toString of a class being "class Name" or "interface Name" and takes
            // the second word. A type argument that is itself generic or a type variable gives no
            // such form and yields null or fails the lookup.
            String[] split = ptypes[0].toString().split(" ");
            if (split.length < 2) {
                return null;
            }
            String typeStr = split[1];

            try {
                // Class.forName(String) uses the class loader that defined this class, so the
                // response class must be visible to it.
                Class childClazz = Class.forName(typeStr);
                return childClazz;
            } catch (ClassNotFoundException e) {
                Logger.errorWithCause(TAG, "getTargetActualTypeArgument failed ", e);
                return null;
            }
        }

        return null;
    }
    
    /**
     * 创建新的响应消息实例
     * 使用反射创建响应消息类的实例
     * 
     * @return 创建的响应消息实例，创建失败则返回null
     */
    public E createNewInstance() {
        if (null == mResClass) {
            // A failed lookup leaves mResClass null, so the reflection and its logging run again
            // on every later call.
            mResClass = ProtocolBaseCallback.getTargetActualTypeArgument(this.getClass());
        }
        if (mResClass != null) {
            try {
                // This needs an accessible no-argument constructor. Only the two reflection
                // exceptions below are caught, so an exception thrown inside the constructor
                // itself reaches the caller.
                E res = (E) mResClass.newInstance();
                return res;
            } catch (IllegalAccessException e) {
                Logger.error(TAG, new StringBuilder("IProtocol.newInstance illegal access ")
                    .append(getClass().getSimpleName())
                    .toString());
            } catch (InstantiationException e) {
                Logger.error(TAG, new StringBuilder("IProtocol.newInstance instantiation fail ")
                    .append(getClass().getSimpleName())
                    .toString());
            }
        }
        return null;
    }

    /**
     * 获取新的响应消息实例
     * 如果已有实例则返回现有实例，否则创建新实例
     * 
     * @return 响应消息实例
     */
    final public E getNewInstance() {
        E res;
        // A pre-created instance is handed out once and then cleared, so the following call builds
        // a fresh one.
        if (mNewInstance != null) {
            res = mNewInstance;
            mOldInstance = mNewInstance;
            mNewInstance = null;
        } else {
            res = createNewInstance();
            mOldInstance = res;
        }
        return res;
    }

    /**
     * 获取响应消息类的名称（Class.forName 所用的名称）
     * 
     * @return 响应消息类的名称（Class.forName 所用的名称）
     */
    final public String getResClzName() {
        if (mNewInstance != null) {
            return mNewInstance.getClass().getName();
        } else if (mOldInstance != null) {
            return mOldInstance.getClass().getName();
        } else {
            // The instance is created only to learn its class, then kept in mNewInstance so the
            // next getNewInstance uses it instead of discarding the work.
            mNewInstance = createNewInstance();
            if (mNewInstance != null) {
                return mNewInstance.getClass().getName();
            }
        }
        Logger.error(TAG, "ProtocolBaseCallback getResClzName failed");
        return null;
    }

    /**
     * 获取响应消息的URI
     * 
     * @return 响应消息的URI，失败时返回-1
     */
    final public int getResUri() {
        if (mNewInstance != null) {
            return mNewInstance.uri();
        } else if (mOldInstance != null) {
            return mOldInstance.uri();
        } else {
            // This takes the same create-and-park path as getResClzName, because the uri is read
            // from an instance and not from the class.
            mNewInstance = createNewInstance();
            if (mNewInstance != null) {
                return mNewInstance.uri();
            }
        }
        Logger.error(TAG, "ProtocolBaseCallback getResUri failed");
        // -1 means no response instance could be created, for example when the generic argument
        // could not be resolved.
        return -1;
    }
}
