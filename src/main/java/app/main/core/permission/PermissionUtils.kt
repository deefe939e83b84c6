package app.main.core.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.prompt.PermissionsManager

/** Checks the system permissions behind one of the app permission request codes (for example 1004, record audio). */
object PermissionUtils {

    /** True when every permission of the request code is granted; an unknown code is never granted. */
    @JvmStatic
    fun hasPermission(context: Context, requestCode: Int): Boolean {
        val permissions = PermissionsManager.permissionsByRequest.get(requestCode) ?: return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
