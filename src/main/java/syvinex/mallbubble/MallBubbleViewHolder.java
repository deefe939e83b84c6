/*
 * Fills one bubble shop row from a MallBubbleInformation and keeps it current while shown. bind
 * first picks the price layout: countdown plus discounted and regular prices while a discount
 * runs, otherwise only the regular price. It then loads the background and four side images, the
 * name, the validity days and the coin icon, and attaches preview and buy listeners that call the
 * MallBubbleHelper. Last it posts a BubbleRefreshTask that calls bind again one second later so
 * the countdown ticks. The main-thread handler that carries this chain is cleared at the start of
 * every bind.
 */
package syvinex.mallbubble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.syvinex.bubble.protocol.BubbleInfomation;
import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;
import com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.image.HelloImageView;

import app.apm.util.AppUtils2;
import app.download2.DateUtils2;
import app.message.ipc.MessageIpcUtils;
import app.download2.ServerTimeUtils;
import app.lifecycle.binding.HandlerDelayKt;
import solrilin.AppUtils;

import dora.voice.changer.R;

import sg.bigo.core.base.BaseActivity;

public final class MallBubbleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the pending one-second refresh for this holder; only bind posts to it, and bind clears
     * it first.
     */
    public final Handler handler;
    public RelativeLayout bubbleContainer;
    public TextView discountPastTime;
    public BubbleRelativeLayout bubbleInfo;
    public HelloImageView animView1;
    public HelloImageView animView2;
    public HelloImageView animView3;
    public HelloImageView animView4;
    public TextView bubbleName;
    public TextView bubbleValidityTime;
    public RelativeLayout costInfo;
    public HelloGiftImageView bubbleCoinType;
    public TextView bubbleCost;
    public RelativeLayout discountInfo;
    public HelloGiftImageView discountBubbleCoinType;
    public TextView discountBubbleCost;
    public TextView bubbleButton;

    public MallBubbleViewHolder(View rootView) {
        super(rootView);
        // Built on the main looper so the delayed re-bind runs on the UI thread, where touching
        // views is allowed.
        this.handler = new Handler(Looper.getMainLooper());
        // A lookup yields null if the inflated layout lacks that id, so bind checks each view for
        // null before writing to it.
        this.bubbleContainer = (RelativeLayout) rootView.findViewById(R.id.bubbleContainer);
        this.discountPastTime = (TextView) rootView.findViewById(R.id.discountPastTime);
        this.bubbleInfo = (BubbleRelativeLayout) rootView.findViewById(R.id.bubbleInfo);
        this.animView1 = (HelloImageView) rootView.findViewById(R.id.animView1);
        this.animView2 = (HelloImageView) rootView.findViewById(R.id.animView2);
        this.animView3 = (HelloImageView) rootView.findViewById(R.id.animView3);
        this.animView4 = (HelloImageView) rootView.findViewById(R.id.animView4);
        this.bubbleName = (TextView) rootView.findViewById(R.id.bubbleName);
        this.bubbleValidityTime = (TextView) rootView.findViewById(R.id.bubbleValidityTime);
        this.costInfo = (RelativeLayout) rootView.findViewById(R.id.costInfo);
        this.bubbleCoinType = (HelloGiftImageView) rootView.findViewById(R.id.bubbleCoinType);
        this.bubbleCost = (TextView) rootView.findViewById(R.id.bubbleCost);
        this.discountInfo = (RelativeLayout) rootView.findViewById(R.id.discountInfo);
        this.discountBubbleCoinType = (HelloGiftImageView) rootView.findViewById(R.id.discountBubbleCoinType);
        this.discountBubbleCost = (TextView) rootView.findViewById(R.id.discountBubbleCost);
        this.bubbleButton = (TextView) rootView.findViewById(R.id.bubbleButton);
    }

    /**
     * Called by the adapter for a fresh bind and by BubbleRefreshTask each second after that.
     * Repeating it with the same info rewrites the same values; only the countdown text and the
     * expired-or-running choice change over time.
     */
    public final void bind(MallBubbleInformation info, int position, MallBubbleHelper mallBubbleHelper) {
        // Drops any refresh still pending from an earlier bind. Without this, a recycled holder
        // would keep re-binding the previous item at its old position, and every bind would start
        // another one-second chain.
        this.handler.removeCallbacksAndMessages(null);
        if (info.isOnDiscount()) {
            // The discount end time is in seconds, compared against the current time in seconds
            if (MessageIpcUtils.toUnsignedLong((int) info.discountEtime) <= ServerTimeUtils.getServerTimeMillis() / (long) 1000) {
                TextView textView = this.discountPastTime;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }

                RelativeLayout relativeLayout = this.discountInfo;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.INVISIBLE);
                }

                TextView textView2 = this.bubbleCost;
                if (textView2 != null) {
                    textView2.setText(String.valueOf(info.vmCount));
                }
            } else {
                // Discount still running: show the countdown and the discount block with both
                // prices.
                TextView textView3 = this.discountPastTime;
                if (textView3 != null) {
                    textView3.setVisibility(View.VISIBLE);
                }

                TextView textView4 = this.discountPastTime;
                if (textView4 != null) {
                    // Remaining seconds are turned back into milliseconds for formatDuration. For
                    // example, an end time of 1000 s and a server time of 400000 ms give (1000 -
                    // 400) * 1000 = 600000 ms. The result is placed into the R.string.ir template.
                    String string = AppUtils2.getString2(R.string.ir, new Object[]{DateUtils2.formatDuration((info.discountEtime - ServerTimeUtils.getServerTimeMillis() / (long) 1000) * (long) 1000)});
                    textView4.setText(string);
                }

                RelativeLayout relativeLayout = this.discountInfo;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }

                // The main price field shows discountVmCount, while discountBubbleCost below shows
                // the regular vmCount.
                TextView textView5 = this.bubbleCost;
                if (textView5 != null) {
                    textView5.setText(String.valueOf(info.discountVmCount));
                }

                TextView textView6 = this.discountBubbleCost;
                if (textView6 != null) {
                    textView6.setText(String.valueOf(info.vmCount));
                }
            }
        } else {
            // Both hide steps are needed because a recycled holder may still show the countdown
            // and discount block from a discounted item it showed before.
            TextView textView = this.discountPastTime;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }

            RelativeLayout relativeLayout = this.discountInfo;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.INVISIBLE);
            }

            TextView textView2 = this.bubbleCost;
            if (textView2 != null) {
                textView2.setText(String.valueOf(info.vmCount));
            }
        }

        BubbleRelativeLayout bubbleLayout = this.bubbleInfo;
        // Fallback used only for the fourth image; it stays empty unless right2Url is present.
        String string = "";
        if (bubbleLayout != null) {
            BubbleInfomation bubbleInfomation = info.bubbleInfo;
            // A missing bubbleInfo or missing URL becomes an empty string. The four side images
            // below use the same rule, so every image view gets a non-null string.
            String backgroundUrl = bubbleInfomation != null ? bubbleInfomation.backgroundUrl : null;
            if (backgroundUrl == null) {
                backgroundUrl = "";
            }

            bubbleLayout.setBubbleUrl(backgroundUrl);
        }

        HelloImageView imageView1 = this.animView1;
        if (imageView1 != null) {
            BubbleInfomation bubbleInfomation = info.bubbleInfo;
            String left1Url;
            if (bubbleInfomation != null) {
                left1Url = bubbleInfomation.left1Url;
            } else {
                left1Url = null;
            }

            imageView1.setImageUrl(left1Url == null ? "" : left1Url);
        }

        HelloImageView imageView2 = this.animView2;
        if (imageView2 != null) {
            BubbleInfomation bubbleInfomation = info.bubbleInfo;
            String right1Url;
            if (bubbleInfomation != null) {
                right1Url = bubbleInfomation.right1Url;
            } else {
                right1Url = null;
            }

            if (right1Url == null) {
                right1Url = "";
            }

            imageView2.setImageUrl(right1Url);
        }

        HelloImageView imageView3 = this.animView3;
        if (imageView3 != null) {
            BubbleInfomation bubbleInfomation = info.bubbleInfo;
            String left2Url;
            if (bubbleInfomation != null) {
                left2Url = bubbleInfomation.left2Url;
            } else {
                left2Url = null;
            }

            if (left2Url == null) {
                left2Url = "";
            }

            imageView3.setImageUrl(left2Url);
        }

        HelloImageView imageView4 = this.animView4;
        if (imageView4 != null) {
            BubbleInfomation bubbleInfomation = info.bubbleInfo;
            if (bubbleInfomation != null) {
                String right2Url = bubbleInfomation.right2Url;
                if (right2Url != null) {
                    string = right2Url;
                }
            }

            imageView4.setImageUrl(string);
        }

        TextView nameView = this.bubbleName;
        if (nameView != null) {
            BubbleInfomation bubbleInfomation = info.bubbleInfo;
            // Unlike the image URLs, a missing name is passed through as null rather than replaced
            // with an empty string.
            nameView.setText(bubbleInfomation != null ? bubbleInfomation.bubbleName : null);
        }

        TextView validityView = this.bubbleValidityTime;
        if (validityView != null) {
            String format = AppUtils2.getString(R.string.iv);
            // The day count from getValidDay is formatted into the R.string.iv template.
            validityView.setText(AppUtils.formatString(format, Integer.valueOf(info.getValidDay())));
        }

        RelativeLayout costLayout = this.costInfo;
        if (costLayout != null) {
            // The cost block is made visible on every bind, whatever the discount state.
            costLayout.setVisibility(View.VISIBLE);
        }

        // vmTypeid 1 picks one coin drawable and any other value picks the other. The regular and
        // discount icons always get the same one.
        if (info.vmTypeid == 1) {
            HelloGiftImageView coinType = this.bubbleCoinType;
            if (coinType != null) {
                coinType.setImageResource(R.drawable.b4s);
            }

            HelloGiftImageView discountCoinType = this.discountBubbleCoinType;
            if (discountCoinType != null) {
                discountCoinType.setImageResource(R.drawable.b4s);
            }
        } else {
            HelloGiftImageView coinType = this.bubbleCoinType;
            if (coinType != null) {
                coinType.setImageResource(R.drawable.b4p);
            }

            HelloGiftImageView discountCoinType = this.discountBubbleCoinType;
            if (discountCoinType != null) {
                discountCoinType.setImageResource(R.drawable.b4p);
            }
        }

        RelativeLayout containerView = this.bubbleContainer;
        if (containerView != null) {
            // New listeners are attached on every bind, including each one-second refresh, so taps
            // report the info most recently bound to this holder.
            containerView.setOnClickListener(new BubbleItemClickListener(mallBubbleHelper, info));
        }

        TextView buttonView = this.bubbleButton;
        if (buttonView != null) {
            buttonView.setOnClickListener(new BubbleBuyClickListener(mallBubbleHelper, info));
        }

        // Re-bind after one second, bound to the hosting activity's lifecycle
        BubbleRefreshTask refreshTask = new BubbleRefreshTask(this, info, position, mallBubbleHelper);
        // The context comes from the container view; with no container there is no context, so no
        // refresh is scheduled.
        RelativeLayout container = this.bubbleContainer;
        Context context;
        if (container != null) {
            context = container.getContext();
        } else {
            context = null;
        }

        BaseActivity activity = null;
        // A refresh is scheduled only when the context is this BaseActivity type, since its
        // Lifecycle is needed for the post. In any other context the countdown is drawn once and
        // does not tick.
        if (context instanceof com.yy.huanju.commonView.BaseActivity) {
            activity = (com.yy.huanju.commonView.BaseActivity) context;
        }

        if (activity != null) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle != null) {
                // The task re-enters bind, which clears this handler before it posts the next
                // task, so each holder keeps one refresh chain.
                HandlerDelayKt.postDelayedWithLifecycle(this.handler, lifecycle, refreshTask, 1000L);
            }
        }
    }
}
