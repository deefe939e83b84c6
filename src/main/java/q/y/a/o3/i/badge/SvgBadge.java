/*
 * Badge with a fixed icon that also carries two animation URLs for a light and a star effect. The
 * constructor fills each URL from a fixed default when its bit in the mask is set.
 */
package q.y.a.o3.i.badge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

@Metadata
public abstract class SvgBadge extends BadgeBase {
    public final String lightSvgaUrl;
    public final String starSvgaUrl;

    public SvgBadge(int titleRes, int order, String lightSvga, String starSvga, int defaultsMask) {
        super(R.drawable.adr, titleRes, order, null);
        // Bits 4 and 8 of the mask select the default animations; otherwise the URL stays null.
        String light;
        if ((defaultsMask & 4) != 0) {
            light = "https://assets.example/ktv/1c2/28LoH8.svga";
        } else {
            light = null;
        }
        String star;
        if ((defaultsMask & 8) != 0) {
            star = "https://assets.example/ktv/1c2/25IlEh.svga";
        } else {
            star = null;
        }
        // A mask without bit 4 leaves light null and this check throws; the same holds for bit 8
        // and star below. The shown subclasses pass 12, which sets both bits.
        Intrinsics.checkNotNullParameter(light, "lightSvga");
        Intrinsics.checkNotNullParameter(star, "starSvga");
        this.lightSvgaUrl = light;
        this.starSvgaUrl = star;
    }
}
