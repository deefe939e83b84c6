/*
 * Empty abstract base typing subclasses as CallbackLiveData active listeners.
 */
package app.anonymous.match.base;

import app.live.callback.CallbackLiveData;

@kotlin.Metadata
public abstract class AnonymousMatchBase implements CallbackLiveData.ActiveListener {
}
