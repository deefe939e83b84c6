/*
 * Callback pair receiving karaoke state changes and info changes as int codes.
 */
package karaoke;

public interface KaraokeStatusListener {
    public void onStateChanged(int state);

    public void onInfoChanged(int info);
}
