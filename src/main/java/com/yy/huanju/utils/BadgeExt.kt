package com.yy.huanju.utils

import android.content.ComponentName
import android.content.Context
import app.media.transfer.BadgeUpdater

/** Shows count on the launcher icon of component, through this device's badge strategy. */
fun Context.applyBadge(component: ComponentName, count: Int) {
    BadgeUpdater.BadgeImplHolder.impl.setBadgeCount(this, component, count)
}
