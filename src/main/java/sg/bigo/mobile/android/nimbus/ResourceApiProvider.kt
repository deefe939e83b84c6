/*
 * Each invocation returns whatever the manager's client createSession call produces, typed as a
 * Loader.
 */
package sg.bigo.mobile.android.nimbus

import net.velrelor.Loader
import platform.base.mobile.android.nimbus.NimbusClientManager

class ResourceApiProvider(val instance: NimbusClientManager) : () -> Loader {
    override fun invoke(): Loader {
        return instance.client.createSession()
    }
}
