package sg.bigo.mobile.android.flutter.terra.module

import core.sdk.flutter.adapter.terra.module.TextFormatter
import core.sdk.flutter.adapter.terra.module.http.HttpProfile
import core.sdk.flutter.adapter.terra.module.http.HttpService
import core.sdk.flutter.adapter.terra.module.network.HttpServiceImpl
import sg.bigo.mobile.android.flutter.terra.BaseAdapterProfileModule

/**
 * Binds HttpProfile to HttpService. The service is built from the profile by
 * createServiceFromProfile.
 */
class TerraHttpModule(profile: HttpProfile) : BaseAdapterProfileModule<HttpProfile, HttpService>(profile) {

    override fun createServiceFromProfile(profile: HttpProfile): TextFormatter {
        return HttpServiceImpl(profile)
    }

    /**
     * Module name returned to callers as "TerraHttp".
     */
    override fun getName(): String {
        return "TerraHttp"
    }

    override fun getServiceInterface(): Class<HttpService> {
        return HttpService::class.java
    }

}
