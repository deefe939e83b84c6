package app.web.jsnative;

import android.app.Activity;
import android.content.Context;

import app.main.client.AppUtils;
import app.callbacks.RennoRexUtils;
import app.main.client.image.ImageUtils;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.webview.bridge.WebHost;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.webcomponent.jsnativemethod.JSNativeSaveImage$saveImage$1;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;

import app.core.AppState;
import app.livestats.StatisManager;
import app.jsbridge.EventListener;

@kotlin.Metadata
public final class SaveImageHandler extends JsNativeMethodBase {

    public final int failCode;

    public final int cancelCode;

    public SaveImageHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
        this.failCode = -1;
        this.cancelCode = -2;
    }

    @Override
    public void handle(final JSONObject params, final EventListener listener) {
        Intrinsics.checkNotNullParameter(params, "p0");
        Activity activity = this.getActivity();
        PermissionRequest permissionRequest = new PermissionRequest(activity, 1005);
        permissionRequest.callback = new PermissionsManager.IPermissionCallback() {
            @Override
            public void onFinish(boolean result) {
                SaveImageHandler handler = SaveImageHandler.this;
                String webImage = params.optString("imageUrl");
                String base64Image = params.optString("imageBase64");
                if (ImageUtils.isBase64Image(base64Image)) {
                    Context context = AppState.getContext();
                    rx.Observable observable = ScalarSynchronousObservable.create(base64Image);
                    JSNativeSaveImage$saveImage$1 decode = JSNativeSaveImage$saveImage$1.INSTANCE;
                    observable.map(new RxFuncWrapper(decode)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveImageSubscriber(handler, listener, context));
                } else if (ImageUtils.isHttpUrl(webImage)) {
                    String fileName = CommonUtils.concat(AppUtils.md5(webImage), ".jpg");
                    Context context = AppState.getContext();
                    AppUtils.downloadImage(webImage, fileName, 1, ".jpg", new SaveImageDownloadListener(context, handler, listener));
                } else {
                    callbackErrorDefault(handler, listener, handler.failCode, null, 4, null);
                }
                if (!result) {
                    PermissionReqStatisUtils statAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    String fromAndroid = null;
                    String action;
                    if ((8 & 1) != 0) {
                        action = null;
                    } else {
                        action = "1";
                    }
                    String type;
                    if ((8 & 2) != 0) {
                        type = null;
                    } else {
                        type = "4";
                    }
                    if ((8 & 4) == 0) {
                        fromAndroid = "11";
                    }
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    CommonUtils.putAction(statAction, map, "action");
                    if (action != null) {
                        map.put("sys_authority_action", action);
                    }
                    if (type != null) {
                        map.put("sys_authority_type", type);
                    }
                    if (fromAndroid != null) {
                        map.put("sys_authority_from_android", fromAndroid);
                    }
                    CommonUtils.logMap("send permission dialog click stat infoMap:", map);
                    StatisManager.instance.reportEvent("0101000", map);
                }
            }

            @Override
            public void onGranted() {
                RennoRexUtils.showPermissionDeniedDialog(SaveImageHandler.this.getActivity());
                SaveImageHandler handler = SaveImageHandler.this;
                callbackErrorDefault(handler, listener, handler.cancelCode, null, 4, null);
                PermissionReqStatisUtils statAction = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                String fromAndroid = null;
                String action;
                if ((8 & 1) != 0) {
                    action = null;
                } else {
                    action = "0";
                }
                String type;
                if ((8 & 2) != 0) {
                    type = null;
                } else {
                    type = "4";
                }
                if ((8 & 4) == 0) {
                    fromAndroid = "11";
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                CommonUtils.putAction(statAction, map, "action");
                if (action != null) {
                    map.put("sys_authority_action", action);
                }
                if (type != null) {
                    map.put("sys_authority_type", type);
                }
                if (fromAndroid != null) {
                    map.put("sys_authority_from_android", fromAndroid);
                }
                CommonUtils.logMap("send permission dialog click stat infoMap:", map);
                StatisManager.instance.reportEvent("0101000", map);
            }
        };
        PermissionsManager.InstanceHolder.instance.request(this.getActivity(), permissionRequest);
    }

    @Override
    public String getMethodName() {
        return "saveImage";
    }
}
