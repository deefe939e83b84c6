/*
 * Answers the Flutter method-channel call "isEmojiAvailable" by checking whether a default Paint
 * can draw the "emoji" argument. Any other method gets notImplemented, and a missing argument gets
 * an error result.
 */
package app.emoji;

import android.graphics.Paint;
import android.os.Build;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class EmojiAvailabilityHandler implements MethodChannel.MethodCallHandler {

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
    if (methodCall.method.equals("isEmojiAvailable")) {
      Paint paint = new Paint();
      Object emoji = methodCall.argument("emoji");
      if (emoji == null) {
        result.error("native isEmojiAvailable error", "emoji empty", null);
      } else {
        Log.i("FlutterBigoUiPlugin", emoji.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          result.success(paint.hasGlyph(emoji.toString()));
        } else {
          // Below API 23, which lacks Paint.hasGlyph, the argument counts as available only when
          // its measured width exactly equals that of a fixed reference string.
          float penguin = paint.measureText("\ud83d\udc27");
          float flag = paint.measureText(emoji.toString());
          Log.i("FlutterBigoUiPlugin", "standardWidth = " + penguin + " flagWidth = " + flag);
          result.success(flag == penguin);
        }
      }
    } else {
      result.notImplemented();
    }
  }
}
