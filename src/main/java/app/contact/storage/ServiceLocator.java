/*
 * Lazily creates one shared ContactStorage behind the IStorage type, using double-checked locking
 * on a volatile field.
 */
package app.contact.storage;

import android.content.Context;

public final class ServiceLocator {

    /**
     * Only the context passed on the first successful call is used; contexts passed on later calls
     * are ignored.
     */
    public static IStorage getInstance(Context context) {
        IStorage obtain = instance;
        if (obtain == null) {
            synchronized (ServiceLocator.class) {
                obtain = instance;
                if (obtain == null) {
                    instance = obtain = new ContactStorage(context);
                }
            }
        }
        return obtain;
    }

    public static volatile IStorage instance;
}
