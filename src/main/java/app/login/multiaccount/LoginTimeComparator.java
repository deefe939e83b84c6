/*
 * Raw Comparator over AccountData; any other element type throws ClassCastException.
 */
package app.login.multiaccount;

import com.yy.sdk.multiaccount.AccountData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Metadata;

/* Orders accounts by login time, most recent first. */
@Metadata
public final class LoginTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The arguments are swapped. For login times 200 and 100 this gives compareValues(100,
        // 200) < 0, so 200 sorts first.
        return ComparisonsKt.compareValues(((AccountData) second).getLoginTime(), ((AccountData) first).getLoginTime());
    }
}
