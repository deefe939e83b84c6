package lib.media.video.render;

/** Base of a video owner that lays out the users it renders, keyed by slot. */
public abstract class RenderUserBase {

    /** One rendered user (a seat): its uid and the size of its picture within the base area. */
    public static class UserInfo {
        public int uid;
        public short width;
        public short height;
        public short offset;
    }
}
