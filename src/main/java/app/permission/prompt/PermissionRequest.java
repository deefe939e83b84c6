/*
 * Holds one permission request: its code, the permissions found for that code in
 * PermissionsManager's table, the callback, and the granted and denied lists.
 */
package app.permission.prompt;

import android.content.Context;

import java.util.ArrayList;

// Permission Request Holder
public class PermissionRequest {
  public int requestCode;
  public String[] permissions;
  public PermissionsManager.PermissionCallback callback;
  public ArrayList<String> grantedPermissions;
  public ArrayList<String> deniedPermissions;

  public PermissionRequest(Context context, int code) {
    this.requestCode = code;
    // SparseArray.get returns null for a code that is not in the table.
    this.permissions = PermissionsManager.permissionsByRequest.get(code);
  }
}
