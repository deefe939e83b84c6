/*
 * Holds an immutable pair of integers x and y with value equality.
 */
package app.picture;

import app.util.CommonUtils;

public final class Offset {
   public final int x;
   public final int y;

   public Offset(int x, int y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Offset)) {
         return false;
      }
      Offset other = (Offset) o;
      if (this.x != other.x) {
         return false;
      }
      return this.y == other.y;
   }

   @Override
   public int hashCode() {
      // The hash is x * 31 + y, so (1, 2) gives 33, as does (0, 33), while equals still tells such
      // pairs apart.
      return this.x * 31 + this.y;
   }

   @Override
   public String toString() {
      return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("Offset(x=").append(this.x).append(", y="), this.y, ')');
   }
}
