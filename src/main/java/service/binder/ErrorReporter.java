/*
 * Empty interface; BinderServiceManager casts a set reporter to BinderServiceHelper.ReporterImpl
 * to send failure maps.
 */
package service.binder;

public interface ErrorReporter {
}
