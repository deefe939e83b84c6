package app.base.feature

import android.content.IntentFilter

/** Adds the action to the filter unless the filter already has it, so each action is held once. */
fun IntentFilter.addActionSafely(action: String) {
    if (!hasAction(action)) {
        addAction(action)
    }
}
