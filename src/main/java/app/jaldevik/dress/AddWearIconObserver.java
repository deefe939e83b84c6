/*
 * Sets the add-wear image view of the decor it was built with to each drawable resource id the
 * observed value emits.
 */
package app.jaldevik.dress;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.dress.AddWearDecor;

public final class AddWearIconObserver implements Observer {
    public final AddWearDecor decor;

    public AddWearIconObserver(AddWearDecor addWearDecor) {
        this.decor = addWearDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each emitted value must be an Integer; a null would fail when unboxed for
        // setImageResource.
        Integer iconRes = (Integer) obj;
        ImageView view = this.decor.getAddWearView();
        view.setImageResource(iconRes);
    }
}
