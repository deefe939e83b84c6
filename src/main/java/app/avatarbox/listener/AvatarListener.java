/*
 * Empty marker type shared by the avatar box listener interfaces.
 */
package app.avatarbox.listener;

import kotlin.Metadata;

@Metadata
public interface AvatarListener {
}
