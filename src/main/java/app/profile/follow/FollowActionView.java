/*
 * Plugin contract whose only method, onActionClick, takes no arguments and returns nothing.
 */
package app.profile.follow;

import service.plugin.Plugin;

@kotlin.Metadata
public interface FollowActionView extends Plugin {
    void onActionClick();
}
