package app.web.jsnative;

import app.AppUtils;
import com.draravik.MyApplication;

/**
 * Posts a focus event with the value passed as its decimal string, so 12 becomes "12".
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
      AppUtils.postFocusEvent(MyApplication.instance, eventType, String.valueOf(eventValue));
   }
}
