package com.yy.huanju.livevideo

/**
 * 关闭场景
 */
suspend fun LiveVideoViewModel.closeTemplate() {
    // Delegates to the shared helper so the view model and other callers apply the same state
    // checks.
    LiveVideoUtils.closeTemplate()
}
