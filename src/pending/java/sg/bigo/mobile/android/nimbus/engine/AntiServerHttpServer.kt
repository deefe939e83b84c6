package sg.bigo.mobile.android.nimbus.engine

import sg.bigo.mobile.android.nimbus.NimbusEngine

object AntiServerHttpServer : () -> HttpLoader {
    override fun invoke(): HttpLoader {
        val env = NimbusEngine.bridgeEnv.env
        // A non-null customHttpClient takes precedence; otherwise the default client is used.
        return if (env.customHttpClient() != null) HttpLoader(env.customHttpClient()!!) else HttpLoader(
            env.defaultHttpClient()
        )
    }
}
