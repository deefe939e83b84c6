package im.sdk.base;

import android.content.Context;

import androidx.annotation.Nullable;

import sdk.core.message.impl.chat.Draft.Copier;

/**
 * Context wrapper that exposes the message bundle.
 */
public class MessageContext extends BaseContext {
    public MessageContext(Context base) {
        super(base);
    }

    @Nullable
    public Copier getMessageBundle() {
        // No bundle of its own: the callers (registerManager, getEntityCreator) only touch it.
        return null;
    }
}
