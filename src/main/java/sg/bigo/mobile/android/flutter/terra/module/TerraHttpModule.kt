/*
 * Gives the HTTP bridge module the name "TerraHttp" and supplies its base class with HttpService
 * as the service interface and a factory that builds HttpServiceImpl from the profile.
 */
package sg.bigo.mobile.android.flutter.terra.module

import app.flutter.terra.config.ConfigSource as HttpProfile
import app.flutter.terra.config.HttpClient as HttpService
import net.telvirix.flutter.HttpClientBridge as HttpServiceImpl
import sg.bigo.mobile.android.flutter.terra.BaseAdapterProfileModule

class TerraHttpModule(profile: HttpProfile) : BaseAdapterProfileModule<HttpProfile, HttpService>(profile) {

    /**
     * Each call builds a fresh HttpServiceImpl from the profile, and nothing is cached here.
     */
    override fun createServiceFromProfile(profile: HttpProfile): HttpService {
        return HttpServiceImpl(profile)
    }

    override fun getName(): String {
        return "TerraHttp"
    }

    override fun getServiceInterface(): Class<HttpService> {
        return HttpService::class.java
    }

}
