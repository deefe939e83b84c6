/*
 * Base for helpers that need the hosting view's size, detach or pre-draw hooks through a
 * BigoViewSource.
 */
package com.facebook.drawee.view.bigo.helper;

import androidx.annotation.NonNull;

public abstract class BigoAbstractWithSourceView implements BigoImageHelper {

    @NonNull
    public BigoViewSource viewSource;

    public BigoAbstractWithSourceView(@NonNull BigoViewSource viewSource) {
        this.viewSource = viewSource;
    }

}
