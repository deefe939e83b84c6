/*
 * Declares a mock protocol tool with one lazily created ProtocolToolImpl instance for setting
 * listeners and sending typed mock requests.
 */
package com.yy.huanju.mock

import app.main.core.mock.ProtocolToolImpl
import app.ipc.client.IpcClient

interface ProtocolTool {
    companion object {
        val INSTANCE:ProtocolTool by lazy {
            ProtocolToolImpl()
        }
    }

    fun setListener(listener: IpcClient)
    fun unregisterListener()
    fun sendMockRequest(type:String, params:Map<String,String>)
}
