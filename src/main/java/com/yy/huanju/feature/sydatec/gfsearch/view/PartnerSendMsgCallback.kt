/*
 * Handles the result of the default greeting sent from a row's invite button. Success and network
 * failure both log and mark that uid's row as messaged through the fragment, while an error logs
 * the code and shows a toast.
 */
package com.yy.huanju.feature.sydatec.gfsearch.view

import q.y.a.l2.a.buddy.BuddyCallback
import app.logging.Logger
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.apm.util.AppUtils2

class PartnerSendMsgCallback(val uid: Int, val fragment: LordanorListFragment) : BuddyCallback {

    override fun onSuccess() {
        Logger.info(LordanorListFragment.TAG, "SendMsgSucc : $uid")
        fragment.handleSendMsgSucc(uid)
    }

    override fun onError(errorcode: Int) {
        Logger.error(LordanorListFragment.TAG, "send msg error : $uid , errorcode : $errorcode")
        // The row stays unmarked on error.
        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.a8m), 0, 0L, 6)
    }

    /**
     * A network failure is handled the same as success, so the lordanor still shows as messaged.
     */
    override fun onNetworkFail() {
        Logger.info(LordanorListFragment.TAG, "AddFriendSucc : $uid")
        fragment.handleSendMsgSucc(uid)
    }

}
