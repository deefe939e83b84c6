/*
 * Shows or hides the decor's add-wear image view each time the observed flag changes.
 */
package app.jaldevik.dress;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.dress.AddWearDecor;

import app.apm.util.AppUtils2;

public final class AddWearVisibilityObserver implements Observer {
    public final AddWearDecor decor;

    public AddWearVisibilityObserver(AddWearDecor addWearDecor) {
        this.decor = addWearDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean visible = (Boolean) obj;
        ImageView view = this.decor.getAddWearView();
        // True passes 0 and false passes 8, which are Android's View.VISIBLE and View.GONE values;
        // a null flag would fail on booleanValue.
        AppUtils2.setVisibility(view, visible.booleanValue() ? 0 : 8);
    }
}
