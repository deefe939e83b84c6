/*
 * Holds one StringBuilder for reuse, created with capacity 128.
 */
package app.apm.util;

import androidx.annotation.NonNull;

/**
 * 持有一个初始容量为 128 的 StringBuilder
 */
public final class StringBuilderHolder {

    @NonNull
    public final StringBuilder builder = new StringBuilder(128);

}
