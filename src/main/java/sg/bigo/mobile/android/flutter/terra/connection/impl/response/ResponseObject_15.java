/*
 * Empty subclass whose name suffix makes ResponseObject decode with task 15.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

public class ResponseObject_15 extends ResponseObject {
}
