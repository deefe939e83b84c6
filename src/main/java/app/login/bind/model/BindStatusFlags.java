/*
 * Holds two public mutable flags, needLbs and loginAfterBind, set by one of two constructors that
 * differ only in whether a mask can override loginAfterBind.
 */
package app.login.bind.model;

import kotlin.Metadata;

@Metadata
public final class BindStatusFlags {
   public boolean needLbs;
   public boolean loginAfterBind;

   public BindStatusFlags(boolean needLbs, boolean loginAfterBind) {
      this.needLbs = needLbs;
      this.loginAfterBind = loginAfterBind;
   }

   /**
    * The mask never touches needLbs; example: mask 2 or 3 forces loginAfterBind to false whatever
    * was passed, while mask 0 or 1 keeps the passed value.
    */
   public BindStatusFlags(boolean needLbs, boolean loginAfterBind, int mask) {
      // Bit 2 of the mask means loginAfterBind falls back to its default.
      if ((mask & 2) != 0) {
         loginAfterBind = false;
      }

      this.needLbs = needLbs;
      this.loginAfterBind = loginAfterBind;
   }
}
