/*
 * Provides one shared Comparator instance. Its compare casts both arguments to
 * HttpHolder.IpPoolBean and requires the right one to be non-null.
 */
package k0.a.x.h.http.body;

import java.util.Comparator;
import java.util.Objects;

import sg.bigo.sdk.stat.sender.http.HttpHolder;

public final class HttpHolderComparator<T> implements Comparator {
    public static final HttpHolderComparator instance = new HttpHolderComparator<>();

    @Override
    public int compare(Object left, Object right) {
        HttpHolder.IpPoolBean first = (HttpHolder.IpPoolBean) left;
        Objects.requireNonNull((HttpHolder.IpPoolBean) right);
        throw null;
    }
}
