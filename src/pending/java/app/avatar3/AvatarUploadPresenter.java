package app.avatar3;

import app.presenter.BasePresenter;

import b0.Metadata;
import b0.s.b.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import service.plugin.Plugin;

@Metadata
public final class AvatarUploadPresenter extends BasePresenter<AvatarUploadView> implements Plugin {
    /**
     * LinkedHashSet keeps URLs in insertion order and stores a repeated URL only once.
     */
    public Set<String> uploadedUrls = new LinkedHashSet<>();

    public AvatarUploadPresenter(AvatarUploadView avatarUploadView) {
        super(avatarUploadView);
        Intrinsics.checkNotNullParameter(avatarUploadView, "iAvatarUploadView");
    }
}
