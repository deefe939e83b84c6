/*
 * Binds relation entries into a list row and builds that row's view. onCreateViewHolder inflates
 * the row layout, checks that each required child exists and wraps them in a BindingViewHolder;
 * onBindViewHolder then fills the avatars, nicknames, background, remaining-days text, icon and
 * titles from the item's relation data. The constructor flag decides whether the row's button is
 * shown, and the item's status picks its label. Taps on the button are throttled and forwarded,
 * with the holder and item, to a RelationDialogItemClick handler.
 */
package ralvolor.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drakeet.multitype.ItemViewBinder;
import com.yy.huanju.ralvolor.dialog.RelationDialogItemClick;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;
import app.ralvolor.relation.model.RelationDialogArgs;
import app.ui.binding.ItemRalvolorRelationBinding;

import dora.voice.changer.R;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RalvolorRelationItemBinder extends ItemViewBinder<RelationDialogArgs, RecyclerView.ViewHolder> {
    /**
     * Fixed per binder instance: every row it binds shows its button when true and hides it with
     * GONE when false.
     */
    public final boolean showButton;

    public RalvolorRelationItemBinder(boolean showButton) {
        this.showButton = showButton;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, RelationDialogArgs obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        RelationDialogArgs relationDialogArgs = (RelationDialogArgs) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // After these checks, the self avatar and nickname go to the first pair of views and the
        // peer ones to the second.
        Intrinsics.checkNotNullParameter(relationDialogArgs, "item");
        ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).avatar1.setImageURI(relationDialogArgs.relationData.uidSelfAvatar);
        ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).nickName1.setText(relationDialogArgs.relationData.uidSelfNickName);
        ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).avatar2.setImageURI(relationDialogArgs.relationData.uidPeerAvatar);
        ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).nickName2.setText(relationDialogArgs.relationData.uidPeerNickName);
        ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).bg.setImageURI(relationDialogArgs.relationData.imgUrl);
        TextView textView = ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).time;
        Object[] objArr = new Object[1];
        // Seconds converted to whole days, counting the current day
        Integer valueOf = Integer.valueOf(((relationDialogArgs.relationData.remainTime / 60) / 60) / 24);
        boolean visible = true;
        // Example: remainTime 90000 gives 90000 / 60 = 1500, / 60 = 25, / 24 = 1, and adding one
        // shows 2; any value from 0 up to 86399 shows 1.
        int intValue = valueOf.intValue() + 1;
        Integer valueOf2 = Integer.valueOf(intValue);
        objArr[0] = valueOf2;
        // The day count is the single argument to the format string resource x7.
        textView.setText(AppUtils2.getFormattedString(R.string.x7, objArr));
        ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).icon.setImageUrl(relationDialogArgs.relationData.connectUrl);
        // Title texts show the first and last entries. With an empty list, the views are cleared.
        if (!relationDialogArgs.relationData.contentsList.isEmpty()) {
            ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).title1.setText(CollectionsKt.first(relationDialogArgs.relationData.contentsList));
            ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).title2.setText(CollectionsKt.last(relationDialogArgs.relationData.contentsList));
        } else {
            ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).title1.setText("");
            ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).title2.setText("");
        }
        View view = ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).btn;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.btn");
        if (!this.showButton) {
            visible = false;
        }
        // 0 is VISIBLE and 8 is GONE, so a hidden button takes no space in the row.
        view.setVisibility(visible ? 0 : 8);
        // Status 1 labels the button with string x5; every other status, including 0, uses x_.
        if (relationDialogArgs.relationData.status == 1) {
            ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).btn.setText(AppUtils2.getString2(R.string.x5));
        } else {
            ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).btn.setText(AppUtils2.getString2(R.string.x_));
        }
        TextView textView2 = ((ItemRalvolorRelationBinding) bindingViewHolder.getBinding()).btn;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.btn");
        Intrinsics.checkParameterIsNotNull(textView2, "$receiver");
        // throttleFirst passes the first tap and drops any further taps in the following second,
        // so a quick double tap triggers one click.
        Observable o2 = com.jakewharton.rxbinding3.view.RxView.clicks(textView2).throttleFirst(1L, TimeUnit.SECONDS);
        // The handler is built with the holder and this item, so a tap acts on the entry bound at
        // this point.
        FunctionConsumer functionConsumer = new FunctionConsumer(new RelationDialogItemClick(bindingViewHolder, relationDialogArgs));
        // Errors go to RxJava's missing-handler consumer, which reports them as unhandled;
        // completion runs an empty action and the subscribe callback does nothing.
        Consumer<? super Throwable> consumer = Functions.ON_ERROR_MISSING;
        Action action = Functions.EMPTY_ACTION;
        o2.subscribe(functionConsumer, consumer, action, Functions.emptyConsumer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.ns, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that first missing view.
        int i = R.id.avatar1;
        HelloAvatar helloAvatar = (HelloAvatar) ViewBindings.findChildViewById(inflate, R.id.avatar1);
        if (helloAvatar != null) {
            i = R.id.avatar2;
            HelloAvatar helloAvatar2 = (HelloAvatar) ViewBindings.findChildViewById(inflate, R.id.avatar2);
            if (helloAvatar2 != null) {
                i = R.id.bg;
                HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.bg);
                if (helloImageView != null) {
                    i = R.id.btn;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn);
                    if (textView != null) {
                        // The icon and time views are found by ids from the androidx.media R class
                        // rather than the app's own R.
                        i = androidx.media.R.id.icon;
                        HelloImageView helloImageView2 = (HelloImageView) ViewBindings.findChildViewById(inflate, androidx.media.R.id.icon);
                        if (helloImageView2 != null) {
                            i = R.id.nickName1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nickName1);
                            if (textView2 != null) {
                                i = R.id.nickName2;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nickName2);
                                if (textView3 != null) {
                                    i = androidx.media.R.id.time;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, androidx.media.R.id.time);
                                    if (textView4 != null) {
                                        i = R.id.title1;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title1);
                                        if (textView5 != null) {
                                            i = R.id.title2;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title2);
                                            if (textView6 != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                // This line is reached only when the root and all
                                                // ten children were found; the binding is wrapped so
                                                // onBindViewHolder can reach them through
                                                // getBinding.
                                                ItemRalvolorRelationBinding itemRalvolorRelationBinding = new ItemRalvolorRelationBinding(constraintLayout, helloAvatar, helloAvatar2, helloImageView, textView, helloImageView2, textView2, textView3, textView4, textView5, textView6);
                                                Intrinsics.checkNotNullExpressionValue(itemRalvolorRelationBinding, "inflate(inflater, parent, false)");
                                                return new BindingViewHolder(itemRalvolorRelationBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message gives the resource name of the id held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
