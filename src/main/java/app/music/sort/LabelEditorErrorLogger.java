/*
 * Shared, stateless consumer that logs a failure to go back to the label assign dialog under the
 * label editor log tag.
 */
package app.music.sort;

import com.yy.huanju.musiccenter.MusicLabelManageDialog;

import app.core.DataConsumer;

import app.logging.Logger;

public final class LabelEditorErrorLogger implements DataConsumer {
    public static final LabelEditorErrorLogger INSTANCE = new LabelEditorErrorLogger();

    @Override // base.sdk.common.function.DataConsumer
    public final void accept(Object obj) {
        // The cast assumes only Throwables are passed in; any other object throws
        // ClassCastException.
        Throwable error = (Throwable) obj;
        int i = MusicLabelManageDialog.REQUEST_CODE_ENTER_TEXT;
        Logger.error("HelloMusic-MusicLabelEditorDialog", "backToLabelAssignDialog error", error);
    }
}
