package app.profile.follow;

import service.plugin.Plugin;

@b0.c
public interface FollowActionView extends Plugin {
    void onActionClick();
}
