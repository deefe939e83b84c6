/*
 * Task that holds a protocol message, a callback, an opt value, a timeout and a resend count;
 * owner is not kept. Running it throws a NullPointerException.
 */
package sg.bigo.mock

import app.core3.ProtoMessage
import sg.bigo.svcapi.RequestCallback

class MultiChannelEnsureSendAction(
    owner: MockServerProtoSource,
    private val iProtocol: ProtoMessage,
    private val requestCallback: RequestCallback,
    private val opt: Int,
    private val timeout: Int,
    private val resendCount: Int
) : () -> Unit {

    override fun invoke() {
        throw(NullPointerException())
    }
}
