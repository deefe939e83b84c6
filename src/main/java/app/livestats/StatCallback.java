/*
 * Completion callback with one no-argument method, passed to
 * ReportCallback.setEventExtraWithCallback.
 */
package app.livestats;

/**
 * 上报完成回调接口
 */
public interface StatCallback {

    void onComplete();
}
