/*
 * Answers the "getLocale" method-channel call with the JVM default Locale's language and country
 * in a map. Every other method name is reported back as not implemented.
 */
package app.flutter.deviceinfo;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;

import kotlin.Pair;

public final class LocaleMethodHandler implements MethodChannel.MethodCallHandler {
   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(result, "result");
      // A call to any other method skips the locale lookup and goes to notImplemented.
      if (call.method.equals("getLocale")) {
         Locale locale = Locale.getDefault();
         Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
         // For a default locale of en_US this gives "en", and the country read below gives "US".
         String language = locale.getLanguage();
         Locale countryLocale = Locale.getDefault();
         Intrinsics.checkExpressionValueIsNotNull(countryLocale, "Locale.getDefault()");
         String country = countryLocale.getCountry();
         // The reply is a HashMap with exactly two keys, e.g. {language=en, country=US}.
         result.success(MapsKt.hashMapOf(new Pair("language", language), new Pair("country", country)));
      } else {
         result.notImplemented();
      }

   }
}
