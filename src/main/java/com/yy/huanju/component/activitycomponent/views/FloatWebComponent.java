/*
 * Provides a draggable floating web view, built on LightWebComponent, whose page can ask the app
 * to open a web dialog of a given size. initCustomSettings must run first. It sets mAvailableArea,
 * configures the web view, adds the lite page plugin and the openWebviewDialog native method,
 * registers this view as a JS event observer and hooks layout changes to fixLocation. Both the
 * native method and the JS event path end in showWebDialog. Every call to setLocation, and the end
 * of each drag, reports the view's centre and the area's size through StatisManager.
 */
package com.yy.huanju.component.activitycomponent.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.webcomponent.WebViewDialog;
import com.yy.huanju.webcomponent.light.LightWebComponent;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.livestats.StatisManager;
import app.util.CommonUtils;
import app.AppUtils;
import app.emotion.util.ChatUtil;
import q.y.a.floatview.FloatView;
import app.logging.ScreenUtils;
import app.media.transfer.NotchScreenUtils;
import app.webview.client.JSNativeShareCardCallback;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventListener;
import app.webview.bridge.WebHost;
import q.y.a.i6.webclient.WebViewClientBase;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.lite.LiteWebPage;

public class FloatWebComponent extends LightWebComponent implements FloatView, JsEventListener {

    /**
     * Width seen at the previous fixLocation call, starting at 0. fixLocation shifts the view left
     * by however much it grew since then, which keeps its right edge in place.
     */
    private int mPreWidth;

    /**
     * Region the view must stay inside, with its origin at 0,0: the full screen width by the
     * screen height minus the status bar. onAttachedToWindow, fixLocation and reportPositionToHive
     * all read it, so it must be set before any of them runs.
     */
    private Rect mAvailableArea;
    /**
     * Extra height kept clear below the view when fixLocation checks the bottom edge. It starts at
     * 0.
     */
    private int mTagViewHeight;

    public FloatWebComponent(@NonNull Context context) {
        this(context, null);
    }

    public FloatWebComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Native method the page calls by the name openWebviewDialog. It checks the size fields before
     * it opens the dialog.
     */
    public class OpenWebviewDialogMethod extends JsNativeMethodBase {

        public OpenWebviewDialogMethod() {
            super(null);
        }

        @Override
        public void handle(@NonNull JSONObject request, EventListener listener) {
            String url = request.optString("url");
            double width = request.optDouble("modalWidth");
            double radio = request.optDouble("modalRadio");
            // optDouble gives NaN when a key is missing, so NaN is rejected here along with
            // explicit zeros; a zero width or ratio would give an empty dialog
            // or a division by zero.
            if (Double.isNaN(width) || Double.isNaN(radio)
                    || Math.abs(width) < 0.0001 || Math.abs(radio) < 0.0001) {
                // Bad input ends here with an error callback and no dialog.
                JsNativeMethodBase.callbackErrorDefault(this, listener, -1, null, 4, null);
                return;
            }
            // Example: modalWidth 0.8 and modalRadio 1.6 on a 1080-pixel-wide screen open an 864
            // by 540 dialog.
            showWebDialog(url, width, radio);
        }

        @Override
        public String getMethodName() {
            return "openWebviewDialog";
        }
    }

    /**
     * Sends the view's centre (x + width/2, y + height/2, truncated to int) and the available
     * area's right and bottom edges as string fields of event 0103042.
     */
    private void reportPositionToHive() {
        HashMap<String, String> map = new HashMap<>();
        CommonUtils.putTwoStrings((int) (getX() + getWidth() / 2), map, "x",
                (int) (getY() + getHeight() / 2), "y");
        map.put("available_width", String.valueOf(mAvailableArea.right));
        map.put("available_height", String.valueOf(mAvailableArea.bottom));
        StatisManager.instance.reportEvent("0103042", map);
    }

    private void setupWebComponentPlugins() {
        // Host given to the LiteWebPage plugin. It offers this component as the client. Going back
        // is allowed only while the context is an Activity that is not finishing.
        WebHost host = new WebHost() {
            @Override
            public JSNativeShareCardCallback getWebClient() {
                return FloatWebComponent.this;
            }

            @Override
            public boolean canGoBack() {
                Context context = FloatWebComponent.this.getContext();
                if (!(context instanceof Activity)){
                    return false;
                }

                return !((Activity)context).isFinishing();
            }

            @Override
            public void onLoadFinished() {

            }
        };

        addFuntionalPlugin(new LiteWebPage(host));
    }

    /**
     * width is a fraction of the screen width and radio is width divided by height. With a
     * 1080-pixel screen, width 0.8 and radio 1.6 give w = 864 and h = 540, each truncated to int.
     */
    private void showWebDialog(String url, Double width, Double radio) {
        // Refreshes the cached metrics so that screenWidth matches the current screen before it is
        // scaled.
        ScreenUtils.refresh();
        int w = (int) (ScreenUtils.screenWidth * width);
        int h = (int) (w / radio);

        SafeDialogFragment fragment = WebViewDialog.newInstance(url, w, h);
        AppUtils.putIntArg(fragment, "key_fake_uir", 787220);
        Activity topActivity = AppState.getTopActivity();
        // The dialog is shown only when the top activity is a BaseActivity; otherwise the fragment
        // is built and left unshown.
        if (topActivity instanceof BaseActivity) {
            fragment.show(((BaseActivity) topActivity).getSupportFragmentManager(), "WebViewDialog");
        }
    }

    public int getZIndex() {return 0;}

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean handleNormalization() {return false;}

    @Override
    public boolean isMinimizable() {return false;}

    @Override
    public boolean handleMinimization() {return false;}

    @Override
    public boolean onClick() {return false;}

    @Override
    public boolean notifyMeWhenJsEventIsIntercepted() {
        return true;
    }

    @Override
    public void initCustomSettings() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int screenHeight;
        // On notched screens the height comes from the refreshed screenHeight field rather than
        // from getScreenHeight().
        if (NotchScreenUtils.hasNotch(AppState.getContext())) {
            ScreenUtils.refresh();
            screenHeight = ScreenUtils.screenHeight;
        } else {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        ScreenUtils.refresh();
        int screenWidth = ScreenUtils.screenWidth;
        // Subtracting the status bar height keeps the view from being placed under it at the
        // bottom edge.
        mAvailableArea = new Rect(0, 0, screenWidth, screenHeight - statusBarHeight);

        initWebViewSettings();
        setupWebComponentPlugins();
        // This call goes through the override below, which adds openWebviewDialog after the
        // parent's methods.
        addSelfJsNativeMethod();
        registerJsEventObserver(this);
        // Links that ChatUtil.isHelloScheme accepts go to the in-app deep link handler and are not
        // loaded in the web view. All other links load normally.
        addClientCallbackHandlers(new WebViewClientBase() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (ChatUtil.isHelloScheme(url)) {
                    ChatUtil.goToDeepLinkWeihuiActivity(FloatWebComponent.this.getContext(), url, (byte) 2);
                    return true;
                }
                return false;
            }
        });

        setWebViewBackgroundColor(0);
        // Returning true consumes every long press here, so none reaches the web view's own
        // handling.
        setWebViewOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Any relayout, including a size change caused by page content, runs the view back through
        // fixLocation.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                fixLocation();
            }
        });

        setMaxRetryLoadTime(3);
    }

    @Override
    public void addSelfJsNativeMethod() {
        super.addSelfJsNativeMethod();
        addJsNativeMethod(new OpenWebviewDialogMethod());
    }

    @Override
    public Rect availableArea() {
        return mAvailableArea;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Places the view at the area's bottom-right corner, fully outside it; the first layout's
        // fixLocation then pulls it in. Example: a 300x200 view in a 1080x2200 area ends up at x =
        // 780, y = 2000.
        setLocation(mAvailableArea.right, mAvailableArea.bottom);
    }

    @Override
    public boolean onReceiveJsEvent(JsEvent event) {
        // Events that the parent already handled stop here.
        if (super.onReceiveJsEvent(event)) {
            return true;
        }

        // openWebviewDialog also arrives as an event, with keys width and radio instead of
        // modalWidth and modalRadio. This path skips the zero and NaN checks. It counts as handled
        // even when params are missing or not numbers.
        switch (event.method) {
            case "openWebviewDialog": {
                Map<String, Object> args = event.params;
                if (args != null) {
                    String url = (String) args.get("url");
                    Object width = args.get("width");
                    Object radio = args.get("radio");
                    if (width instanceof Number && radio instanceof Number) {
                        showWebDialog(url, ((Number) width).doubleValue(), ((Number) radio).doubleValue());
                    }
                }
            }

                return true;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean handleDrag(float distX, float distY, MotionEvent event) {
        setTranslationX(getX() + distX);
        setTranslationY(getY() + distY);

        // Reports the position once, when the finger lifts, not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            reportPositionToHive();
        }
        return true;
    }

    /**
     * Every corrective move from fixLocation passes through here, so each one is also reported.
     */
    public void setLocation(int x, int y) {
        setX(x);
        setY(y);
        reportPositionToHive();
    }

    /**
     * Keeps the right edge fixed when the width changes, then pushes the view back inside the
     * area's right and bottom edges. Only the width shift is clamped at 0; the top is not clamped.
     */
    public void fixLocation() {
        float newX = Math.max(0, getX() + (mPreWidth - getWidth()));
        float newY = getY();
        float exceededWidth = getX() + getWidth() - mAvailableArea.right;
        float exceededHeight = getY() + getHeight() - mAvailableArea.bottom + mTagViewHeight;
        if (exceededWidth > 0) {
            newX = getX() - exceededWidth;
        }
        if (exceededHeight > 0) {
            newY = (int) (getY() - exceededHeight);
        }
        // Moves and reports only when a coordinate actually changed, so a relayout that leaves the
        // view in place sends no event.
        if (newX != getX() || newY != getY()) {
            setLocation((int) newX, (int) newY);
        }
        // Saved after the checks so the next call measures growth against this layout.
        mPreWidth = getWidth();
    }
}
