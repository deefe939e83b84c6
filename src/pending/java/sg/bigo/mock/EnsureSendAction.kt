/*
 * Task that holds a protocol message, a callback, a timeout and resend settings; owner is only a
 * constructor parameter and is not kept. Running it throws a NullPointerException.
 */
package sg.bigo.mock

import app.core3.ProtoMessage
import sg.bigo.svcapi.RequestCallback

class EnsureSendAction(
    owner: MockServerProtoSource,
    private val iProtocol: ProtoMessage,
    private val requestCallback: RequestCallback,
    private val timeout: Int,
    private val resendCount: Int,
    private val multiRes: Boolean,
    private val quickResend: Boolean
) : () -> Unit {

    override fun invoke() {
        throw(NullPointerException())
    }
}
