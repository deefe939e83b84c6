package app.sydatec.profile.upload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@kotlin.Metadata
public abstract class AchievementImageState {
    public AchievementImageState() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach this constructor.
     */
    public AchievementImageState(DefaultConstructorMarker marker) {
    }

    @kotlin.Metadata
    public static final class EmptyImageState extends AchievementImageState {
        public static final EmptyImageState INSTANCE;

        static {
            INSTANCE = new EmptyImageState();
        }

        public EmptyImageState() {
            super(null);
        }
    }

    @kotlin.Metadata
    public static abstract class ImageStateBase extends AchievementImageState {
        public final AchievementImg image;

        public ImageStateBase(AchievementImg img) {
            super(null);
            // Rejects a null image, so every state built on this base holds a non-null image.
            Intrinsics.checkNotNullParameter(img, "img");

            this.image = img;
        }
    }

    @kotlin.Metadata
    public static final class FilePathImageState extends ImageStateBase {
        public final String filePath;

        public FilePathImageState(String filePath) {
            super(new AchievementImg(true, CommonUtils.concatTwo("file://", filePath)));
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
        }
    }

    @kotlin.Metadata
    public static final class LocalImageState extends ImageStateBase {
        public LocalImageState(AchievementImg img) {
            super(img);

            Intrinsics.checkNotNullParameter(img, "img");
        }
    }

    @kotlin.Metadata
    public static final class RemoteImageState extends ImageStateBase {
        public RemoteImageState(AchievementImg img) {
            super(img);
            Intrinsics.checkNotNullParameter(img, "img");
        }
    }

    @kotlin.Metadata
    public static final class UrlImageState extends ImageStateBase {
        public UrlImageState(AchievementImg img) {
            super(img);
            Intrinsics.checkNotNullParameter(img, "img");
        }
    }
}
