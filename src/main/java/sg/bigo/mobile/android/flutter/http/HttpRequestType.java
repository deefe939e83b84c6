/*
 * Two request body encodings: form body and JSON.
 */
package sg.bigo.mobile.android.flutter.http;

public enum HttpRequestType {
    FORMBODY,
    JSON
}
