/*
 * Contract for showing themes in views. It binds and releases a Fresco SimpleDraweeView together
 * with a HelloVideoView, resolves a theme's Uri by index, tells video themes apart, and loads
 * previews or full theme views into an image view and a video view.
 */
package q.y.a.theme;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.theme.HelloVideoView;
import com.yy.sdk.module.theme.ThemeConfig;

public interface ThemeViewRenderer {

    void bindView(SimpleDraweeView simpleDraweeView, HelloVideoView helloVideoView);

    Uri getThemeUri(ThemeConfig themeConfig, int index);

    boolean isVideoTheme(ThemeConfig themeConfig);

    void loadThemePreview(ThemeConfig themeConfig, int index, String extension, HelloImageView helloImageView, HelloVideoView helloVideoView, boolean reportEnabled);

    /**
     * Same inputs as loadThemePreview, plus Fresco ResizeOptions for the decode size.
     */
    void loadThemeView(ThemeConfig themeConfig, int index, String extension, HelloImageView helloImageView, HelloVideoView helloVideoView, boolean reportEnabled, ResizeOptions resizeOptions);

    void releaseView(SimpleDraweeView simpleDraweeView);
}
