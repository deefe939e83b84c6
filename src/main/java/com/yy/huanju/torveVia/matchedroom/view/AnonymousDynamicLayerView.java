/*
 * Inflates a dice layout into this FrameLayout and shows two dice faces, one for the local result
 * and one for the other side's. The static showDiceResult reads the public myDiceResult and
 * otherDiceResult fields, so they must be set before it runs. If both are known, it shows the
 * static faces and posts a LayerShowRunnable two seconds later. Otherwise it hides everything and
 * runs onDismissCallback at once.
 */
package com.yy.huanju.torveVia.matchedroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBindings;
import app.torvevia.room.view.LayerShowRunnable;
import app.ui.binding.SvgaGiftBinding2;

@Metadata
public final class AnonymousDynamicLayerView extends FrameLayout {

    /**
     * Set in the constructor only after every required child is found; otherwise the constructor
     * throws.
     */
    public SvgaGiftBinding2 binding;
    public Function0<Unit> onDismissCallback;
    /**
     * Both results start at DEFAULT_VALUE (0), which showDiceResult reads as not yet known.
     */
    public int myDiceResult;
    public int otherDiceResult;

    public static final int DEFAULT_VALUE = 0;

    // Shows both dice faces once both results are known; otherwise hides the layer and notifies the callback.
    public static final void showDiceResult(AnonymousDynamicLayerView anonymousDynamicLayerView) {
        SvgaGiftBinding2 binding = anonymousDynamicLayerView.binding;
        // Example: myDiceResult 3 with otherDiceResult 0 takes this branch, so nothing shows and
        // the callback runs; 3 and 5 go on to the display path.
        if (anonymousDynamicLayerView.myDiceResult == DEFAULT_VALUE || anonymousDynamicLayerView.otherDiceResult == DEFAULT_VALUE) {
            binding.picContainer.setVisibility(View.GONE);
            binding.xlSvgaView.setVisibility(View.GONE);
            Function0<Unit> callback = anonymousDynamicLayerView.onDismissCallback;
            if (callback != null) {
                callback.invoke();
                return;
            }
            return;
        }
        binding.xlSvgaView.setVisibility(View.GONE);
        binding.picContainer.setVisibility(View.VISIBLE);
        binding.pingBackground.setImageUrl("https://static.example/1c1/2CoMD2.png");
        // The own result goes on the bottom picture and the other side's on the cover picture.
        binding.staticHiCoinBottomPic.setImageResource(anonymousDynamicLayerView.getDiceDrawableRes(anonymousDynamicLayerView.myDiceResult));
        binding.staticHiCoinCoverPic.setImageResource(anonymousDynamicLayerView.getDiceDrawableRes(anonymousDynamicLayerView.otherDiceResult));
        // The runnable receives this view and runs on the UI thread 2000 ms later; each call posts
        // a new one.
        binding.picContainer.postDelayed(new LayerShowRunnable(anonymousDynamicLayerView), 2000L);
    }

    public AnonymousDynamicLayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AnonymousDynamicLayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // attachToRoot is false so the root can first be wrapped in the binding, then added by
        // addView below.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.to, this, false);

        // id follows the lookup in progress and moves on after each success, so on failure it
        // names the first missing child.
        int id = R.id.centerTarget;
        View centerTarget = ViewBindings.findChildViewById(inflate, R.id.centerTarget);
        if (centerTarget != null) {
            id = R.id.diceDynamic;
            BigoSvgaView diceDynamic = ViewBindings.findChildViewById(inflate,R.id.diceDynamic);
            if (diceDynamic != null) {
                id = R.id.diceResultContainer;
                LinearLayout diceResultContainer = ViewBindings.findChildViewById(inflate,R.id.diceResultContainer);
                if (diceResultContainer != null) {
                    id = R.id.diceResultView;
                    FrameLayout diceResultView = ViewBindings.findChildViewById(inflate,R.id.diceResultView);
                    if (diceResultView != null) {
                        id = R.id.lighting;
                        HelloImageView lighting = ViewBindings.findChildViewById(inflate,R.id.lighting);
                        if (lighting != null) {
                            id = R.id.myDice;
                            HelloImageView myDice = ViewBindings.findChildViewById(inflate,R.id.myDice);
                            if (myDice != null) {
                                id = R.id.otherDice;
                                HelloImageView otherDice = ViewBindings.findChildViewById(inflate,R.id.otherDice);
                                if (otherDice != null) {

                                    SvgaGiftBinding2 viewBinding = new SvgaGiftBinding2((RelativeLayout) inflate, centerTarget, diceDynamic, diceResultContainer, diceResultView, lighting, myDice, otherDice);
                                    Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(LayoutInflater.from(context), this, false)");
                                    this.binding = viewBinding;

                                    // Adds the inflated root as a child of this frame; without it
                                    // nothing from the layout would be drawn.
                                    addView(this.binding.rootView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; that id's resource name goes into the
        // exception.
        String resourceName = inflate.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Maps dice faces 1 to 5 to their drawables; any other value gets the last drawable.
    public final int getDiceDrawableRes(int diceValue) {
        // Example: 3 fails the first two tests and returns R.drawable.a_f; 0 or 6 fail all five
        // tests.
        return diceValue != 1 ? diceValue != 2 ? diceValue != 3 ? diceValue != 4 ? diceValue != 5 ? R.drawable.a_i : R.drawable.a_h : R.drawable.a_g : R.drawable.a_f : R.drawable.a_e : R.drawable.a_d;
    }

}
