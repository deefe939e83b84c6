package app.oaid

/** Receives the device's OAID once fetched; an empty string when none could be had. */
interface OaidCallback {
    fun onOaidResult(oaid: String)
}
