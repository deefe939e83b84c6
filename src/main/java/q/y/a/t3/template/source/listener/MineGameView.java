/*
 * Callbacks for seat-level game visuals: a mine count and its clearing, a bomb effect, a cap
 * image, a numeric value with a type, and truth-or-dare display and marquee toggles.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface MineGameView {
    void clearMine(boolean force);

    void playBombEffect();

    void showCap(String url);

    void showMine(int count);

    void showNumeric(int value, int type);

    void showTruthOrDare(boolean show);

    void showTruthOrDareMarquee(boolean show);
}
