/*
 * Lists login authentication types with their integer values and turns integers back into
 * constants through a sparse array built from all constants at class load.
 */
package sg.bigo.sdk.network.hello.proto.lbs;

import android.util.SparseArray;

import app.util.CommonUtils;

public enum LoginLbsAuthType {
   UNKNOWN(-1),
   YYUID_MAPPING(0),
   OAUTH(1),
   PASSWD(2),
   COOKIE(3),
   NAME_MAPPING(4),
   PIN_CODE(5),
   PINCODE_RESET(7),
   YY_SPECIAL(8);

   private static final SparseArray<LoginLbsAuthType> intToTypeMap;
   private final int value;

   static {
      intToTypeMap = new SparseArray<>();
      int count = values().length;

      for(int index = 0; index < count; ++index) {
         LoginLbsAuthType type = values()[index];
         intToTypeMap.put(type.value, type);
      }

   }

   private LoginLbsAuthType(int value) {
      this.value = value;
   }

   /**
    * Unlike the lenient lookup in other result-code enums, an unmapped value such as 6, which no
    * constant uses, throws IllegalArgumentException rather than returning UNKNOWN.
    */
   public static LoginLbsAuthType fromInt(int value) {
      LoginLbsAuthType type = intToTypeMap.get(value);
      if(type != null) {
         return type;
      } else {
         throw new IllegalArgumentException(CommonUtils.concatStrInt("unknown LoginResCode with value ", value));
      }
   }

   public int intValue() {
      return this.value;
   }
}
