/*
 * Combines two string upload replies, one for the GIF and one for its first frame, with the
 * request's paths and the first frame's measured size. The product is a GifPictureResult that is
 * either fully filled or entirely empty.
 */
package app.bridge.handler;

import android.util.Pair;

import java.util.HashMap;

import app.ImageUtils;
import app.logging.Logger;
import app.httpdns.HttpHelpUtil;
import io.reactivex.functions.BiFunction;
import sg.bigo.flutterservice.bridge.GifImageUploadReq;

/**
 * Zips the GIF upload result with its first-frame upload result into one GifPictureResult.
 */
public final class UploadResultCombiner implements BiFunction {
    public final GifImageUploadReq request;

    /**
     * Both arguments must be Strings, in the order GIF result first and first-frame result second.
     */
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object resultValue, Object firstFrameResultValue) {
        GifImageUploadReq request = this.request;
        String result = (String) resultValue;
        String firstFrameResult = (String) firstFrameResultValue;
        String originPath = request.originPath;
        String uploadPath = request.uploadPath;
        String firstFrameUploadPath = request.firstFrameUploadPath;
        Logger.info("GifImageUploadRes",
                "newRes: uploadPath = " + uploadPath + ", firstFrameUploadPath = " + firstFrameUploadPath
                + ", result = " + result + ", firstFrameResult = " + firstFrameResult);
        // Only the "url" entry of each parsed reply is used; any other entries are ignored.
        String url = (String) ((HashMap) HttpHelpUtil.parseUrlAndThumbMap(result)).get("url");
        String firstFrameUrl = (String) ((HashMap) HttpHelpUtil.parseUrlAndThumbMap(firstFrameResult)).get("url");
        // The size is measured from the local first-frame file, not from the GIF itself.
        Pair pictureSize = ImageUtils.getImageSize(firstFrameUploadPath);
        // A filled result needs both urls plus a non-zero width and height; for example a size of
        // (320, 0) or a missing firstFrameUrl falls through to the empty result.
        if (url != null && firstFrameUrl != null) {
            Object first = pictureSize.first;
            if (first != null && pictureSize.second != null && ((Integer) first).intValue() != 0) {
                Integer second = (Integer) pictureSize.second;
                if (second == null || second.intValue() != 0) {
                    int width = ((Number) pictureSize.first).intValue();
                    int height = ((Number) pictureSize.second).intValue();
                    return new GifPictureResult(originPath, uploadPath, firstFrameUploadPath, width, height, url,
                            firstFrameUrl);
                }
            }
        }
        // Fallback: empty strings and zero sizes, returned instead of null so the zipped stream
        // still emits one value.
        return new GifPictureResult("", "", "", 0, 0, "", "");
    }

    public UploadResultCombiner(GifImageUploadReq request) {
        this.request = request;
    }
}
