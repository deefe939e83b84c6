package app.web.jsnative;

import app.AppUtils;
import com.draravik.MyApplication;

/**
 * Sets the special-follow mark of the contact (eventType is its uid) to the value as its decimal
 * string, so 12 becomes "12".
 */
public final class SpecialFocusEvent implements Runnable {
   public final int eventType;
   public final int eventValue;

   public SpecialFocusEvent(int eventType, int eventValue) {
      this.eventType = eventType;
      this.eventValue = eventValue;
   }

   @Override
   public final void run() {
      int eventType = this.eventType;
      int eventValue = this.eventValue;
      AppUtils.setSpecFollow(MyApplication.instance, eventType, String.valueOf(eventValue));
   }
}
