/*
 * Pairs one MusicInfo with a mutable selected flag, which MusicListAdapter shows as the operate
 * button's selected state.
 */
package app.music.list;

public final class MusicListItem {
    public final MusicInfo delegate;
    public boolean selected;

    public MusicListItem(MusicInfo delegate, boolean selected) {
        this.delegate = delegate;
        this.selected = selected;
    }
}
