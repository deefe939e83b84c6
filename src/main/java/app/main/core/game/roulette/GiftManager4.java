package app.main.core.game.roulette;

/**
 * Service of the room's roulette game, looked up through the ServiceLocator: whether a roulette game runs in the
 * room. No roulette game is registered in this program, so lookups find none and no game runs.
 */
public interface GiftManager4 {
    boolean isInRouletteGame();
}
