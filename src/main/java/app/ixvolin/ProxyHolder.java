/*
 * Holds the context whose class loader builds the interface proxy, and the proxy itself once
 * BinderProxy has created it.
 */
package app.ixvolin;

import android.content.Context;
import android.os.IInterface;

public class ProxyHolder implements BinderProxy.ProxyCreator {
    public final Context context;
    public IInterface proxy = null;

    public ProxyHolder(Context context) {
        this.context = context;
    }
}
