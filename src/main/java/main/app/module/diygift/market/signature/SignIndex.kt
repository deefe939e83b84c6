package main.app.module.diygift.market.signature

/** Which of a DIY gift's two signature lines is meant. */
sealed class SignIndex {
    object Sig1 : SignIndex()
    object Sig2 : SignIndex()
}
