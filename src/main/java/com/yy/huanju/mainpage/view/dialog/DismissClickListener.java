/*
 * Click handler that closes the EnableNotificationDialog it holds; that dialog attaches it to its
 * close icon.
 */
package com.yy.huanju.mainpage.view.dialog;

import android.view.View;

import kotlin.Metadata;

@Metadata
public final class DismissClickListener implements View.OnClickListener {
    public final EnableNotificationDialog dialog;

    public DismissClickListener(EnableNotificationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
