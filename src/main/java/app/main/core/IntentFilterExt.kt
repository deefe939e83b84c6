package app.main.core

import android.content.IntentFilter

/** Adds [action] to this filter; the filter is the one the receiver registers with. */
fun IntentFilter.addActionCompat(action: String) = addAction(action)
