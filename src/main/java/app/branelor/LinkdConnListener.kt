/*
 * Passes link connection status changes to the upload controller. Only status 2 triggers an
 * update: the cached remote address is stored as the client IP, and the device's two-letter
 * country code is read. Both values go to the controller's native object when one exists.
 */
package app.branelor

import app.core.AppState
import solrilin.DeviceUtils
import app.callbacks.RennoRexUtils
import nerv.upload.UploadController
import net.renvatec.listener.LinkdConnListener as LinkdConnStatListener

class LinkdConnListener(val uploadController: UploadController): LinkdConnStatListener {
    /**
     * Cookie changes are ignored.
     */
    override fun onLinkdConnCookieChanged(ns: Int, cookie: ByteArray?) {

    }

    override fun onLinkdConnStat(stat: Int) {
        if (stat == 2) {
            // update client ip
            uploadController.clientIp =  RennoRexUtils.getCachedRemoteInt()
            // The stored field is passed rather than the fresh value, so the native object sees
            // exactly what the controller keeps.
            uploadController.nerv?.onClientIpChanged(uploadController.clientIp)
            // update country code
            val countryCode = DeviceUtils.getCountry2(AppState.getContext())
            uploadController.nerv?.onCountryCodeChanged(countryCode)
        }
    }
}
