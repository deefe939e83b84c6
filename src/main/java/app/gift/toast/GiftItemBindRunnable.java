/*
 * Binds one GiftToastAdapter row from a GiftBannerModel in two steps. First it styles the row by
 * gift-count tier; then it fills the avatar, gift image, sender name, gift text and count text.
 * The adapter's lightAnimation must be set before a count of 100 or more is bound.
 */
package app.gift.toast;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.client.main.component.gift.toast.model.GiftBannerModel;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.report.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.gift.GiftManager;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

public final class GiftItemBindRunnable implements Runnable {
    public final GiftBannerModel $model;
    public final GiftToastAdapter.GiftToastViewHolder this$0;
    public final GiftToastAdapter this$1;

    public GiftItemBindRunnable(GiftToastAdapter.GiftToastViewHolder giftToastViewHolder, GiftBannerModel giftBannerModel, GiftToastAdapter giftToastAdapter) {
        this.this$0 = giftToastViewHolder;
        this.$model = giftBannerModel;
        this.this$1 = giftToastAdapter;
    }    

    @Override 
    public final void run() {
        GiftToastAdapter.GiftToastViewHolder holder = this.this$0;
        GiftBannerModel model = this.$model;
        GiftToastAdapter toastAdapter = this.this$1;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(toastAdapter, "this$1");
        // countText is raised after giftImage, so if they share a parent it is drawn above it.
        holder.giftImage.bringToFront();
        holder.countText.bringToFront();
        // The tiers are 100 and up, 10 to 99, and below 10 (including 0 or negative). Each branch
        // sets the backgrounds, text appearance and visibilities again because the holder keeps
        // whatever an earlier bind set. The low tier clears the shader for the same reason.
        if (model.giftCount >= 100) {
            holder.countText.setTextAppearance(holder.itemView.getContext(), R.style.up);

            // The gradient runs vertically from the top of countText to its current height.
            // getHeight() is 0 before layout, so the gradient spans the text only once countText
            // has been laid out.
            LinearGradient shader = new LinearGradient(0.0f, 0.0f, 0.0f, holder.countText.getHeight(), AppUtils2.getColor2(R.color.ea), AppUtils2.getColor2(R.color.e2), Shader.TileMode.CLAMP);
            holder.countText.getPaint().setShader(shader);

            holder.toastBgStart.setBackground(AppUtils2.getDrawable2(R.drawable.xs));
            holder.toastBgEnd.setBackground(AppUtils2.getDrawable2(R.drawable.xr));
            holder.svgaView.setVisibility(View.VISIBLE);
            holder.svgaView.setAsset("live_room_gift_entrance_star.svga", null);
            holder.lightImage.setVisibility(View.VISIBLE);
            ImageView lightImage = holder.lightImage;
            Animation giftLightAnimation = toastAdapter.lightAnimation;
            // If lightAnimation is still unset, this throws UninitializedPropertyAccessException,
            // and the throw null after it is never reached.
            if (giftLightAnimation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giftLightAnimation");
                throw null;
            }
            lightImage.startAnimation(giftLightAnimation);
        } else if (10 <= model.giftCount && model.giftCount < 100) {
            holder.countText.setTextAppearance(holder.itemView.getContext(), R.style.uo);
            Shader textShader = new LinearGradient(0.0f, 0.0f, 0.0f, holder.countText.getHeight(), AppUtils2.getColor2(R.color.uw), AppUtils2.getColor2(R.color.dz), Shader.TileMode.CLAMP);
            holder.countText.getPaint().setShader(textShader);
            holder.toastBgStart.setBackground(AppUtils2.getDrawable2(R.drawable.xq));
            holder.toastBgEnd.setBackground(AppUtils2.getDrawable2(R.drawable.xp));
            holder.svgaView.setVisibility(View.VISIBLE);
            holder.svgaView.setAsset("live_room_gift_entrance_star.svga", null);
            holder.lightImage.setVisibility(View.GONE);
        } else {
            holder.toastBgStart.setBackground(AppUtils2.getDrawable2(R.drawable.xo));
            holder.toastBgEnd.setBackground(AppUtils2.getDrawable2(R.drawable.xn));
            holder.countText.setTextAppearance(holder.itemView.getContext(), R.style.un);
            holder.countText.getPaint().setShader(null);
            holder.svgaView.setVisibility(View.GONE);
            holder.lightImage.setVisibility(View.GONE);
        }

        Intrinsics.checkNotNullParameter(model, "model");
        String fromName = model.fromName;
        int giftCount = model.giftCount;
        String objName = model.giftName;
        // giftMsg2 is the fixed prefix 送出 followed by giftName, with a null giftName treated as
        // empty.
        String giftMsg2 = CommonUtils.newBuilderStr("送出").append(objName == null ? "" : objName).toString();
        String fromUserAvatar = model.fromHeadIconUrl;
        GiftInfo giftInfo = GiftManager.INSTANCE.getGiftInfoOrPull(model.giftId, true);
        // The log line uses the raw model values, before the null defaults below are applied.
        StringBuilder giftMsg = CommonUtils.buildStrIntStr("getLiveGiftRecordText:count=", giftCount, ", fromName=");
        CommonUtils.appendFourStrings(giftMsg, model.fromName, ", giftName=", giftMsg2, ", fromUserAvatar=");
        giftMsg.append(fromUserAvatar).append(", giftId=").append(model.giftId);
        LoggerHolder.info("LiveGiftAdapter", giftMsg.toString(), null);

        // other starts as the empty default for fromName and fromUserAvatar and only later becomes
        // the gift image URL, so these null checks must stay before that reassignment.
        String other = "";
        if (fromName == null) {            
            fromName = other;
        }
        String countText;
        // A count of 0 or less still shows x1, while 25 shows x25.
        if (giftCount > 0) {
            countText = "x" + giftCount;
        } else {
            countText = "x" + 1;
        }
        if (fromUserAvatar == null) {            
            fromUserAvatar = other;
        }
        int type = model.giftType;
        // Types 3 and 7 take imgUrl from the model; the others take mImageUrl from the GiftInfo,
        // which may be null and is then only logged. A missing source leaves the URL empty, and a
        // null mImageUrl makes the check below throw.
        if (type == 3 || type == 7) {
            if (model.imgUrl != null) {
                other = model.imgUrl;
            }
        } else {
            if (giftInfo == null) {
                LoggerHolder.info("LiveGiftAdapter", 
                    CommonUtils.newBuilderStr("getGiftMsg:giftInfo null, giftId = ").append(model.giftId).toString(), null);
            } else {
                other = giftInfo.mImageUrl;
            }
        }
        Intrinsics.checkNotNullExpressionValue(other, "if (model.type == Chatro…          }\n            }");

        Intrinsics.checkNotNullParameter(fromName, "fromName");
        Intrinsics.checkNotNullParameter(giftMsg2, "giftName");
        Intrinsics.checkNotNullParameter(countText, "giftNum");
        Intrinsics.checkNotNullParameter(fromUserAvatar, "fromUserAvatar");
        Intrinsics.checkNotNullParameter(other, "giftUrl");
        // An empty URL skips setImageUrl, so the avatar or gift image keeps whatever it showed
        // before.
        if (fromUserAvatar.length() > 0) {
            holder.avatar.setImageUrl(fromUserAvatar);
        }
        if (other.length() > 0) {
            holder.giftImage.setImageUrl(other);
        }
        holder.fromNameText.setText(fromName);
        holder.giftNameText.setText(giftMsg2);
        holder.countText.setText(countText);
    }
}
