package platform.common.service.token

import android.os.IInterface
import android.os.RemoteException

/** The answer of a web auth-token request. */
interface TokenCallback : IInterface {

    @Throws(RemoteException::class)
    fun onTokenFailed(seqId: Int)

    @Throws(RemoteException::class)
    fun onGetTokenSuccess(uid: Int, appid: Int, authToken: String, seqId: Int)
}
