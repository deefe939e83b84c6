/*
 * Rx map step that casts its input to String and returns WebJsUtils.saveBase64Image's result for
 * it.
 */
package app.webview.jsaction;

import app.media.transfer.WebJsUtils;
import rx.functions.Func1;

public class Base64DecodeFunction implements Func1 {
    public Base64DecodeFunction(RequestPermissionAction action) {
    }

    @Override
    public Object call(Object o) {
        return WebJsUtils.saveBase64Image((String) o);
    }
}
