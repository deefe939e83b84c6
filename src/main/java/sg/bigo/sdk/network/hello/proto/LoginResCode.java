/*
 * Turns integer login result codes into enum constants and turns those constants into separate
 * error codes. The static block fills a sparse array from every constant, so integer lookup covers
 * them all. Unknown integers fall back to UNKNOWN_ERROR.
 */
package sg.bigo.sdk.network.hello.proto;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public enum LoginResCode {
   SUCCESS(200),
   WRONG_PASSWORD(401),
   USER_NON_EXIST(404),
   PIN_WRONG(521),
   PIN_NOEXIST(524),
   INVALID_APPSECRET(526),
   INVALID_COOKIE(527),
   USER_AUTH_FAIL(528),
   APP_BLACKLIST(530),
   USER_BLACKLIST(531),
   UNKNOWN_ERROR(-1);

   private static final SparseArray<LoginResCode> intToTypeMap;
   private static final Map<LoginResCode, Integer> resCodeToErrorCodeMap;
   private final int value;

   static {
      intToTypeMap = new SparseArray<>();
      resCodeToErrorCodeMap = new HashMap<>();
      int count = values().length;

      for(int index = 0; index < count; ++index) {
         LoginResCode code = values()[index];
         intToTypeMap.put(code.value, code);
      }

      // SUCCESS has no entry here, and WRONG_PASSWORD and USER_AUTH_FAIL share error code 23.
      Map errorCodes = resCodeToErrorCodeMap;
      errorCodes.put(USER_NON_EXIST, Integer.valueOf(404));
      errorCodes.put(PIN_WRONG, Integer.valueOf(521));
      errorCodes.put(PIN_NOEXIST, Integer.valueOf(524));
      errorCodes.put(INVALID_APPSECRET, Integer.valueOf(21));
      errorCodes.put(INVALID_COOKIE, Integer.valueOf(22));
      errorCodes.put(USER_AUTH_FAIL, Integer.valueOf(23));
      errorCodes.put(APP_BLACKLIST, Integer.valueOf(24));
      errorCodes.put(USER_BLACKLIST, Integer.valueOf(25));
      errorCodes.put(WRONG_PASSWORD, Integer.valueOf(23));
      errorCodes.put(UNKNOWN_ERROR, Integer.valueOf(12));
   }

   private LoginResCode(int value) {
      this.value = value;
   }

   /**
    * For example, fromInt(401) gives WRONG_PASSWORD, while fromInt(500) finds no entry and returns
    * UNKNOWN_ERROR instead of throwing.
    */
   public static LoginResCode fromInt(int value) {
      LoginResCode code = intToTypeMap.get(value);
      return code == null?UNKNOWN_ERROR:code;
   }

   /**
    * Throws IllegalArgumentException for a null argument or for any constant without an error-code
    * entry; among the constants only SUCCESS lacks one.
    */
   public static int toErrorCode(LoginResCode code) {
      Integer errorCode = resCodeToErrorCodeMap.get(code);
      if(errorCode != null) {
         return errorCode.intValue();
      } else {
         throw new IllegalArgumentException("unknown LoginResCode with value " + code);
      }
   }

   public int intValue() {
      return this.value;
   }
}
