package com.yy.huanju.undercover.soundeffect

/**
 * Callback that ignores the string it receives.
 */
val UnderCoverSoundDlParam1 = fun(it: String) {

}
