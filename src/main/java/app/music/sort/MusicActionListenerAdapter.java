/*
 * Base class whose delete and report handlers do nothing, so a subclass overrides only the choice
 * it handles.
 */
package app.music.sort;

import kotlin.Metadata;

@Metadata
public abstract class MusicActionListenerAdapter implements MusicActionListener {

    @Override
    public void onDelete() {
    }

    @Override
    public void onReport() {
    }
}
