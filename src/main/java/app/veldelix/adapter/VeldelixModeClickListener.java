/*
 * Click handler for one mode row: on tap it reads the adapter's current listener and, if one is
 * set, reports the row item's mode value rather than its list position.
 */
package app.veldelix.adapter;

import android.view.View;

import app.veldelix.model.VeldelixModeItem;

public final class VeldelixModeClickListener implements View.OnClickListener {
    public final VeldelixModeAdapter adapter;
    public final VeldelixModeItem item;

    public VeldelixModeClickListener(VeldelixModeAdapter veldelixModeAdapter, VeldelixModeItem veldelixModeItem) {
        this.adapter = veldelixModeAdapter;
        this.item = veldelixModeItem;
    }

    @Override
    public final void onClick(View view) {
        VeldelixModeAdapter.OnModeSelectedListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onModeSelected(this.item.bean.mode);
        }
    }
}
