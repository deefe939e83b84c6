package app.webview.jsaction;

import app.media.transfer.VoiceUtils;
import rx.functions.Func1;

public class Base64DecodeFunction implements Func1 {
    public Base64DecodeFunction(RequestPermissionAction action) {
    }

    @Override
    public Object call(Object o) {
        return VoiceUtils.saveBase64Image((String) o);
    }
}
