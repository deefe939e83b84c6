/*
 * Click listener that toggles the check box held by one JaldeVikViewNew each time it receives a
 * click.
 */
package app.jaldevik.listener;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.widget.JaldeVikViewNew;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final JaldeVikViewNew seatView;

    @Override
    public final void onClick(View view) {
        JaldeVikViewNew seatView = this.seatView;
        int i = JaldeVikViewNew.MIN_SEAT_SIZE;
        Intrinsics.checkNotNullParameter(seatView, "this$0");
        CheckBox checkBox = seatView.checkBox;
        // When the view has no check box, the click changes nothing.
        if (checkBox != null) {
            checkBox.setChecked(!checkBox.isChecked());
        }
    }

    public CheckBoxClickListener(JaldeVikViewNew jaldeVikViewNew) {
        this.seatView = jaldeVikViewNew;
    }
}
