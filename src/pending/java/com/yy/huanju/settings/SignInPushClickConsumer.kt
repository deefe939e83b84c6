/*
 * Handles throttled sign-in switch clicks by asking the fragment's view model to subscribe or
 * unsubscribe, using the inverted checked state.
 */
package com.yy.huanju.settings

import io.reactivex.functions.Consumer

class SignInPushClickConsumer(
    private val holder: SettingItemHolder,
    private val fragment: MessageNotificationFragmentKt
) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        // Does nothing if the fragment's view model has not been created yet.
        val vm = fragment.viewModel ?: return
        //CheckedTextView的状态同步后，此处取反即为预期的状态
        val shouldOpen = !holder.switchView.isChecked
        vm.subscribeSignInPush(shouldOpen)
    }
}
