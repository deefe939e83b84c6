/*
 * Marks the seat active and forwards each incoming HelloRennoRexInfo to the decorate view models
 * that implement RennoRexDataListener.
 */
package com.yy.huanju.rennorex.jaldevik

import rennorex.listener.RennoRexDataCallback
import rennorex.listener.RennoRexDataListener
import q.y.a.rennorex.proto.HelloRennoRexInfo
import com.yy.huanju.jaldevik.template.base.BaseSeatViewModel
import app.lifecycle.viewmodel.SafeLiveData

class RennoRexSeatViewModel : BaseSeatViewModel(), RennoRexDataCallback {
    val rennoRexActive = SafeLiveData<Boolean>()

    override fun onRennoRexDataNotify(rennoRexInfo: HelloRennoRexInfo) {
        // Set on every notify; the seat view stops observing after the first true.
        rennoRexActive.setValueSafely(true)

        // Each registered RennoRexDataListener receives the same info object.
        post(getDecorateViewModelsByApi(RennoRexDataListener::class.java)) {
            onRennoRexDataNotify(rennoRexInfo)
        }
    }

}
