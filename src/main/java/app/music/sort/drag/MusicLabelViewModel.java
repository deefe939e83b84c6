/*
 * ViewModel that creates one LabelSelectionLiveData on the first getLabelSelection call and
 * returns that same instance on every later call; init does nothing.
 */
package app.music.sort.drag;

import androidx.annotation.NonNull;

import app.lifecycle.viewmodel.BaseViewModel;

public class MusicLabelViewModel extends BaseViewModel {
    public LabelSelectionLiveData labelSelection;

    @NonNull
    public LabelSelectionLiveData getLabelSelection() {
        if (this.labelSelection == null) {
            this.labelSelection = new LabelSelectionLiveData();
        }
        return this.labelSelection;
    }

    @Override
    public void init() {
    }
}
