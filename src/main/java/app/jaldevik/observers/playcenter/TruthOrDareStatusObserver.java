/*
 * Shows or hides the truth-or-dare status text with one expression: true gives VISIBLE and false
 * gives GONE.
 */
package app.jaldevik.observers.playcenter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.TruthOrDareStatusView;

import app.apm.util.AppUtils2;

/**
 * 真心话大冒险状态显示控制
 */
public final class TruthOrDareStatusObserver implements Observer {

    public final TruthOrDareStatusView view;

    public TruthOrDareStatusObserver(TruthOrDareStatusView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object t) {
        TruthOrDareStatusView view = this.view;
        // The status view is cast to TextView, so getVelteNorStatus must return one.
        TextView statusText = (TextView)view.getVelteNorStatus();
        AppUtils2.setVisibilitySafe(statusText, ((Boolean) t).booleanValue() ? View.VISIBLE : View.GONE);
    }

}
