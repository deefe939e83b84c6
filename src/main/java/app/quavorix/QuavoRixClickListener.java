/*
 * Handles clicks on a visitor filter page. Reset puts the sex, in-room and user-level groups back
 * on their "all" choices, submit notifies the page and reports the chosen filters, and the left
 * space closes the filter. Reset and submit each report an event against
 * QuavoRixMyVisitorFragment.
 */
package app.quavorix;

import android.view.View;

import com.yy.huanju.ralmeRix.MyVisitorFilterPage;
import com.yy.huanju.ralmeRix.QuavoRixMyVisitorFragment;

import app.AppUtils;
import app.core.AppState;
import app.logging.Logger;
import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

public class QuavoRixClickListener implements View.OnClickListener {
   public final MyVisitorFilterPage page;

   public QuavoRixClickListener(MyVisitorFilterPage page) {
      this.page = page;
   }

   @Override
   public void onClick(View view) {
      switch(view.getId()) {
         case R.id.btn_reset:
        	 this.page.sexGroup.check(R.id.rb_sex_all);
        	 this.page.inRoomGroup.check(R.id.rb_in_room_all);
        	 this.page.userLevelGroup.check(R.id.rb_userlevel_all);
            // The reset event carries only its event code, with no extra fields.
            Map<String, String> extra = null;
            AppUtils.reportEvent(AppState.getContext(), "0106008", QuavoRixMyVisitorFragment.class, QuavoRixMyVisitorFragment.class.getSimpleName(), extra);
            break;
         case R.id.btn_submit:
        	 MyVisitorFilterPage.notifySubmit(this.page);
            // The selections are read after notifySubmit has run, and each is turned into a string
            // for the event's Gender, In_room and Level keys.
            Map<String, String> extra2 = new HashMap();
            extra2.put("Gender", "" + MyVisitorFilterPage.sexSelOf(this.page));
            // The int cast makes the value appear as a decimal number in the string.
            extra2.put("In_room", "" + (int) MyVisitorFilterPage.inRoomSelOf(this.page));
            extra2.put("Level", "" + (int) MyVisitorFilterPage.userLevelSelOf(this.page));
            AppUtils.reportEvent(AppState.getContext(), "0106009", QuavoRixMyVisitorFragment.class, QuavoRixMyVisitorFragment.class.getSimpleName(), extra2);
            break;
         case R.id.v_left_space:
            // filterAction may be unset, and in that case the tap does nothing.
            if (this.page.filterAction != null) {
            	this.page.filterAction.onClose();
            }
            break;
         default:
            // Any other view id only writes a debug log.
            Logger.logDebug("MyVisitorFilterPage", "onClick: default");
      }

   }
}
