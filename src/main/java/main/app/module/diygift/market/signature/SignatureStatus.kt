package main.app.module.diygift.market.signature

/** Edit state of one signature line in the DIY gift market. */
sealed class SignatureStatus {
    object Empty : SignatureStatus()
    object Editing : SignatureStatus()
    object Ready : SignatureStatus()
    object Locked : SignatureStatus()
}
