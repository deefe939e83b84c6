/*
 * Supplies mode code 3, sort order 2 and the string resource R.string.as_ as its label.
 */
package app.voice.playmethod.mode;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class ModeAuto implements PlayMethodMode {

    @Override
    public int getLabelRes() {
        return R.string.as_;
    }

    @Override
    public int getMode() {
        return 3;
    }

    @Override
    public int getSortOrder() {
        return 2;
    }
}
