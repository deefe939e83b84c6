package com.yy.huanju.viewutil

/**
 * Remembers whether the owning fragment is currently shown to the user.
 */
class FragmentFirstVisibleHelper {
    var isVisible = false

    fun onVisible() {
        isVisible = true
    }
}
