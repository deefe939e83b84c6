/*
 * Connects a Flutter method channel named "kyiv" and an event channel to native services.
 * onMethodCall wraps each reply so only the first one reaches Flutter. It answers a fixed set of
 * built-in methods itself: broadcast delivery, monitor settings, SharedPreferences read and write,
 * string-resource and JSON localization, and the engine-ready signal. Any other method name goes
 * to the handler stored under that name in the static registry. onListen and onDetachedFromEngine
 * keep EventBus.shared.engine pointing at the instance whose event stream is live.
 */
package app.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;

import app.AppUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.bridge.MonitorConfig;
import app.log.Log2;
import kyiv.plugin.handler.HandlerRegistry;
import kyiv.plugin.handler.MethodHandler;
import kyiv.plugin.localization.LocalizationLoader;

public class KyivPlugin implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler, FlutterPlugin {
    /**
     * Shared by all plugin instances; it is consulted only after every built-in method name has
     * failed to match.
     */
    public static HandlerRegistry handlerRegistry = new HandlerRegistry();
    public static MethodChannel channel;
    /**
     * Set by onListen and reset to null by onCancel or onDetachedFromEngine.
     */
    public EventChannel.EventSink eventSink;


    /**
     * A second registration under the same name replaces the first. Names the plugin handles
     * itself, such as "settings", are matched before the registry, so handlers stored under them
     * are never called.
     */
    public static void registerHandler(String method, MethodHandler handler) {
        if (handlerRegistry.handlers.containsKey(method)) {
            Context context = KyivBridge.context;
        }

        handlerRegistry.handlers.put(method, handler);
    }


    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        MethodChannel methodChannel = new MethodChannel(messenger, "kyiv");
        methodChannel.setMethodCallHandler(this);
        // Public and static, so it refers to whichever engine attached last, until a detach sets
        // it to null.
        channel = methodChannel;
        new EventChannel(messenger, "kyiv/eventChannel").setStreamHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // Handlers are keyed by channel name on the messenger, so fresh channel objects with the
        // same names are enough to unregister them.
        new MethodChannel(messenger, "kyiv").setMethodCallHandler(null);
        new EventChannel(messenger, "kyiv/eventChannel").setStreamHandler(null);
        channel = null;
        this.eventSink = null;
        // Clears the engine only if it is still this instance, so a newer plugin's registration
        // survives.
        if (EventBus.shared.engine == this) {
            EventBus.shared.engine = null;
        }
    }

    @Override
    public void onCancel(Object o) {
        // Only the sink is dropped; EventBus.shared.engine keeps pointing here until the engine
        // detaches.
        this.eventSink = null;
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
        // Makes this instance the EventBus target once Flutter starts listening.
        EventBus.shared.engine = this;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every branch replies through the wrapper, so a second reply within the same call, such
        // as a success after an error, is silently dropped.
        ResultWrapper result_wrapper = new ResultWrapper(result);
        if (call.method.equals("handleBroadcast")) {
            EventBus eventBus = EventBus.shared;
            Object arguments = call.arguments;
            // Delivery needs a Map argument with a non-null "uri". Any other argument is ignored
            // but is still answered with success.
            if (arguments != null && Map.class.isAssignableFrom(arguments.getClass())
                    && ((Map) call.arguments).get("uri") != null) {
                String uri = (String) ((Map) call.arguments).get("uri");
                Object data = ((Map) call.arguments).get("data");
                // Deliver the broadcast to every listener registered for this uri
                for (int i = 0; i < eventBus.listeners.size(); ++i) {
                    if (eventBus.listeners.get(i).tag.equals(uri)) {
                        eventBus.listeners.get(i).handler.accept(data);
                    }
                }
            }
            result_wrapper.success(null);
        } else if (call.method.equals("settings")) {
            HashMap<String, Object> map = new HashMap<>();
            // Each flag is read from its own new MonitorConfig instance.
            map.put("enableMemoryLevelMonitor", new MonitorConfig().isMemoryLevelEnabled());
            map.put("enableJankMonitor", new MonitorConfig().isJankEnabled());
            map.put("enableFPSMonitor", new MonitorConfig().isEnabled());
            map.put("canDebug", LibraryState.isReady());
            result_wrapper.success(map);
        } else if (call.method.equals("canHandleException")) {
            Context context = KyivBridge.context;
            // Always answers false.
            result_wrapper.success(false);
        } else {
            if (call.method.equals("handleException")) {
                // Only a String argument is accepted here. With any other argument,
                // "handleException" falls through to the registry lookup and fails unless a
                // handler is registered under that name.
                if (call.arguments != null && String.class.isAssignableFrom(call.arguments.getClass())) {
                    Context context = KyivBridge.context;
                    result_wrapper.success(null);
                    return;
                }
            }
            if (call.method.equals("getDefaultLocale")) {
                Context context = KyivBridge.context;
                result_wrapper.success(null);
            } else if (call.method.equals("hideBottomBar")) {
                result_wrapper.success(null);
            } else if (call.method.equals("debugInfo")) {
                Context context = KyivBridge.context;
                result_wrapper.success(null);
            } else if (call.method.equals("setCanPop")) {
                result_wrapper.success(null);
            } else if (call.method.startsWith("userDefaults://")) {
                String key;

                if (call.method.equals("userDefaults://write")) {
                    key = (String) call.argument("suite");
                    // Preferences are grouped by suite: a null suite maps to "kyiv.standard", and
                    // suite "cache" maps to "kyiv.cache".
                    String str_key_suite = "kyiv." + (key == null ? "standard" : key);
                    String data_key = (String) call.argument("key");
                    if (data_key == null) {
                        result_wrapper.error("userDefaults://write", "Missing key.", null);
                    } else {
                        Object value = call.argument("value");
                        SharedPreferences preferences = AppUtils.getSharedPreferences(KyivBridge.context, str_key_suite, 0);
                        // A null value deletes the key rather than storing anything.
                        if (null == value) {
                            preferences.edit().remove(data_key).apply();
                        } else if (String.class.isAssignableFrom(value.getClass())) {
                            preferences.edit().putString(data_key, (String)value).apply();
                        } else if (Boolean.class.isAssignableFrom(value.getClass())) {
                            preferences.edit().putBoolean(data_key, (Boolean)value).apply();
                        } else if (Double.class.isAssignableFrom(value.getClass())) {
                            // Doubles are stored as float, so a later read returns a Float that
                            // only approximates the written value.
                            preferences.edit().putFloat(data_key, ((Double)value).floatValue()).apply();
                        } else if (Integer.class.isAssignableFrom(value.getClass())) {
                            preferences.edit().putInt(data_key, (Integer)value).apply();
                        } else if (Long.class.isAssignableFrom(value.getClass())) {
                            preferences.edit().putLong(data_key, (Long)value).apply();
                        } else {
                            // After this error the wrapper ignores the success call that follows,
                            // so the caller sees only the error.
                            result_wrapper.error("userDefaults://write", "Unsupported value type.", null);
                        }

                        result_wrapper.success(null);
                    }
                } else if (call.method.equals("userDefaults://read")) {
                    String str_user_default = (String) call.argument("suite");
                    String str_user_default_key = "kyiv." + (str_user_default == null ? "standard" : str_user_default);
                    key = (String) call.argument("key");
                    if (key == null) {
                        result_wrapper.error("userDefaults://write", "Missing key.", null);
                    } else {
                        // getAll keeps the stored type, so the reply has the type that was written
                        // (Float for doubles), or is null when the key is absent.
                        result_wrapper.success(AppUtils.getSharedPreferences(KyivBridge.context, str_user_default_key, 0).getAll().get(key));
                    }
                } else {
                    result_wrapper.notImplemented();
                }
            } else if (call.method.startsWith("nativeLocalization://")) {
                LocalizationLoader localization = LocalizationLoader.instance;
                // Without a context localization calls are answered with an error.
                if (KyivBridge.context != null) {
                    // Each list element names a string resource, and the texts come back as a list
                    // in the same order.
                    if (call.method.equals("nativeLocalization://load")) {
                        // A non-list argument skips this block and ends in notImplemented unless
                        // the method is preloadFlutterJson.
                        if (call.arguments != null && List.class.isAssignableFrom(call.arguments.getClass())) {
                            List<String> resources = new ArrayList<>();
                            List<String> stringResourceKeys = (List<String>) call.arguments;

                            for(int i = 0; i < stringResourceKeys.size(); ++i) {
                                try {
                                    String stringResourceKey = stringResourceKeys.get(i);
                                    String stringClassName;
                                    String stringFieldName;
                                    // A key like "a.b.R$string.title" splits into class
                                    // "a.b.R$string" and field "title". A bare key like "title" is
                                    // looked up in the app package's R$string class.
                                    if (stringResourceKey.contains(".R$string.")) {
                                        stringClassName = stringResourceKey.split("\\.R\\$string.")[0] + ".R$string";
                                        stringFieldName = stringResourceKey.split("\\.R\\$string.")[1];
                                    } else {
                                        stringClassName = KyivBridge.context.getPackageName() + ".R$string";
                                        stringFieldName = stringResourceKey;
                                    }

                                    // Reads the static int id through reflection, so the class
                                    // must be loadable and the field public.
                                    int stringResourceId = Class.forName(stringClassName).getField(stringFieldName).getInt(null);
                                    String resource = KyivBridge.context.getResources().getString(stringResourceId);
                                    resources.add(resource);
                                } catch (Exception e) {
                                    // Any lookup failure puts null at this position, keeping the
                                    // reply aligned with the requested keys.
                                    resources.add(null);
                                }
                            }

                            result_wrapper.success(resources);
                            return;
                        }
                    }
                    if (call.method.equals("nativeLocalization://preloadFlutterJson")) {
                        if (call.arguments != null) {
                            // With arguments, only the requested language and country are added.
                            // The argument must be a HashMap holding String "language" and
                            // "country".
                            HashMap localizationPreload = (HashMap) call.arguments;
                            localization.preload((String) localizationPreload.get("language"), (String) localizationPreload.get("country"));
                        } else if (localization.translations.isEmpty()) {
                            Log.i("flutterLocalizations", "startPreload" + localization.translations.keySet().toString());
                            String newLanguage = Locale.getDefault().getLanguage();
                            String newCountry = Locale.getDefault().getCountry();
                            localization.translations.clear();
                            HashMap<String, String> default_en = localization.loadJsonAsset("assets/jsons" + "/en-US.json");
                            localization.translations.put("en-US", default_en);

                            if (!newLanguage.equals("en")) {
                                localization.preload(newLanguage, newCountry);
                            }
                            Log.i("flutterLocalizations", "endPreload" + localization.translations.keySet().toString());

                        }

                        result_wrapper.success(localization.translations);
                        Log.i("flutterLocalizations", "flutter get" + localization.translations.keySet().toString());
                        // The shared map is emptied after each reply, so the next request rebuilds
                        // it from the assets.
                        localization.translations.clear();
                        return;
                    }


                    result_wrapper.notImplemented();
                } else {
                    result_wrapper.error(call.method, "Missing context.", null);
                }
            } else if (call.method.equals("kyiv://didRunFlutterApp")) {
                Context context = KyivBridge.context;
                Log2.debug("kyiv", "flutterDidRunApp");

                // The ready flag is set before queued calls are replayed in their original order.
                // The queue is then emptied so that no call is sent twice.
                KyivBridge.engineReady = true;
                if (KyivBridge.pendingCalls != null) {
                    for(int i = 0; i < KyivBridge.pendingCalls.size(); ++i) {
                        KyivBridge.dispatchCall(KyivBridge.pendingCalls.get(i));
                    }
                    KyivBridge.pendingCalls.clear();
                }

                result_wrapper.success(null);
            } else {
                // Unmatched names go to the registered handler, which answers through the wrapper.
                // An unknown name gets an error whose code contains the method name.
                MethodHandler handler = handlerRegistry.handlers.get(call.method);
                boolean handled = false;
                if (handler == null) {
                    Context context = KyivBridge.context;
                    result_wrapper.error("not reg method " + call.method, "", null);
                } else {
                    handler.handle(call, result_wrapper);
                    handled = true;
                }
                if (!handled) {
                    Context context = KyivBridge.context;
                    result_wrapper.notImplemented();
                }
            }
        }
    }

    /**
     * Passes only the first reply on to the wrapped result.
     */
    public static class ResultWrapper implements MethodChannel.Result {
        /**
         * When null, every reply is a no-op and completed stays false.
         */
        public MethodChannel.Result delegate;
        /**
         * Set by the first forwarded reply; after that, success, error and notImplemented are all
         * ignored.
         */
        public boolean completed = false;

        public ResultWrapper(MethodChannel.Result delegate) {
            this.delegate = delegate;
        }

        @Override
        public void success(@Nullable Object result) {
            if (!this.completed && this.delegate != null) {
                this.completed = true;
                this.delegate.success(result);
            }
        }

        @Override
        public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
            if (!this.completed && this.delegate != null) {
                this.completed = true;
                this.delegate.error(errorCode, errorMessage, errorDetails);
            }
        }

        @Override
        public void notImplemented() {
            if (!this.completed && this.delegate != null) {
                this.completed = true;
                this.delegate.notImplemented();
            }
        }
    }
}
