/*
 * Flutter plugin that binds the "FlutterStat" method channel to a StatChannelHandler on attach and
 * clears it on detach. The channel field is set on attach and read on detach, so detach must come
 * second.
 */
package bridge.stat;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public final class StatPlugin implements FlutterPlugin {
   public MethodChannel channel;

   @Override
   public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
      Intrinsics.checkParameterIsNotNull(flutterPluginBinding, "flutterPluginBinding");
      // Each attach makes a new channel and overwrites the field.
      channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "FlutterStat");
      channel.setMethodCallHandler(new StatChannelHandler());
   }

   @Override
   public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      // Throws if no attach ran first, since channel would be null.
      channel.setMethodCallHandler(null);
   }
}
