package com.yy.huanju.diy3dgift.download

/** Told when a skin fetch starts and when it ends, whatever the outcome. */
abstract class SkinFetchObserver {
    abstract fun onStart()
    abstract fun onComplete()
}
