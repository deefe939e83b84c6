/*
 * Immutable description of an uploaded picture, which can be checked with isInvalid and converted
 * with toProto into a MomentModule$PostPicture carrying url, width and height.
 */
package app.bridge.handler;

import sg.bigo.flutterservice.protos.MomentModule$PostPicture;

public class PostPictureInfo {

    public final String originPath;
    public final int width;
    public final int height;
    public final String url;

    public PostPictureInfo(String originPath, String uploadPath, int width, int height, String url) {
        this.originPath = originPath;
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public int getHeight() {
        return this.height;
    }

    public String getOriginPath() {
        return this.originPath;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * True when either dimension is 0 or the url is empty; for example width 640 with height 0 is
     * invalid. url must be non-null here.
     */
    public boolean isInvalid() {
        return getWidth() == 0 || getHeight() == 0 || getUrl().length() == 0;
    }

    /**
     * originPath is not copied into the proto.
     */
    public MomentModule$PostPicture toProto() {
        MomentModule$PostPicture.Builder builder = MomentModule$PostPicture.newBuilder();
        builder.setUrl(getUrl());
        builder.setWidth(getWidth());
        builder.setHeight(getHeight());
        MomentModule$PostPicture build = builder.build();
        return build;
    }
}
