/*
 * Contract for showing a dress theme at a given index and for hiding it again.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import com.yy.sdk.module.theme.ThemeConfig;

@Metadata
public interface DressView {
    void hideDress();

    void showDress(ThemeConfig themeConfig, int index);
}
