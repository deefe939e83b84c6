/*
 * Wraps native string lookups; the public get passes the key straight to the one-argument native
 * call, and the overload with a default is private.
 */
package com.lorlator.mobile.mediasdk;

public class PropertiesGet
{
    private static native String native_get(String key, String def);

    private static native String native_get(String key);

    public static String get(String key)
    {
        return native_get(key);
    }
}
