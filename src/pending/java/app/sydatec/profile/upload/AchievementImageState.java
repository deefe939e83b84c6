package app.sydatec.profile.upload;

import b0.s.b.DefaultConstructorMarker;
import b0.s.b.Intrinsics;

import app.util.CommonUtils;

/**
 * Closed set of achievement image states: empty, or one of several kinds holding an image.
 */
@b0.c
public abstract class AchievementImageState {
    public AchievementImageState() {
    }

    public AchievementImageState(DefaultConstructorMarker marker) {
    }

    /**
     * Stateless singleton; compare against INSTANCE instead of creating new ones.
     */
    @b0.c
    public static final class EmptyImageState extends AchievementImageState {
        public static final EmptyImageState INSTANCE;

        static {
            INSTANCE = new EmptyImageState();
        }

        public EmptyImageState() {
            super(null);
        }
    }

    /**
     * Common base for states that carry an image; the image is never null.
     */
    @b0.c
    public static abstract class ImageStateBase extends AchievementImageState {
        public final AchievementImg image;

        public ImageStateBase(AchievementImg img) {
            super(null);
            Intrinsics.f(img, "img");

            this.image = img;
        }
    }

    @b0.c
    public static final class FilePathImageState extends ImageStateBase {
        public final String filePath;

        public FilePathImageState(String filePath) {
            super(new AchievementImg(true, CommonUtils.concatTwo("file://", filePath)));
            // This check runs after the url has already been built from filePath.
            Intrinsics.f(filePath, "filePath");
            this.filePath = filePath;
        }
    }

    @b0.c
    public static final class LocalImageState extends ImageStateBase {
        public LocalImageState(AchievementImg img) {
            super(img);

            Intrinsics.f(img, "img");
        }
    }

    @b0.c
    public static final class RemoteImageState extends ImageStateBase {
        public RemoteImageState(AchievementImg img) {
            super(img);
            Intrinsics.f(img, "img");
        }
    }

    @b0.c
    public static final class UrlImageState extends ImageStateBase {
        public UrlImageState(AchievementImg img) {
            super(img);
            Intrinsics.f(img, "img");
        }
    }
}
