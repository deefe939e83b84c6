package sg.bigo.mobile.android.nimbus

import net.velrelor.Loader

class ResourceApiProvider(val instance: NimbusSDKInstance) : () -> Loader {
    override fun invoke(): Loader {
        // Each invoke opens a new session on the shared client.
        return instance.client.createSession()
    }
}
