/*
 * Declares static native entry points for encrypting, decrypting and signing byte arrays and for
 * reading or tuning signing settings, with all the work done in native code. Java initializes the
 * class before the first native call, and that initialization passes both library names to the
 * loader listener.
 */
package sg.bigo.sdk.exchangekey;

import app.nativeload.NativeLoader2;

public class SignUtil {

    public static native byte[] encrypt(byte arr[], byte res[]);

    public static native byte[] decrypt(byte arr[], byte res[]);

    private static native byte[] sign(byte arr[], int ver, int tag);

    public static native byte[] sign2(byte arr[]);

    public static native byte[] sign3(byte arr[]);

    public static native byte[] signForUpload(byte arr[]);

    public static native byte[] signWeb(byte[] arr);

    public static native int getSignLen();

    public static native int getSignVersion();

    public static native int getSignWebVersion();

    public static native void setTestEnv();

    public static native void setRandPkgSize(int size);


    static {
        NativeLoader2.listener.onLibrariesLoaded(new String[]{"c++_shared", "exchangekey"});
    }

}
