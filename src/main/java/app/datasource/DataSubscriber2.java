/*
 * Callbacks a data source delivers to its subscribers: cancellation, failure, progress and a new
 * result.
 */
package app.datasource;

public interface DataSubscriber2<T> {

    void onCancellation(DataSource2<T> dataSource2);

    void onFailure(DataSource2<T> dataSource2);

    void onProgressUpdate(DataSource2<T> dataSource2);

    void onNewResult(DataSource2<T> dataSource2);
}
