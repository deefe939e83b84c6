package app.avatarbox.listener;

import b0.Metadata;

@Metadata
public interface AvatarListener {
}
