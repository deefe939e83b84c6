/*
 * Empty subclass whose name suffix makes ResponseObject decode with task 16.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

public class ResponseObject_16 extends ResponseObject {
}
