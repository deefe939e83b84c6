/*
 * Flutter plugin that binds the "FlutterHttp" method channel to a MethodCallHandlerImpl on attach
 * and clears the handler on detach. It also keeps static OkHttpClient fields, which every instance
 * and the handler can share.
 */
package app.flutter.http;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import sg.bigo.mobile.android.flutter.http.MethodCallHandlerImpl;

public final class HttpPlugin implements FlutterPlugin {
   public MethodChannel channel;
   /**
    * Static, so one client is shared by all plugin instances and engines.
    */
   public static OkHttpClient client;
   /**
    * Static map from a name to its own OkHttpClient, shared the same way as client.
    */
   public static Map<String, ? extends OkHttpClient> clientsByName;
   /**
    * Single static Companion instance, built once when the class loads.
    */
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);

   @Override
   public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
      Intrinsics.checkParameterIsNotNull(flutterPluginBinding, "flutterPluginBinding");
      channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "FlutterHttp");
      // A new handler is made on every attach; the channel field keeps only the latest channel.
      channel.setMethodCallHandler(new MethodCallHandlerImpl());
   }

   @Override
   public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      // Relies on a prior attach; with no attach, channel is null and this throws.
      channel.setMethodCallHandler(null);
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored; this overload just runs the no-arg constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
