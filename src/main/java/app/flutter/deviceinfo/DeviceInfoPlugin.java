/*
 * Flutter plugin that binds the "FlutterDeviceInfo" method channel to a LocaleMethodHandler on
 * attach and unbinds it on detach. The channel field is set on attach and read on detach, so the
 * two calls must come in that order.
 */
package app.flutter.deviceinfo;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public final class DeviceInfoPlugin implements FlutterPlugin {
   public MethodChannel channel;

   @Override
   public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
      Intrinsics.checkParameterIsNotNull(flutterPluginBinding, "flutterPluginBinding");
      // A new channel and handler are made for every attach; the field keeps only the latest.
      channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "FlutterDeviceInfo");
      channel.setMethodCallHandler(new LocaleMethodHandler());
   }

   @Override
   public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      // Clearing the handler leaves the channel object in the field.
      channel.setMethodCallHandler(null);
   }
}
