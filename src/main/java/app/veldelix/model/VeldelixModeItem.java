/*
 * Pairs a mode bean with its own selected LiveData, which starts empty; the adapter treats
 * anything but true as unselected.
 */
package app.veldelix.model;

import app.lifecycle.viewmodel.SafeLiveData;

public final class VeldelixModeItem {
    public final VeldelixModeBean bean;
    public SafeLiveData<Boolean> selected;

    public VeldelixModeItem(VeldelixModeBean veldelixModeBean) {
        this.bean = veldelixModeBean;
        this.selected = new SafeLiveData<>();
    }
}
