package q.y.a.t1.roommanage.addadmin.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;

import dora.voice.changer.R;

/** Turns the dialog's add button (tv_add) on or off as the observed state allows adding. */
public class AddAdminObserver implements Observer<Boolean> {
    public final Fragment fragment;

    public AddAdminObserver(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean canAdd) {
        View root = fragment.getView();
        View addButton = root != null ? root.findViewById(R.id.tv_add) : null;
        if (addButton != null) {
            addButton.setEnabled(Boolean.TRUE.equals(canAdd));
        }
    }
}
