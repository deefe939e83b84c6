/*
 * Empty subclass whose name suffix makes ResponseObject decode with task 21.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

public class ResponseObject_21 extends ResponseObject {
}
