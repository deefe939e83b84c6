/*
 * Orders ThemeConfig objects by ascending themeId; any other argument type fails the cast.
 */
package app.theme;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.module.theme.ThemeConfig;

import java.util.Comparator;

@Metadata
public final class ThemeIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Intrinsics.compare(((ThemeConfig) first).themeId, ((ThemeConfig) second).themeId);
    }
}
