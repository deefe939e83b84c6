/*
 * Empty subclass whose name suffix makes ResponseObject decode with task 40.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl.response;

public class ResponseObject_40 extends ResponseObject {
}
