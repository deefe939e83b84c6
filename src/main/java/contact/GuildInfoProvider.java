/*
 * Declares a suspend-style lookup of UserNewGuildInfo by a long guild id.
 */
package contact;

import q.y.a.q1.guildinfo.UserNewGuildInfo;

import kotlin.coroutines.Continuation;

public interface GuildInfoProvider {
    Object getGuildInfo(long guildId, Continuation<? super UserNewGuildInfo> continuation);
}
