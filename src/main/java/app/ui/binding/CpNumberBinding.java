/*
 * Binds the views of a number panel: two nested constraint layouts, a danger icon, an SVGA effect
 * view, a cover image, a badge and two score texts. bind finds each child by id under the given
 * root and stops at the first one that is absent. Only when all nine are found does it build the
 * binding, with the root cast to ConstraintLayout. getRoot then returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

public final class CpNumberBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout cpNumberLayout;

    @NonNull
    public final ConstraintLayout cpNumberEffectLayout;

    @NonNull
    public final ImageView ivDanger;

    @NonNull
    public final BigoSvgaView ivResultEffect;

    @NonNull
    public final HelloImageView ivCover;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreFormatted;

    @NonNull
    public final ImageView ivBadge;

    /**
     * The effect logo view is required here but not stored; the number logo is kept as the badge.
     */
    public CpNumberBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout cpNumberLayout,
            @NonNull ConstraintLayout cpNumberEffectLayout, @NonNull ImageView cpNumberLogo,
            @NonNull TextView cpNumberEffectLogo, @NonNull ImageView dangerIcon,
            @NonNull BigoSvgaView resultEffect, @NonNull HelloImageView sofaImage,
            @NonNull TextView cpNumberText, @NonNull TextView cpNumberEffectText) {
        this.clContainer = rootLayout;
        this.cpNumberLayout = cpNumberLayout;
        this.cpNumberEffectLayout = cpNumberEffectLayout;
        this.ivDanger = dangerIcon;
        this.ivResultEffect = resultEffect;
        this.ivCover = sofaImage;
        // tvScore holds cpNumberText and tvScoreFormatted holds cpNumberEffectText, while ivBadge,
        // set last, holds the logo image.
        this.tvScore = cpNumberText;
        this.tvScoreFormatted = cpNumberEffectText;
        this.ivBadge = cpNumberLogo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return clContainer;
    }

    /**
     * Searches the nine children in a fixed order: number layout, effect layout, logo, effect
     * logo, danger icon, result effect, sofa image, number text, effect text. Each lookup is
     * nested inside the previous success, so a later view is never searched when an earlier one is
     * missing.
     */
    @NonNull
    public static CpNumberBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        id = R.id.clCpNumber;
        // Each found view is cast to its expected type. A view of another class under that id
        // raises ClassCastException rather than the missing-view error at the end.
        ConstraintLayout cpNumberLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clCpNumber);
        if (cpNumberLayout != null) {
            id = R.id.clCpNumberEffect;
            ConstraintLayout cpNumberEffectLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.clCpNumberEffect);
            if (cpNumberEffectLayout != null) {
                id = R.id.ivCpNumberLogo;
                ImageView cpNumberLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivCpNumberLogo);
                if (cpNumberLogo != null) {
                    id = R.id.ivCpNumberLogoEffect;
                    TextView cpNumberEffectLogo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivCpNumberLogoEffect);
                    if (cpNumberEffectLogo != null) {
                        id = R.id.ivDanger;
                        ImageView dangerIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivDanger);
                        if (dangerIcon != null) {
                            id = R.id.ivResultEffect;
                            BigoSvgaView resultEffect = (BigoSvgaView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivResultEffect);
                            if (resultEffect != null) {
                                id = R.id.ivSofa;
                                HelloImageView sofaImage = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivSofa);
                                if (sofaImage != null) {
                                    id = R.id.tvCpNumber;
                                    TextView cpNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvCpNumber);
                                    if (cpNumberText != null) {
                                        id = R.id.tvCpNumberEffect;
                                        TextView cpNumberEffectText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvCpNumberEffect);
                                        if (cpNumberEffectText != null) {
                                            // The root itself is cast to ConstraintLayout, so bind
                                            // requires the layout's top view to be one.
                                            return new CpNumberBinding((ConstraintLayout) rootView, cpNumberLayout,
                                                    cpNumberEffectLayout, cpNumberLogo, cpNumberEffectLogo, dangerIcon,
                                                    resultEffect, sofaImage, cpNumberText, cpNumberEffectText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds the id of that lookup
        // because it was set just before the search. For example, if ivDanger is absent, the
        // message names that resource and the four later ids are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
