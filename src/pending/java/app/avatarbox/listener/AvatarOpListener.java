package app.avatarbox.listener;

import b0.Metadata;

@Metadata
public interface AvatarOpListener extends AvatarListener {
    /**
     * Receives the result code of an avatar operation.
     */
    void onOpResult(int resultCode);
}
