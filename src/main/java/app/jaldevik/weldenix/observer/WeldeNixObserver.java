/*
 * Toggles the PK icon from a ShowPkData value: when show is true the icon is made visible and
 * given iconRes; otherwise it is set GONE.
 */
package app.jaldevik.weldenix.observer;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.weldenix.WeldeNixDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.weldenix.WeldeNixViewModel;

import app.apm.util.AppUtils2;

public final class WeldeNixObserver implements Observer {
    public final WeldeNixDecor decor;

    public WeldeNixObserver(WeldeNixDecor weldeNixDecor) {
        this.decor = weldeNixDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        WeldeNixDecor decor = this.decor;
        WeldeNixViewModel.ShowPkData data = (WeldeNixViewModel.ShowPkData) obj;
        if (data.show) {
            AppUtils2.setVisibility(decor.getPkIconView(), 0);
            decor.getPkIconView().setImageResource(data.iconRes);
        } else {
            // Hiding leaves the last image in place, and the next show replaces it.
            AppUtils2.setVisibility(decor.getPkIconView(), 8);
        }
    }
}
