@file:JvmName("UserPrefKeys")

package app.util

import app.config.uidcache.ConfigUidCache
import solrilin.DeviceUtils

/**
 * Prefix that scopes a preference key to the logged-in user: the unsigned uid and "_", so values
 * of different accounts on one device do not overwrite each other.
 */
fun userPrefKeyPrefix(): String =
    DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()) + "_"

/** [userPrefKeyPrefix] under the name PullStatusCallback calls on CommonUtils. */
fun CommonUtils.getPrefKeyPrefix(): String = userPrefKeyPrefix()
