/*
 * Checked exception carrying a message and an underlying cause, both passed straight to Exception.
 */
package com.yy.huanju.prinolia.effect;

import kotlin.Metadata;

@Metadata
public final class EffectPlayException extends Exception {
    public EffectPlayException(String msg, Throwable e) {
        super(msg, e);
    }
}
