/*
 * Upload result for a GIF, extending the plain picture result with a first-frame URL. The getters
 * are overridden to return this class's own copies of path, size and URL. toProto puts the
 * first-frame URL in the picture's url field, with the GIF URL and its MIME type in the extra map.
 * isInvalid requires both URLs as well as a non-zero size.
 */
package app.bridge.handler;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.flutterservice.protos.MomentModule$PostPicture;

public final class GifPictureResult extends PostPictureInfo {
    /**
     * Own copies of the picture values, read by the overridden getters below.
     */
    public final int height2;
    public final String originPath2;
    public final String url2;
    public final int width2;
    public final String firstFrameUrl;

    /**
     * All string arguments must be non-null; width and height are not range-checked here.
     */
    public GifPictureResult(String originPath, String uploadPath, String firstFrameUploadPath, int width, int height, String url, String firstFrameUrl) {
        super(originPath, uploadPath, width, height, url);
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(uploadPath, "uploadPath");
        Intrinsics.checkNotNullParameter(firstFrameUploadPath, "firstFrameUploadPath");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(firstFrameUrl, "firstFrameUrl");
        this.originPath2 = originPath;
        this.width2 = width;
        this.height2 = height;
        this.url2 = url;
        this.firstFrameUrl = firstFrameUrl;
    }

    /**
     * The displayed url is the static first frame. A client that understands "gif" in the extra
     * map can play the animation from there.
     */
    @Override
    public MomentModule$PostPicture toProto() {
        MomentModule$PostPicture.Builder builder = MomentModule$PostPicture.newBuilder();
        builder.setUrl(this.firstFrameUrl);
        builder.setWidth(this.width2);
        builder.setHeight(this.height2);
        builder.putExtraMap("mimeType", "image/gif");
        builder.putExtraMap("gif", this.url2);
        GeneratedMessageLite build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder().apply {\n   \u2026es.url)\n        }.build()");
        return (MomentModule$PostPicture) build;
    }

    @Override
    public String getOriginPath() {
        return this.originPath2;
    }

    @Override
    public int getWidth() {
        return this.width2;
    }

    @Override
    public int getHeight() {
        return this.height2;
    }

    @Override
    public String getUrl() {
        return this.url2;
    }

    /**
     * Invalid when either dimension is zero or either URL is empty. For example, 320x0 or an empty
     * first-frame URL both count as invalid even if the GIF URL is set.
     */
    @Override
    public boolean isInvalid() {
        return (getWidth() == 0 ? true : false) || (getHeight() == 0 ? true : false) || this.url2.length() == 0 || this.firstFrameUrl.length() == 0;
    }
}
