/*
 * Concrete AbstractDataSource with no behavior of its own; FailedDataSourceSupplier creates it and
 * marks it failed.
 */
package app.datasource;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

public final class FailedDataSource<T> extends AbstractDataSource<T> {
    public FailedDataSource(DefaultConstructorMarker marker) {
    }

}
