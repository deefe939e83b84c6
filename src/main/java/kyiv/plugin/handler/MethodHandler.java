/*
 * Implementations receive each channel call routed to their method name and must answer through
 * the supplied result, which the plugin wraps so only the first reply counts.
 */
package kyiv.plugin.handler;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface MethodHandler {
    void dispose();

    void handle(@NonNull MethodCall call, @NonNull MethodChannel.Result result);
}
