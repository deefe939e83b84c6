/*
 * Acts as a bound, writable property reference to the companion's defaultClient. Its name, owner
 * and JVM getter signature identify the property, and get and set read and write it on the
 * receiver passed at construction.
 */
package sg.bigo.mobile.android.flutter.http

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import okhttp3.OkHttpClient
import sg.bigo.mobile.android.flutter.http.FlutterHttpPlugin.FlutterHttpPluginCompanion

class FlutterHttpPluginCompanionIsInitialized1(receiver: FlutterHttpPluginCompanion): MutablePropertyReference0(receiver) {
    override val name: String
        get() = "defaultClient"
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FlutterHttpPluginCompanion::class.java)
    override fun getSignature(): String =
        "getDefaultClient()Lokhttp3/OkHttpClient;"
    override fun get(): Any? {
        return (receiver as FlutterHttpPluginCompanion).defaultClient
    }
    /**
     * The value is cast to OkHttpClient, so null or any other type makes the cast throw before
     * anything is assigned.
     */
    override fun set(value: Any?) {
        (receiver as FlutterHttpPluginCompanion).defaultClient = value as OkHttpClient
    }
}
