/*
 * Guards against framework exceptions by rewriting Android internals through reflection. Each
 * ProtectionHook pairs an isEnabled check with an install step. The static block registers the
 * window, input-method and notification hooks in hooks, and the instrumentation hook in
 * instrumentationHooks. Hooks that proxy a system service route every call through invokeSafely,
 * which turns a thrown exception into a stats report and a default return value chosen by type.
 * WindowManagerHook also records the last window or view added in TokenMonitor's static fields,
 * which invokeSafely reads to describe a BadTokenException before reporting it.
 */
package app;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.logging.Logger;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.livestats.StatisManager;

import com.yy.huanju.config.HelloAppConfigSettings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

import k0.a.k.crash.ExceptionReporter;

import app.settings.SettingsProvider;

public class CrashProtection {

    public static final ArrayList<ProtectionHook> hooks = new ArrayList<>();
    public static final ArrayList<ProtectionHook> instrumentationHooks = new ArrayList<>();

    static {
        hooks.add(new InputMethodHook());
        hooks.add(new WindowManagerHook());
        hooks.add(new NotificationHook());

        instrumentationHooks.add(new InstrumentationHook());
    }

    /**
     * Replaces ActivityThread's Instrumentation so that DeadSystemException is swallowed.
     */
    public static class InstrumentationHook implements ProtectionHook {

        /**
         * True only on API 28 to 30 when the dead-exception switch is on. The switch comes from
         * remote settings once they are initialized, and from the launch preference otherwise, so
         * the hook can be decided before settings load. Example: API 29 with the switch on gives
         * true; API 31 gives false without reading the switch.
         */
        @Override
        public boolean isEnabled() {
            int sdkInt = Build.VERSION.SDK_INT;
            if(sdkInt<Build.VERSION_CODES.P||sdkInt>Build.VERSION_CODES.R){
                return false;
            }

            boolean deadExceptionEnable = false;
            if (SettingsProvider.isInitialized()) {
                deadExceptionEnable = SettingsProvider.get(HelloAppConfigSettings.class).getDeadExceptionEnable();
            } else {
                ConfigEntry entry = Preferences.deviceIdProvider;
                deadExceptionEnable = Preferences.LaunchPrefHolder.instance.isDeadExceptionCatch.get();
            }
            if (!deadExceptionEnable) {
                return false;
            }
            else {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R;
            }
        }

        /**
         * Fetches the current ActivityThread through its static currentActivityThread method and
         * writes a new ExceptionInstrumentation into its mInstrumentation field. The previous
         * Instrumentation object is not kept or delegated to. Any reflection failure is printed
         * and leaves the field unchanged.
         */
        @Override
        public void install() {
            try {
                Logger.info("CrashProtectionModule", "MyInstrumentation  onException hook");

                // new一个instrument
                ExceptionInstrumentation instrumentation = new ExceptionInstrumentation();

                // 先获取ActivityThread.currentActivityThread()的值
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
                Object activityThreadObject = currentActivityThreadMethod.invoke((Object) null);
                Class<?> activityThreadClassSecond = activityThreadObject.getClass();
                // The field is looked up on the returned object's own class, and setAccessible
                // lets the private field be written.
                Field mInstrumentationField = activityThreadClassSecond.getDeclaredField("mInstrumentation");
                mInstrumentationField.setAccessible(true);
                mInstrumentationField.set(activityThreadObject, instrumentation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static class ExceptionInstrumentation extends Instrumentation {

            /**
             * Returning true tells the framework the exception was handled. On API 24 and up, any
             * exception whose toString mentions DeadSystemException is therefore swallowed, and
             * every other exception takes the default path of super.onException.
             */
            @Override
            public boolean onException(Object obj, Throwable e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Logger.info("CrashProtectionModule", "MyInstrumentation  onException " + obj);
                    if (e.toString().contains("DeadSystemException")) {
                        return true;
                    }
                }
                return super.onException(obj, e);
            }

        }
    }

    /**
     * Wraps the input method manager's mService in a dynamic proxy, so every service call goes
     * through invokeSafely under the input_manager_exception tag; isEnabled always returns false.
     */
    public static class InputMethodHook implements ProtectionHook {

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void install() {
            final InputMethodManager imm = (InputMethodManager) AppState.getSystemService2(Context.INPUT_METHOD_SERVICE);
            try {
                final Field service = AppUtils2.findFieldInHierarchy(InputMethodManager.class, "mService");
                Object originService = service.get(imm);
                // The proxy implements every interface of the original object and forwards to it.
                // A null original service throws here and is caught by the Throwable branch,
                // leaving mService untouched.
                service.set(imm, Proxy.newProxyInstance(originService.getClass().getClassLoader(), originService.getClass().getInterfaces(), new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        return invokeSafely("input_manager_exception", method, originService, args);
                    }
                }));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Intercepts messages on the ActivityThread's mH handler before the handler's own handling and
     * swallows selected remote crash messages; enabled only below API 28.
     */
    public static class NotificationHook implements ProtectionHook {

        @Override
        public boolean isEnabled() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
        }

        @Override
        public void install() {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                final Field f = activityThreadClass.getDeclaredField("sCurrentActivityThread");
                f.setAccessible(true);
                // sCurrentActivityThread is static, so the argument to get is ignored; a null
                // value means there is no ActivityThread yet, and nothing is installed.
                Object object = f.get(activityThreadClass);
                if (object == null) {
                    return;
                }
                Field mHField = object.getClass().getDeclaredField("mH");
                mHField.setAccessible(true);
                Handler handler = (Handler) mHField.get(object);
                Field callbackField = Handler.class.getDeclaredField("mCallback");
                callbackField.setAccessible(true);
                // The previous callback is kept so the wrapper can delegate to it for every
                // message it does not swallow.
                final Handler.Callback originHandlerCallback = (Handler.Callback) callbackField.get(handler);
                // A Handler callback that returns true stops the Handler from calling its own
                // handleMessage; returning false lets it proceed as normal.
                callbackField.set(handler, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // Only what 134 messages whose obj is a String are candidates; the rest go
                        // to the previous callback, or fall through with false if there is none.
                        if (msg == null || msg.what != 134 || !(msg.obj instanceof String)) {
                            if (originHandlerCallback != null) {
                                return originHandlerCallback.handleMessage(msg);
                            }
                            return false;
                        }
                        String msgStr = (String) msg.obj;

                        boolean msgType = false;
                        // A candidate is swallowed only if its text contains one of these phrases.
                        // For example, a "can't deliver broadcast ..." message is logged, reported
                        // as remote_service_exception and consumed, while any other text is passed
                        // on.
                        String[] types = {"Bad notification posted from package", "can't deliver broadcast"};
                        if (!TextUtils.isEmpty(msgStr)) {
                            for (String type : types) {
                                if (msgStr.contains(type)) {
                                    msgType = true;
                                    break;
                                }
                            }
                        }
                        if (!msgType) {
                            if (originHandlerCallback != null) {
                                return originHandlerCallback.handleMessage(msg);
                            }
                            return false;
                        }

                        Logger.warn("CrashProtectionModule", CommonUtils.newBuilderStr("notificationCrash:").append(msg.obj).toString());
                        reportToStats("remote_service_exception", (String) msg.obj);
                        return true;
                    }
                });
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Proxies WindowManagerGlobal's static window session so failing session calls are absorbed by
     * invokeSafely, and tracks the most recently added window or view for BadTokenException
     * reports; always enabled.
     */
    public static class WindowManagerHook implements ProtectionHook {

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void install() {
            try {

                Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
                Field sDefaultWindowManager = AppUtils2.findFieldInHierarchy(windowManagerGlobalClass, "sDefaultWindowManager");
                // The static instance may not exist yet, so getInstance is called to create or
                // fetch it; the session below uses the same fallback.
                Object globalWMInstance = sDefaultWindowManager.get(null);
                if (globalWMInstance == null) {
                    globalWMInstance = AppUtils2.findMethodInHierarchy(windowManagerGlobalClass, "getInstance").invoke(null, new Object[0]);
                }

                Field field = AppUtils2.findFieldInHierarchy(windowManagerGlobalClass, "sWindowSession");
                Object origin = field.get(null);
                if (origin == null) {
                    origin = AppUtils2.findMethodInHierarchy(windowManagerGlobalClass, "getWindowSession").invoke(null, new Object[0]);
                }
                // Without a session there is nothing to proxy, and no hook is installed.
                if (origin == null) {
                    return;
                }
                final Object finalGlobalWMInstance = globalWMInstance;
                final Object finalOrigin = origin;
                // Every call on the proxy first updates TokenMonitor bookkeeping for addToDisplay
                // and remove, then forwards the call to the original session.
                Object proxyRef = Proxy.newProxyInstance(origin.getClass().getClassLoader(), origin.getClass().getInterfaces(), new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                    // addToDisplay is intercepted before forwarding, and the last
                                    // entry of the root-view list is taken as the window being
                                    // added. Its simple class name decides which TokenMonitor
                                    // field holds it: DecorView sets recentlyOpenWindow,
                                    // PopupDecorView sets attachedView and the popup, and anything
                                    // else sets attachedView. The other fields are cleared each
                                    // time.
                                    if (method != null && "addToDisplay".equals(method.getName())) {
                                        ArrayList<View> rootViewList = (ArrayList) TokenMonitor.getViewList(windowManagerGlobalClass, finalGlobalWMInstance);
                                        // An empty list (pos is -1) leaves the records unchanged.
                                        int pos = rootViewList.size() - 1;
                                        if (pos >= 0) {
                                            View rootView = rootViewList.get(pos);
                                            String className = rootView.getClass().getSimpleName();
                                            if ("DecorView".equals(className)) {
                                                TokenMonitor.recentlyOpenWindow = TokenMonitor.getWindowOf(rootView);
                                                TokenMonitor.recentPopupWindow = null;
                                                TokenMonitor.attachedView = null;
                                                Logger.info("TokenMonitor", CommonUtils.buildThreeStrNew("DecorView name: ", className, " window is ").append(TokenMonitor.recentlyOpenWindow).append(" window context is ").append(TokenMonitor.getContextOf(TokenMonitor.recentlyOpenWindow)).toString());
                                            } else if ("PopupDecorView".equals(className)) {
                                                Object window = null;
                                                // On API 23 to 28 the PopupWindow is read from the
                                                // popup decor view's this$0 field, its enclosing
                                                // instance; on other levels recentPopupWindow is set
                                                // to null.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                                    try {
                                                        Field mWindowField = AppUtils2.findFieldInHierarchy(rootView.getClass(), "this$0");
                                                        window = mWindowField.get(rootView);
                                                    } catch (NoSuchFieldException e) {
                                                        Logger.warn("TokenMonitorUtil", "get mWindow Field of PhoneWindow failed... " + e);
                                                    } catch (IllegalAccessException e) {
                                                        Logger.warn("TokenMonitorUtil", "get Window failed..." + e);
                                                    }
                                                }
                                                TokenMonitor.recentPopupWindow = (PopupWindow) window;
                                                TokenMonitor.attachedView = rootView;
                                                TokenMonitor.recentlyOpenWindow = null;
                                                Logger.info("TokenMonitor", CommonUtils.buildThreeStrNew("PopupDecorView name: ", className, " window is ").append(TokenMonitor.recentPopupWindow).append(" window context is ").append(TokenMonitor.attachedView.getContext()).toString());
                                            } else {
                                                TokenMonitor.attachedView = rootView;
                                                TokenMonitor.recentlyOpenWindow = null;
                                                TokenMonitor.recentPopupWindow = null;
                                                Logger.info("TokenMonitor", CommonUtils.buildThreeStrNew("view name: ", className, " AttachedView is ").append(TokenMonitor.attachedView).append(" attached context is ").append(TokenMonitor.attachedView.getContext()).toString());
                                            }
                                        }
                                    }

                                    // For remove, the last root view's context is compared with
                                    // the recorded window's context, and the root view itself with
                                    // the recorded view. A DecorView's context comes from its
                                    // window; any other view supplies its own. Matching records
                                    // are cleared, so stale entries are not reported later.
                                    if (method != null && "remove".equals(method.getName())) {
                                        ArrayList<View> rootViewList = (ArrayList) TokenMonitor.getViewList(windowManagerGlobalClass, finalGlobalWMInstance);
                                        int pos = rootViewList.size() - 1;
                                        if (pos >= 0) {
                                            View rootView = rootViewList.get(pos);
                                            Context context = null;
                                            if ("DecorView".equals(rootView.getClass().getSimpleName())) {
                                                context = TokenMonitor.getContextOf(TokenMonitor.getWindowOf(rootView));
                                            } else {
                                                context = rootView.getContext();
                                            }
                                            Context recentContext = TokenMonitor.getContextOf(TokenMonitor.recentlyOpenWindow);
                                            // Nothing is cleared when the root view's context
                                            // cannot be found.
                                            if (context != null) {
                                                if (context == recentContext) {
                                                    TokenMonitor.recentlyOpenWindow = null;
                                                    Logger.info("TokenMonitor", context + " , Context equals , set RecentlyOpenWindow null ");
                                                }
                                                if (rootView == TokenMonitor.attachedView) {
                                                    TokenMonitor.attachedView = null;
                                                    TokenMonitor.recentPopupWindow = null;
                                                    Logger.info("TokenMonitor", TokenMonitor.attachedView + " , attachedView equals , set sAttachedView, sRecentlyOpenPopupWindow null ");
                                                }
                                            }
                                        }
                                    }
                                    return invokeSafely("window_session_exception", method, finalOrigin, args);
                            }
                        });
                // Replaces the static session field with the proxy; a failure in any reflection
                // step above leaves the original in place and is only logged.
                field.set(null, proxyRef);
            } catch (NoSuchFieldException e) {
                Logger.warn("CrashProtectionModule", "WindowManagerGlobalHook NoSuchFieldException : " + e);
            } catch (IllegalAccessException e) {
                Logger.warn("CrashProtectionModule", "WindowManagerGlobalHook IllegalAccessException : " + e);
            } catch (Throwable t) {
                Logger.warn("CrashProtectionModule", "WindowManagerGlobalHook Throwable : " + t);
            }

        }
    }
    /**
     * Calls method on receiver and returns its result; on any failure it reports the failure and
     * returns a default instead of throwing. A null method returns null without calling anything.
     */
    public static Object invokeSafely(String type, Method method, Object receiver, Object[] args) {
        if (method == null) {
            return null;
        }
        try {
            Object object = method.invoke(receiver, args);
            return object;
        } catch (Throwable t) {
            // Reflection wraps the target's exception in InvocationTargetException, so the cause
            // is unwrapped for the BadTokenException test and the stats message.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }

            // For a BadTokenException, this gathers the recent window, its context (falling back
            // to the attached view's context) and the text of a framework message view inside the
            // attached view, then reports the exception.
            if ((t instanceof WindowManager.BadTokenException)) {
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(TokenMonitor.getRecentlyOpenWindow())) {
                    builder.append(CommonUtils.newBuilderStr("RecentlyOpenWindow: ").append(TokenMonitor.getRecentlyOpenWindow()).toString());
                }
                Context recentlyOpenWindowContext = TokenMonitor.getContextOf(TokenMonitor.recentlyOpenWindow);
                if (recentlyOpenWindowContext == null && TokenMonitor.attachedView != null) {
                    recentlyOpenWindowContext = TokenMonitor.attachedView.getContext();
                }
                if (recentlyOpenWindowContext != null) {
                    builder.append("; RecentlyAttachedContext: " + recentlyOpenWindowContext);
                }

                String toastMessage = "";
                if (TokenMonitor.attachedView != null) {
                    int messageId = 0;
                    try {
                        // The framework's internal message id is read reflectively; if it cannot
                        // be read, messageId stays 0 and no view lookup is done.
                        Class<?> idClass = Class.forName("com.android.internal.R$id");
                        Field messageField = AppUtils2.findFieldInHierarchy(idClass, "message");
                        messageId = messageField.getInt(null);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    if (messageId != 0) {
                        View messageView = TokenMonitor.attachedView.findViewById(messageId);
                        if (messageView instanceof TextView) {
                            toastMessage = ((TextView) messageView).getText().toString();
                        }
                    }
                }
                if (!TextUtils.isEmpty(toastMessage)) {
                    builder.append("; ToastMessage: " + toastMessage);
                }
                ExceptionReporter.reportJavaException(t, false, null);
            }

            // Every failure, BadTokenException or not, is also sent to stats with the hook's tag,
            // for example window_session_exception for the window session proxy.
            reportToStats(type, t.getMessage());
            // The default matches the declared return type, so a proxy can return it without an
            // unboxing failure. Numeric types and char get 0 of the right width, boolean gets
            // true, String gets an empty string, and objects and void get null. For example, a
            // failing int call yields 0 and a failing boolean call yields true.
            Class<?> returnType = method.getReturnType();
            if (returnType.equals(Integer.TYPE)) {
                return 0;
            }
            if (returnType.equals(Long.TYPE)) {
                return 0L;
            }
            if (returnType.equals(Float.TYPE)) {
                return 0f;
            }
            if (returnType.equals(Double.TYPE)) {
                return 0d;
            }
            if (returnType.equals(Short.TYPE)) {
                return (short) 0;
            }
            if (returnType.equals(Byte.TYPE)) {
                return (byte) 0;
            }
            if (returnType.equals(Character.TYPE)) {
                return (char) 0;
            }
            if (returnType.equals(Boolean.TYPE)) {
                return true;
            }
            if (returnType.equals(String.class)) {
                return "";
            }
            return null;
        }
    }

    /**
     * Sends one stats event under a fixed event id, with the hook tag as type and the exception
     * message as msg; msg may be null.
     */
    public static void reportToStats(String type, String msg) {
        HashMap values = CommonUtils.newHashMapTwo("type", type, "msg", msg);
        StatisManager.instance.reportEvent("0301023", values);
    }

    /**
     * The implementations in this class catch reflection failures inside install and only print or
     * log them.
     */
    public interface ProtectionHook {
        boolean isEnabled();

        void install();
    }
}
