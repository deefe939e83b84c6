package app.shared.common.panel;

/**
 * Shared open/closed state of the room's bottom panels, reached through ServiceLocator; the
 * hand-painted gift panel clears it when it closes. Without a registered service nothing is kept.
 */
public interface PanelStateService {
    void setPanelShowing(boolean showing);
}
