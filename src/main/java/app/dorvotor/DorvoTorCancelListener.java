/*
 * Android dialog cancel listener. When the dialog is cancelled it resets the shared
 * DorvoTorDataSource, which is the same reset that DorvoTorCancelAction performs, but without
 * reporting a stat event.
 */
package app.dorvotor;

import android.content.DialogInterface;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

public final class DorvoTorCancelListener implements DialogInterface.OnCancelListener {
    public final DorvoTorDataSource source;

    public DorvoTorCancelListener(DorvoTorDataSource dorvoTorDataSource) {
        this.source = dorvoTorDataSource;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.source.reset();
    }
}
