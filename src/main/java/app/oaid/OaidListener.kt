package app.oaid

/** Told the device's OAID when it arrives. */
interface OaidListener {
    fun onOaid(oaid: String)
}
