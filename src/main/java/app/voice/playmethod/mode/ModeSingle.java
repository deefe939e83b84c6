/*
 * Supplies mode code 2, sort order 1 and the label resource R.string.as9 for the play-method mode
 * set.
 */
package app.voice.playmethod.mode;

import dora.voice.changer.R;

import kotlin.Metadata;

@Metadata
public final class ModeSingle implements PlayMethodMode {

    @Override
    public int getLabelRes() {
        return R.string.as9;
    }

    @Override
    public int getMode() {
        return 2;
    }

    @Override
    public int getSortOrder() {
        return 1;
    }
}
