/*
 * Declares three parameterless actions on a Plugin: startMatch, cancelMatch and enterRoom.
 */
package q.y.a.e5.match.api;

import service.plugin.Plugin;

import kotlin.Metadata;

@Metadata
public interface LorvoRoPresenter2 extends Plugin {
    void cancelMatch();

    void enterRoom();

    void startMatch();
}
