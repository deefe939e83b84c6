package q.y.a.h2.provider;

import android.content.Context;

import b0.Metadata;

import java.util.List;

@Metadata
public interface EmojiProviderContainer {
    Context getContext();

    List<EmojiProvider> getProviders();
}
