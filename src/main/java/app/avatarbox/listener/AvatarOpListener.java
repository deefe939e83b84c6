/*
 * Listener that receives the integer result code of an avatar operation.
 */
package app.avatarbox.listener;

import kotlin.Metadata;

@Metadata
public interface AvatarOpListener extends AvatarListener {
    void onOpResult(int resultCode);
}
