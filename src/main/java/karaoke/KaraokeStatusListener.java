package karaoke;

/**
 * Callbacks carrying only an int type code for karaoke changes.
 */
public interface KaraokeStatusListener {
    public void onKaraokeMixFileChanged(int type);

    public void onKaraokeMessageChanged(int type);
}
