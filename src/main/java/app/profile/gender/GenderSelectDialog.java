/*
 * Dialog pinned to the bottom of the screen that lets the user pick one of two gender options and
 * submit it. The constructor sets up the window, starts with submit disabled and attaches one
 * listener per control. The option listeners call updateGender, which stores 1 or 2 in gender,
 * highlights the chosen row and enables submit; SubmitClickListener then passes that value to
 * listener and dismisses. The listener field is assigned by callers directly.
 */
package app.profile.gender;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.core.view.ViewCompat;


import dora.voice.changer.R;

@kotlin.Metadata
public final class GenderSelectDialog extends Dialog {
    /**
     * 0 until an option is tapped, then 1 for the male row or 2 for the female row;
     * SubmitClickListener does nothing while it is 0.
     */
    public int gender;

    /**
     * Assigned by callers; when null, submit still dismisses but reports nothing.
     */
    public OnGenderSelectedListener listener;

    @kotlin.Metadata
    public interface OnGenderSelectedListener {
        /**
         * Receives the stored gender value, 1 or 2.
         */
        void onGenderSelected(int i);
    }

    public GenderSelectDialog(Context context, int themeResId, int themeMask) {
        // Bit value 2 of themeMask swaps themeResId for R.style.c; masks 2 and 3 use R.style.c,
        // masks 0 and 1 use themeResId.
        super(context, (themeMask & 2) != 0 ? R.style.c : themeResId);
        setContentView(R.layout.f9);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams2 = window != null ? window.getAttributes() : null;
        if (layoutParams2 != null) {
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the window spans the full width and
            // takes only the height its content needs.
            layoutParams2.height = -2;
        }
        if (layoutParams2 != null) {
            layoutParams2.width = -1;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.BOTTOM);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // The changed attributes take effect only once they are set back on the window.
            window3.setAttributes(layoutParams2);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setWindowAnimations(R.style.fu);
        }
        // Touches outside don't dismiss the dialog. Submit is disabled next and stays so until
        // updateGender runs, so nothing can be submitted before a choice.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_submit)).setEnabled(false);
        ((LinearLayout) findViewById(R.id.gender_male_view)).setOnClickListener(new MaleClickListener(this));
        ((LinearLayout) findViewById(R.id.gender_female_view)).setOnClickListener(new FemaleClickListener(this));
        ((TextView) findViewById(R.id.tv_submit)).setOnClickListener(new SubmitClickListener(this));
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Keeps the two rows exclusive: selects one and deselects the other, swaps both icons, sets
     * the chosen label to -1 (opaque white) and the other to MEASURED_STATE_MASK (opaque black),
     * then enables submit. Calling it again just switches the choice.
     */
    public final void updateGender(boolean male) {
        if (male) {
            ((LinearLayout) findViewById(R.id.gender_male_view)).setSelected(true);
            ((LinearLayout) findViewById(R.id.gender_female_view)).setSelected(false);
            this.gender = 1;
            ((TextView) findViewById(R.id.tv_submit)).setEnabled(true);
            ((ImageView) findViewById(R.id.male_iv)).setImageResource(R.drawable.ajb);
            ((TextView) findViewById(R.id.male_tv)).setTextColor(-1);
            ((ImageView) findViewById(R.id.female_iv)).setImageResource(R.drawable.aje);
            ((TextView) findViewById(R.id.female_tv)).setTextColor((int) ViewCompat.MEASURED_STATE_MASK);
            // Returning here keeps the female branch below from overwriting the male choice.
            return;
        }
        ((LinearLayout) findViewById(R.id.gender_male_view)).setSelected(false);
        ((LinearLayout) findViewById(R.id.gender_female_view)).setSelected(true);
        this.gender = 2;
        ((TextView) findViewById(R.id.tv_submit)).setEnabled(true);
        ((ImageView) findViewById(R.id.male_iv)).setImageResource(R.drawable.ajf);
        ((TextView) findViewById(R.id.male_tv)).setTextColor((int) ViewCompat.MEASURED_STATE_MASK);
        ((ImageView) findViewById(R.id.female_iv)).setImageResource(R.drawable.aja);
        ((TextView) findViewById(R.id.female_tv)).setTextColor(-1);
    }
}
