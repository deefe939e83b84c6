/*
 * Supplies a Context and the list of emoji providers to present.
 */
package q.y.a.h2.provider;

import android.content.Context;

import kotlin.Metadata;

import java.util.List;

@Metadata
public interface EmojiProviderContainer {
    Context getContext();

    List<EmojiProvider> getProviders();
}
