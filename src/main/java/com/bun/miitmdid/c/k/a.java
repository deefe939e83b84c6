/*
 * Loads an identifier-provider class by reflection when the class is first used, makes one
 * instance, and looks up its getOAID, getVAID and getAAID methods, each taking a Context. Each
 * step has its own try, so one failure leaves only its own field null and is just logged. The
 * reads themselves are declared as native methods.
 */
package com.bun.miitmdid.c.k;

import android.content.Context;

import androidx.annotation.Keep;

import java.lang.reflect.Method;

@Keep
public class a {

    @Keep
    private static Class<?> b;

    @Keep
    private static Object a_10;

    @Keep
    private static Method c;

    @Keep
    private static Method d;

    @Keep
    private static Method e;

    static {
        try {
            b = Class.forName("com.android.id.impl.IdProviderImpl");
            // b is assigned before newInstance runs, so if the instance can't be made, the three
            // method lookups still run but a_10 stays null.
            a_10 = b.newInstance();
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
        try {
            if (b != null) {
                c = b.getMethod("getOAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
        try {
            if (b != null) {
                d = b.getMethod("getVAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
        try {
            if (b != null) {
                a.e = b.getMethod("getAAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
    }

    @Keep
    public static native String a(Context context);

    @Keep
    private static native String a(Context context, Method method);

    @Keep
    public static native boolean a();

    @Keep
    public static native String b(Context context);

    @Keep
    public static native String c(Context context);

}
