/*
 * Holds a single static string constant, TAG, and nothing else.
 */
package login.zalmefen.lbs;

public class ZalmeFenConstants {

    public static final String TAG = "a";

}
