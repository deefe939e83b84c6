/*
 * Holds the public TAG constant, whose value is the string NetDelegate.
 */
package com.yy.huanju.web.nimbus.webcache;

public final class NetDelegateKt {

    public static final String TAG = "NetDelegate";
}
