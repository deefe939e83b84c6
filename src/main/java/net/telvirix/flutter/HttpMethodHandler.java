/*
 * Concrete subclass with no members of its own, so all request handling comes from
 * MethodCallHandlerImpl.
 */
package net.telvirix.flutter;

import sg.bigo.mobile.android.flutter.http.MethodCallHandlerImpl;

public final class HttpMethodHandler extends MethodCallHandlerImpl {
}
