/*
 * Shows a group nameplate: a level number, the group name and three images taken from
 * NameplateInfo.nameplate. The constructor inflates the layout, binds its five children by id, and
 * adds the layout as this view's child. bindInfo then fills those children and can be called again
 * for new data, overwriting the level, the name and the three images each time.
 */
package com.yy.huanju.solritix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ImageGridBinding2;
import solritix.nameplate.Nameplate;
import solritix.nameplate.NameplateInfo;
import app.solritix.pcs.SolriTixMemberYY;

@Metadata
public final class SolriTixNameplateView extends ConstraintLayout {
    /**
     * Set in the constructor, which throws if any child is missing, so it is non-null once
     * construction returns.
     */
    public ImageGridBinding2 binding;

    public SolriTixNameplateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SolriTixNameplateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without a parent, so its root's own layout_ attributes are not
        // applied; addView below gives it default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.a4r, null, false);
        // id always holds the child being looked up, so the exception below names the first one
        // missing.
        int id = R.id.nameplateBackground;
        HelloImageView firstImage = (HelloImageView) ViewBindings.findChildViewById(view, R.id.nameplateBackground);
        if (firstImage != null) {
            id = R.id.nameplateContent;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.nameplateContent);
            if (firstText != null) {
                id = R.id.nameplateEnd;
                HelloImageView secondImage = (HelloImageView) ViewBindings.findChildViewById(view, R.id.nameplateEnd);
                if (secondImage != null) {
                    id = R.id.nameplateLevel;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.nameplateLevel);
                    if (secondText != null) {
                        id = R.id.nameplateStart;
                        HelloImageView thirdImage = (HelloImageView) ViewBindings.findChildViewById(view, R.id.nameplateStart);
                        if (thirdImage != null) {
                            ImageGridBinding2 bind = new ImageGridBinding2((ConstraintLayout) view, firstImage, firstText, secondImage, secondText, thirdImage);
                            Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context))");
                            this.binding = bind;
                            addView(bind.rootView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the level, the name, the three images and the background width, in that order. Each
     * step reads binding again and throws UninitializedPropertyAccessException if it is null.
     */
    public final void bindInfo(NameplateInfo nameplateInfo) {
        Intrinsics.checkNotNullParameter(nameplateInfo, "info");
        SolriTixMemberYY memberInfo = nameplateInfo.memberInfo;
        // -1 stands in when there is no member info, so only a member whose level is above 0 gets
        // a level shown.
        int num = -1;
        if (memberInfo != null) {
            num = memberInfo.level;
        }
        if (num > 0) {
            ImageGridBinding2 binding = this.binding;
            if (binding != null) {
                binding.secondText.setVisibility(View.VISIBLE);
                ImageGridBinding2 binding2 = this.binding;
                if (binding2 != null) {
                    // The level is shown as a plain decimal number; for example, 7 becomes "7".
                    binding2.secondText.setText(String.valueOf(num));

                    int i = 0;
                    // A labelStatus of 1 gives the level text color kl, and any other value gives
                    // kk.
                    if (memberInfo != null && memberInfo.labelStatus == 1) {
                        i = 1;
                    }
                    if (i != 0) {
                        ImageGridBinding2 binding3 = this.binding;
                        if (binding3 != null) {
                            binding3.secondText.setTextColor(AppUtils2.getColor2(R.color.kl));
                        }else{
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ImageGridBinding2 binding4 = this.binding;
                        if (binding4 != null) {
                            binding4.secondText.setTextColor(AppUtils2.getColor2(R.color.kk));
                        }else{
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ImageGridBinding2 binding5 = this.binding;
            if (binding5 != null) {
                // INVISIBLE, unlike GONE, keeps the level's space, so the layout keeps the same
                // spacing with or without a level.
                binding5.secondText.setVisibility(View.INVISIBLE);
                ImageGridBinding2 binding6 = this.binding;
                if (binding6 != null) {
                    binding6.secondText.setText("");
                }else{
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ImageGridBinding2 binding7 = this.binding;
        if (binding7 != null) {
            TextView textView = binding7.firstText;
            SolriTixBaseInfoYY solriTixBaseInfoYY = nameplateInfo.groupInfo;
            // A missing group or a null group name shows as empty text.
            String groupNameText = "";
            if (solriTixBaseInfoYY != null) {
                String name = solriTixBaseInfoYY.getGroupName();
                if (name != null) {
                    groupNameText = name;
                }
            }
            textView.setText(groupNameText);
            ImageGridBinding2 binding8 = this.binding;
            if (binding8 != null) {
                // The images map as follows: nameplate.first goes to the start image, second to
                // the background and third to the end image. A null nameplate passes null to all
                // three.
                HelloImageView helloImageView = binding8.thirdImage;
                Nameplate nameplate = nameplateInfo.nameplate;
                helloImageView.setImageUrl(nameplate==null ? null : nameplate.first);
                ImageGridBinding2 binding9 = this.binding;
                if (binding9 != null) {
                    HelloImageView helloImageView2 = binding9.firstImage;
                    helloImageView2.setImageUrl(nameplate==null ? null : nameplate.second);
                    ImageGridBinding2 binding10 = this.binding;
                    if (binding10 != null) {
                        HelloImageView helloImageView3 = binding10.secondImage;
                        helloImageView3.setImageUrl(nameplate==null ? null : nameplate.third);

                        ImageGridBinding2 binding11 = this.binding;
                        if (binding11 != null) {
                            ViewGroup.LayoutParams layoutParams = binding11.firstImage.getLayoutParams();
                            // The background width follows the length of the name. 1 to 3
                            // characters give length × 10 + 18 dp, so 1 gives 28, 2 gives 38 and 3
                            // gives 48. An empty name or one of 4 or more characters gets a fixed
                            // 48 dp. With no group info or a null name, the width stays as it was,
                            // which after an earlier bindInfo is the previous name's width.
                            if (solriTixBaseInfoYY != null) {
                                String groupName = solriTixBaseInfoYY.getGroupName();
                                if (groupName != null) {
                                    int length = groupName.length();
                                    if (1 <= length && length < 4) {
                                        float width = (float) (groupName.length() * 10 + 18);
                                        if (layoutParams != null) {
                                            // Converts the dp value to pixels for the current
                                            // screen density.
                                            layoutParams.width = DensityUtils.dpToPixels(width);
                                        }
                                    } else {
                                        if (layoutParams != null) {
                                            layoutParams.width = DensityUtils.dpToPixels(48.0F);
                                        }
                                    }
                                }
                            }
                        }else{
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
