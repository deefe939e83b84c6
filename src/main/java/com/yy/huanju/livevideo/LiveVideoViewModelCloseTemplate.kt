/*
 * Runs the shared close-template check on the view model's coroutine scope, so the caller does not
 * suspend.
 */
package com.yy.huanju.livevideo

import app.ui.dialog.LiveVideoFragmentViewModel as LiveVideoViewModel
import kotlinx.coroutines.launch

/**
 * 关闭场景
 */
fun LiveVideoViewModel.closeTemplate() {
    scope.launch { LiveVideoUtils.closeTemplate() }
}
