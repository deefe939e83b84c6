/*
 * Orders GiftInfoV3 items by money type id descending, then by money count ascending, then by gift
 * id ascending.
 */
package app.gift.painted.sort;

import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;

import java.util.Comparator;

public final class GiftMoneyComparator implements Comparator {
   public static final GiftMoneyComparator INSTANCE = new GiftMoneyComparator();

   @Override
   public final int compare(Object o1, Object o2) {
      GiftInfo gift1 = (GiftInfoV3)o1;
      GiftInfo gift2 = (GiftInfoV3)o2;
      int typeId1 = gift1.mMoneyTypeId;
      int typeId2 = gift2.mMoneyTypeId;
      if(typeId1 != typeId2) {
         // Subtraction supplies the sign: for types 2 and 1 it gives -1, so the type 2 gift sorts
         // first.
         return typeId2 - typeId1;
      }

      int count1 = gift1.mMoneyCount;
      int count2 = gift2.mMoneyCount;
      return count1 != count2?count1 - count2:gift1.mId - gift2.mId;
   }
}
