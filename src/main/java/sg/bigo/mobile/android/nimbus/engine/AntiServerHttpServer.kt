/*
 * Builds an HttpResourceLoader on each invoke, wrapping the holder's custom client when one is set
 * and the default getClient() otherwise.
 */
package sg.bigo.mobile.android.nimbus.engine

import net.velrelor.HttpResourceLoader as HttpLoader
import platform.base.mobile.android.nimbus.NimbusClientHolder

object AntiServerHttpServer : () -> HttpLoader {
    override fun invoke(): HttpLoader {
        val env = NimbusClientHolder.manager.client
        return if (env.getCustomClient() != null) HttpLoader(env.getCustomClient()!!) else HttpLoader(
            env.getClient()
        )
    }
}
