package q.y.a.t1.roommanage.addadmin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of an add-admin dialog: whether the add button may send, false at first. The by-id dialog
 * sets it as canAdd (a user was found), the on-mic dialog as isSelectedLiveData (a user is chosen);
 * both names are the one state the dialog's AddAdminObserver follows.
 */
public class AddAdminViewModel extends ViewModel {
    public final MutableLiveData<Boolean> canAdd = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSelectedLiveData = canAdd;
}
