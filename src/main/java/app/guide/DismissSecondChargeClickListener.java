/*
 * Click handler for the second-charge guide's mask, with the same effect as the first-charge one:
 * it clears the stored special attention guide setting, then releases the guide.
 */
package app.guide;

import android.content.SharedPreferences;
import android.view.View;

import com.draravik.MyApplication;

import app.AppUtils;
import app.guide2.GuideView;

public final class DismissSecondChargeClickListener implements View.OnClickListener {
    public final FirstChargeSecondGuide guide;

    public DismissSecondChargeClickListener(FirstChargeSecondGuide firstChargeSecondGuide) {
        this.guide = firstChargeSecondGuide;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuideView guideView = this.guide;
        // Mode 0 is Context.MODE_PRIVATE; apply changes the in-memory value at once and writes to
        // disk later.
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(MyApplication.instance, "setting_pref", 0).edit();
        edit.putBoolean("special_attention_guide_enable", false);
        edit.apply();
        guideView.release();
    }
}
