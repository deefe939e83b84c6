/*
 * An abstract ContextWrapper that delegates to the Context given at construction, for subclasses
 * to build on.
 */
package im.sdk.base;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContext extends ContextWrapper {
    public BaseContext(Context base) {
        super(base);
    }
}
