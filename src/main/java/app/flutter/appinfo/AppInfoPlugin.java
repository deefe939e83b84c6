/*
 * Flutter plugin that opens the "FlutterAppInfo" method channel when attached to an engine and
 * sends its calls to a MethodCallHandlerImpl. Detaching removes that handler, so later calls from
 * Dart get no answer from this plugin.
 */
package app.flutter.appinfo;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import sg.bigo.mobile.android.flutter.app_info.MethodCallHandlerImpl;

public final class AppInfoPlugin implements FlutterPlugin {
   public MethodChannel channel;

   @Override
   public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
      Intrinsics.checkParameterIsNotNull(flutterPluginBinding, "flutterPluginBinding");
      // Each attach builds a new channel and handler on this engine's messenger, replacing
      // whatever channel the field held before.
      channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "FlutterAppInfo");
      channel.setMethodCallHandler(new MethodCallHandlerImpl());
   }

   @Override
   public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      // Needs onAttachedToEngine to have run first; otherwise channel is still null and this line
      // throws.
      channel.setMethodCallHandler(null);
   }
}
