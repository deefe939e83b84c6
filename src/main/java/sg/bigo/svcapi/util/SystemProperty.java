/*
 * Reads an Android system property through reflection by looking up the hidden
 * android.os.SystemProperties.get(String) method and caching the Method in a static field after
 * the first lookup. Each lookup or call failure is wrapped in the checked NoSuchPropertyException,
 * so callers handle a single exception type.
 */
package sg.bigo.svcapi.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemProperty {

    /**
     * Filled lazily by getProperty and reused by later calls; because it is public, any code that
     * assigns it changes what every later call invokes.
     */
    public static Method getPropertyMethod;

    public static String getProperty(String key) throws NoSuchPropertyException {
        try {
            if (getPropertyMethod == null) {
                synchronized (SystemProperty.class) {
                    // A thread that waited on the lock sees the Method already set by the first
                    // thread and skips a second lookup.
                    if (getPropertyMethod == null) {
                        Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                        getPropertyMethod = systemPropertiesClass.getMethod("get", String.class);
                        getPropertyMethod.setAccessible(true);
                    }
                }
            }
            if (getPropertyMethod != null) {
                // get is static, so the receiver is null; the boxed result is cast to String.
                return (String) getPropertyMethod.invoke(null, key);
            } else {
                return "";
            }
        } catch (ClassNotFoundException e) {
            throw new SystemProperty.NoSuchPropertyException(e);
        } catch (NoSuchMethodException e) {
            throw new SystemProperty.NoSuchPropertyException(e);
        } catch (InvocationTargetException e) {
            throw new SystemProperty.NoSuchPropertyException(e);
        } catch (IllegalAccessException e) {
            throw new SystemProperty.NoSuchPropertyException(e);
        } catch (Exception e) {
            throw new SystemProperty.NoSuchPropertyException(e);
        }
    }

    public static class NoSuchPropertyException extends Exception {
        public NoSuchPropertyException(Exception nsme) {
            super(nsme);
        }
    }
}
