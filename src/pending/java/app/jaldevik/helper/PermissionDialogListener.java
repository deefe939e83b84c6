/*
 * Handles the outcome of a mic permission prompt for one seat. onFinish always requests the seat
 * operation through JaldeVikManager and, only when permission was not granted, reports a
 * permission dialog click stat. onGranted runs the granted step for the stored activity and
 * reports the same stat. Both reports send a LinkedHashMap under the same event id, so the keys
 * keep insertion order.
 */
package app.jaldevik.helper;

import android.app.Activity;

import kotlin.Metadata;

import com.yy.huanju.permission.PermissionReqStatisUtils;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;

import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;

@Metadata
public final class PermissionDialogListener implements PermissionsManager.PermissionCallback {
   public final Activity activity;
   public final int seatIndex;

   public PermissionDialogListener(int seatIndex, Activity activity) {
      this.seatIndex = seatIndex;
      this.activity = activity;
   }

   @Override
   public void onFinish(boolean granted) {
      // Runs before the grant check, so the seat operation is requested whether or not permission
      // was given.
      JaldeVikManager.getInstance().jaldeVikOperate(this.seatIndex, 1, 0, true);
      if (!granted) {
         PermissionReqStatisUtils action = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
         String fromAndroid = null;
         String authorityType = "1";
         String authorityAction;
         // The mask 8 has only the bit 8 set, so the tests against 1, 2 and 4 all give zero. As a
         // result, authorityAction becomes "1", authorityType stays "1" and fromAndroid becomes
         // "4".
         if ((8 & 1) != 0) {
            authorityAction = null;
         } else {
            authorityAction = "1";
         }
         if ((8 & 2) != 0) {
            authorityType = null;
         }
         if ((8 & 4) == 0) {
            fromAndroid = "4";
         }

         LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
         CommonUtils.putActionString(action, infoMap, "action");
         // With the values above, each of these null checks passes, so the map holds action plus
         // all three authority keys.
         if (authorityAction != null) {
            infoMap.put("sys_authority_action", authorityAction);
         }

         if (authorityType != null) {
            infoMap.put("sys_authority_type", authorityType);
         }

         if (fromAndroid != null) {
            infoMap.put("sys_authority_from_android", fromAndroid);
         }

         CommonUtils.concatMap("send permission dialog click stat infoMap:", infoMap);
         StatisManager.Holder.INSTANCE.reportEvent("0101000", infoMap);
      }

   }

   @Override
   public void onGranted() {
      RennoRexUtils.onMicPermissionGranted(this.activity);
      PermissionReqStatisUtils action = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
      String fromAndroid = null;
      String authorityAction;
      // The same mask as in onFinish applies: authorityAction here is "0", authorityType is "1"
      // and fromAndroid is "4", so all three keys are put.
      if ((8 & 1) != 0) {
         authorityAction = null;
      } else {
         authorityAction = "0";
      }
      String authorityType;
      if ((8 & 2) != 0) {
         authorityType = null;
      } else {
         authorityType = "1";
      }
      if ((8 & 4) == 0) {
         fromAndroid = "4";
      }

      LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
      CommonUtils.putActionString(action, infoMap, "action");
      if (authorityAction != null) {
         infoMap.put("sys_authority_action", authorityAction);
      }

      if (authorityType != null) {
         infoMap.put("sys_authority_type", authorityType);
      }

      if (fromAndroid != null) {
         infoMap.put("sys_authority_from_android", fromAndroid);
      }

      CommonUtils.concatMap("send permission dialog click stat infoMap:", infoMap);
      StatisManager.Holder.INSTANCE.reportEvent("0101000", infoMap);
   }
}
