package app.datasource;

import b0.s.b.m_2;

import com.opensource.svgaplayer.datasource.AbstractDataSource;

/**
 * Data source with no behaviour of its own; failure is set by whoever creates it.
 */
public final class FailedDataSource<T> extends AbstractDataSource<T> {
    public FailedDataSource(m_2 marker) {
    }

}
