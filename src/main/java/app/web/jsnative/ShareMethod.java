/*
 * Implements the script's share call by turning request fields into a ShareManager.ShareContent
 * and passing it to the share SDK. handle fills the fields, checks the target platform, and asks
 * for a permission first when a type is given with base64 image data. doShare then builds the
 * content: it downloads an http image through ShareImageCallback first, or goes straight to
 * shareWithSdk. shareWithSdk hides the web host and turns the SDK's cancel, error, success and
 * uninstall events into replies. The fields carry state between these steps, and each call to
 * handle overwrites them.
 */
package app.web.jsnative;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.share.contacts.ShareDispatcher;
import app.share.contacts.ShareManager;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.media.transfer.GalleryFileUtils;
import app.media.transfer.OutputHolder;
import app.media.transfer.WebJsUtils;
import app.webview.bridge.WebHost;
import app.util.CommonUtils;
import com.draravik.MyApplication;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import app.core.AppState;
import app.livestats.StatisManager;
import app.jsbridge.EventListener;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import org.json.JSONObject;

@kotlin.Metadata
public final class ShareMethod extends JsNativeMethodBase {
   /**
    * These hold raw request values; handle resets and refills them on each call, and optString
    * turns missing keys into empty strings.
    */
   public String toPlatform;
   public String type;
   public String title;
   public String description;
   public String imageUrl;
   public String imageBase64;
   public String webpageUrl;
   /**
    * Built by doShare and read again by ShareImageCallback after the image download.
    */
   public ShareManager.ShareContent shareParams;
   /**
    * Reply codes: -1 when the SDK reports onUninstall, -2 on cancel, -3 for an unknown platform or
    * no dispatcher, and -4 for share, download or permission-path errors.
    */
   public int uninstallCode = -1;
   public int cancelCode = -2;
   public int paramErrorCode = -3;
   public int shareErrorCode = -4;

   public ShareMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
   }

   @Override
   public void handle(JSONObject p0, EventListener callback) {
      this.toPlatform = null;
      this.type = null;
      this.title = null;
      this.description = null;
      this.imageUrl = null;
      this.imageBase64 = null;
      this.webpageUrl = null;
      this.toPlatform = p0.optString("toPlatform");
      p0.optString("toPlatforms");
      this.type = p0.optString("type");
      this.title = p0.optString("title");
      this.description = p0.optString("description");
      this.imageUrl = p0.optString("imageUrl");
      this.imageBase64 = p0.optString("imageBase64");
      this.webpageUrl = p0.optString("webpageUrl");
      // Any platform name outside the five known strings fails at once with paramErrorCode,
      // including the empty string from a missing toPlatform.
      if (this.toPlatformCode() == null) {
         callbackErrorDefault(this, callback, this.paramErrorCode, null, 4, null);
         return;
      }

      // base64 image data: request permission before sharing
      if (!TextUtils.isEmpty(this.type) && WebJsUtils.isBase64Data(this.imageBase64)) {
         Activity activity = this.getActivity();
         // The request uses code 1005 and the current activity; the callbacks below run later,
         // when the permission flow reports back.
         PermissionRequest request = new PermissionRequest(activity, 1005);
         request.callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onGranted() {
               RennoRexUtils.showSettingsDialog(ShareMethod.this.getActivity());
               ShareMethod shareMethod = ShareMethod.this;
               JsNativeMethodBase.callbackErrorDefault(shareMethod, callback, shareMethod.shareErrorCode, null, 4, null);
               PermissionReqStatisUtils statAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
               String from = null;
               String action;
               // 8 & 1, 8 & 2 and 8 & 4 are all 0, so action is always "0", authorityType "4" and
               // from "11".
               if ((8 & 1) != 0) {
                  action = null;
               } else {
                  action = "0";
               }
               String authorityType;
               if ((8 & 2) != 0) {
                  authorityType = null;
               } else {
                  authorityType = "4";
               }
               if ((8 & 4) == 0) {
                  from = "11";
               }
               LinkedHashMap<String, String> map = new LinkedHashMap<>();
               // The LinkedHashMap keeps insertion order, so the stat action comes first, followed
               // by the authority fields.
               CommonUtils.putStatAction(statAction, map, "action");
               if (action != null) {
                  map.put("sys_authority_action", action);
               }
               if (authorityType != null) {
                  map.put("sys_authority_type", authorityType);
               }
               if (from != null) {
                  map.put("sys_authority_from_android", from);
               }
               CommonUtils.logWithValue("send permission dialog click stat infoMap:", map);
               StatisManager.INSTANCE.reportEvent("0101000", map);
            }

            @Override
            public void onFinish(boolean permitted) {
               // The share goes ahead whether or not permission was granted; a refusal also
               // reports a stat, with action "1".
               ShareMethod.this.doShare(callback);
               if (!permitted) {
                  PermissionReqStatisUtils statAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                  String from = null;
                  String action;
                  if ((8 & 1) != 0) {
                     action = null;
                  } else {
                     action = "1";
                  }
                  String authorityType;
                  if ((8 & 2) != 0) {
                     authorityType = null;
                  } else {
                     authorityType = "4";
                  }
                  if ((8 & 4) == 0) {
                     from = "11";
                  }
                  LinkedHashMap<String, String> map = new LinkedHashMap<>();
                  CommonUtils.putStatAction(statAction, map, "action");
                  if (action != null) {
                     map.put("sys_authority_action", action);
                  }
                  if (authorityType != null) {
                     map.put("sys_authority_type", authorityType);
                  }
                  if (from != null) {
                     map.put("sys_authority_from_android", from);
                  }
                  CommonUtils.logWithValue("send permission dialog click stat infoMap:", map);
                  StatisManager.INSTANCE.reportEvent("0101000", map);
               }
            }
         };
         PermissionsManager.InstanceHolder.instance.request(this.getActivity(), request);
      } else {
         this.doShare(callback);
      }
   }

   /**
    * Maps each of the five platform names to one code from "1" to "5"; a null or unknown name
    * gives null, which handle treats as a bad parameter.
    */
   public final String toPlatformCode() {
      String toPlatform = this.toPlatform;
      if (toPlatform != null) {
         switch (toPlatform) {
            case "wechatMoment":
               return "1";
            case "qq":
               return "4";
            case "qzone":
               return "5";
            case "weibo":
               return "3";
            case "wechatFriends":
               return "2";
            default:
               break;
         }
      }

      return null;
   }

   /**
    * Only "image" (giving "2") and "webpage" (giving "1") are known; anything else, including an
    * empty type, gives null, and that null is passed on as the share type.
    */
   public final String shareTypeCode() {
      String type = this.type;
      if (kotlin.jvm.internal.Intrinsics.areEqual(type, "image")) {
         return "2";
      }
      if (kotlin.jvm.internal.Intrinsics.areEqual(type, "webpage")) {
         return "1";
      }
      return null;
   }

   /**
    * The host is hidden before the dispatcher check, so it is hidden even when the call fails with
    * paramErrorCode.
    */
   public final void shareWithSdk(ShareDispatcher shareDispatcher, EventListener callback, String shareType) {
      WebHost componentProvider = this.componentProvider;
      if (componentProvider != null) {
         componentProvider.onHide();
      }

      if (shareDispatcher == null) {
         callbackErrorDefault(this, callback, this.paramErrorCode, null, 4, null);
         return;
      }

      ShareManager shareManager = ShareManager.getInstance();
      WebHost provider = this.componentProvider;
      // Each SDK outcome answers the script once: cancel, error and uninstall as errors with their
      // own codes, and success as success. A null host passes a null activity.
      shareManager.share(provider != null ? provider.getActivity() : null, shareType, shareDispatcher, new ShareDispatcher.ShareListener() {
         @Override
         public void onShareCancel() {
            ShareMethod shareMethod = ShareMethod.this;
            JsNativeMethodBase.callbackErrorDefault(shareMethod, callback, shareMethod.cancelCode, null, 4, null);
            Logger.logInfo("JSNativeMethod", "share image cancel");
         }

         @Override
         public void onShareError() {
            ShareMethod shareMethod = ShareMethod.this;
            JsNativeMethodBase.callbackErrorDefault(shareMethod, callback, shareMethod.shareErrorCode, null, 4, null);
            Logger.logDebug("JSNativeMethod", "share image error");
         }

         @Override
         public void onShareSuccess() {
            ShareMethod.this.callbackSuccess(callback);
            Logger.logInfo("JSNativeMethod", "share image succeed");
         }

         @Override
         public void onUninstall() {
            ShareMethod shareMethod = ShareMethod.this;
            JsNativeMethodBase.callbackErrorDefault(shareMethod, callback, shareMethod.uninstallCode, null, 4, null);
            Logger.logInfo("JSNativeMethod", "share uninstall");
         }
      });
   }

   public final void doShare(EventListener callback) {
      WebHost componentProvider = this.componentProvider;
      if (componentProvider != null) {
         componentProvider.onTitleChanged(MyApplication.instance.getString(R.string.ak7));
      }

      ShareManager.ShareContent shareParams = new ShareManager.ShareContent();
      boolean empty = TextUtils.isEmpty(this.type);
      // Base64 data is used only when type is non-empty. The decoded bytes become the thumbnail,
      // and the saved file path becomes imageUrl. For an image share with a non-empty path, that
      // path also becomes localImagePath.
      if (!empty && WebJsUtils.isBase64Data(this.imageBase64)) {
         byte[] bytes = WebJsUtils.base64ToBytes(this.imageBase64);
         shareParams.thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
         String path = WebJsUtils.saveBase64Image(this.imageBase64);
         if (kotlin.jvm.internal.Intrinsics.areEqual("image", this.type) && !TextUtils.isEmpty(path)) {
            shareParams.localImagePath = path;
         }

         shareParams.imageUrl = path;
      }

      // An http imageUrl replaces the saved base64 path in imageUrl, but the thumbnail decoded
      // from base64 stays.
      if (WebJsUtils.isHttpUrl(this.imageUrl)) {
         shareParams.imageUrl = this.imageUrl;
      }

      shareParams.title = this.title;
      shareParams.summary = this.description;
      shareParams.targetUrl = this.webpageUrl;
      shareParams.showErrorToast = false;
      this.shareParams = shareParams;
      // An http image has to be downloaded before sharing, so the SDK call moves to
      // ShareImageCallback; otherwise the content is shared at once.
      if (WebJsUtils.isHttpUrl(this.imageUrl)) {
         String downloadUrl = this.imageUrl;
         String platformCode = this.toPlatformCode();
         String filePath;
         // for QQ and Qzone the file goes to the gallery
         if (("4".equals(platformCode) || "5".equals(platformCode)) && kotlin.jvm.internal.Intrinsics.areEqual("2", this.shareTypeCode())) {
            // The file name is the URL's file name plus .jpg. If no gallery output is obtained,
            // filePath is empty and the download still starts with it.
            String fileName = AppUtils.getFileNameFromUrl(downloadUrl) + ".jpg";
            OutputHolder outHolder = GalleryFileUtils.getSaveToGalleryOutputStream(AppState.getContext(), 1, fileName, ".jpg");
            if (outHolder != null) {
               filePath = GalleryFileUtils.getFilePathFromGalleryByUri(AppState.getContext(), outHolder.uri);
            } else {
               filePath = "";
            }
         } else {
            // Other platforms, and any share type other than image, use the download photo path
            // derived from the URL.
            filePath = AppUtils.getDownloadPhotoPath(downloadUrl);
         }

         AppUtils.downloadImage(this.imageUrl, filePath, new ShareImageCallback(this, filePath, callback));
      } else {
         this.shareWithSdk(AppUtils.getShareDispatcher(this.toPlatformCode(), this.shareParams), callback, this.shareTypeCode());
      }
   }

   @Override
   public String getMethodName() {
      return "share";
   }
}
