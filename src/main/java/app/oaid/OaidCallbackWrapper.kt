package app.oaid

/** Hands an OAID result on to an OaidListener. */
class OaidCallbackWrapper(private val listener: OaidListener) : OaidCallback {
    override fun onOaidResult(oaid: String) {
        listener.onOaid(oaid)
    }
}
