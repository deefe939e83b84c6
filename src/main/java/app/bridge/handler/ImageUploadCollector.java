/*
 * Stateless RxJava collector, shared as a singleton, that appends each ImageUploadReq to the list
 * only when it has an upload path; requests without one are dropped.
 */
package app.bridge.handler;

import java.util.List;

import io.reactivex.functions.BiConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadCollector implements BiConsumer {
    public static final ImageUploadCollector INSTANCE = new ImageUploadCollector();
    @Override
    public final void accept(Object listObj, Object reqObj) {
        List list = (List) listObj;
        ImageUploadReq imageUploadReq = (ImageUploadReq) reqObj;
        if (imageUploadReq.hasUploadPath()) {
            Intrinsics.checkNotNullExpressionValue(imageUploadReq, "imageUploadReq");
            list.add(imageUploadReq);
        }
    }
}
