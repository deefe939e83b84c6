/*
 * Shows a paged grid of face gift packets and lets the user pick one. When the wallet balance
 * covers the price, the packet is sent through the gift manager to the uids held by the caller's
 * callback. The constructor registers a packet listener with the shared FacePacketManager and a
 * wallet listener with WalletManager. It then builds pages from the cached faces, or starts a
 * refresh and shows a spinner until packetListener builds them. walletListener keeps moneyInfos
 * current, and onItemClick checks the chosen packet against it. onDismiss, also run when show
 * fails, unregisters both listeners and drops the callback.
 */
package app.chatroom.gift;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.draravik.commonView.FragmentContainerActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.component.popMenu.PopMenuComponent;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.widget.viewpager.WrapContentHeightViewPager;
import com.yy.sdk.module.gift.FacePacketInfo;
import com.yy.sdk.module.gift.MoneyInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.font.res.TypefaceHolder;
import app.callbacks.GiftCallbackHandler;
import app.callbacks.RennoRexUtils;
import app.ui.dialog.BaseDialog;
import q.y.a.mic.face.FacePacketManager;
import q.y.a.nobleui.NobleBackgroundListener;
import app.popmenu.listener.PopMenuErrorCallbackStub;
import app.gift.ranking.GiftManager2;
import app.login.YYGlobals;

public class FaceGiftDialog extends BaseDialog implements DialogInterface.OnDismissListener,
        AdapterView.OnItemClickListener, View.OnClickListener {

    public Context context;
    /**
     * Grid rows per page. Each row has 3 columns, so with the default of 1 a page holds 3 packets.
     */
    public int rowsPerPage = 1;
    /**
     * Static, so every instance shares it. The adapters compare each packet by reference against
     * it to draw the highlight, and onItemClick clears it after acting.
     */
    public static FacePacketInfo selectedPacket;
    /**
     * Also static: each new dialog overwrites it, and every adapter draws it behind each packet.
     */
    public static String avatarUrl;
    public WrapContentHeightViewPager viewPager;
    public ProgressBar progressBar;
    public TextView emptyView;
    public FaceGiftCallback callback;
    public FacePacketManager packetManager;
    public Button diamondButton;
    /**
     * Latest balances pushed by walletListener. It stays null until the first update arrives, and
     * while it is null any pick takes the shortfall path.
     */
    public MoneyInfo[] moneyInfos;

    /**
     * Has no methods. onItemClick casts it to
     * PopMenuComponent.FaceGiftMenuListener.DialogCallback, so callers have to pass that type.
     */
    public interface FaceGiftCallback {
    }




    public FaceGiftDialog(Context context, String url, FaceGiftCallback callback) {
        super(context, R.style.c);
        this.context = context;
        avatarUrl = url;
        this.callback = callback;
        View root = View.inflate(context, R.layout.tz, null);
        setContentView(root);

        viewPager = (WrapContentHeightViewPager) root.findViewById(R.id.paper);
        progressBar = (ProgressBar) root.findViewById(R.id.pg_loading);
        emptyView = (TextView) root.findViewById(R.id.tv_face_gift_empty);
        // Stays hidden until packetListener reports an empty list.
        emptyView.setVisibility(View.GONE);

        diamondButton = (Button) root.findViewById(R.id.btn_diamond);
        diamondButton.setTypeface(TypefaceHolder.numberTypeface);
        diamondButton.setOnClickListener(this);
        // Loads the current user's cached noble level and passes the diamond button to a
        // NobleBackgroundListener for the result.
        BatchUserNobleLevelUtil.getInstance().loadCached(RennoRexUtils.getMyUid(), false, new NobleBackgroundListener(diamondButton));

        View button = root.findViewById(R.id.iv_face_gift_close);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping outside closes the dialog, which also runs onDismiss.
        this.setCanceledOnTouchOutside(true);

        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }

        packetManager = FacePacketManager.FacePacketManagerHolder.instance;
        // Field initializers run after super(...) and before this body, so packetListener and
        // walletListener already exist here. The contains check keeps the same listener from being
        // registered twice.
        if (packetListener != null && !packetManager.listeners.contains(packetListener)) {
            packetManager.listeners.add(packetListener);
        }

        // Requests fresh balances. The result arrives later through walletListener, which is added
        // right after.
        WalletManager.Holder.instance.pullMoneyInfos(true);
        WalletManager.Holder.instance.addListener(walletListener);

        // Copies the manager's list so that later changes to it do not alter the pages built here.
        List<FacePacketInfo> faces = new ArrayList(packetManager.faces);
        // With no cached faces, a refresh starts and packetListener.onFacesLoaded builds the pages
        // when it finishes. The spinner stays visible until then.
        if(faces.isEmpty()){
            packetManager.refreshFaces();
            if(progressBar != null){
                progressBar.setVisibility(View.VISIBLE);
            }
        }else{
            if(progressBar != null){
                progressBar.setVisibility(View.GONE);
            }
            setupPages(faces);
        }

        // Registered last, so every dismissal (close button, outside tap or recharge) unregisters
        // the listeners.
        setOnDismissListener(this);
    }

    /**
     * Splits faces into pages of rowsPerPage * 3 packets and installs a new pager adapter. Each
     * page is a 3-column GridView whose adapter works over a subList view of the input. A null or
     * empty list leaves the pager unchanged.
     */
    public final void setupPages(List<FacePacketInfo> faces){
        if(faces == null || faces.size() < 1){
            return;
        }
        int rowsPerGrid = rowsPerPage * 3;
        // Ceiling division: 7 faces at 3 per page give 7 / 3 = 2 pages, plus 1 for the remainder,
        // so 3 pages.
        int pageCount = faces.size() / rowsPerGrid;
        if (faces.size() % rowsPerGrid != 0) {
            pageCount++;
        }

        List<GridView> pages = new ArrayList<GridView>();
        // the page index is advanced inside the subList bounds
        for (int i = 0; i < pageCount; ) {
            GridView gridView = new GridView(getContext());
            gridView.setNumColumns(3);
            // For 7 faces the ranges come out as [0,3), [3,6) and [6,7), with Math.min clipping
            // the last one.
            FaceGiftAdapter adapter = new FaceGiftAdapter(getContext(),
                    faces.subList(i * rowsPerGrid,
                            Math.min(++i * rowsPerGrid, faces.size())));
            gridView.setOnItemClickListener(this);
            gridView.setAdapter(adapter);
            // A transparent selector leaves the background set in getView as the only highlight.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            pages.add(gridView);
        }
        GiftPagerAdapter adapter = new GiftPagerAdapter(pages);
        viewPager.setAdapter(adapter);
    }



    @Override
    public void onClick(View v) {
        // Only the diamond button uses this listener. It opens the recharge screen and closes the
        // dialog.
        if(v.getId() == R.id.btn_diamond){
            FragmentContainerActivity.startAction(context, FragmentContainerActivity.FragmentEnum.RECHARGE);
            this.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With callback cleared, any later item click skips both the send and the shortfall
        // dialogs.
        callback = null;
        if (packetListener != null) {
            packetManager.listeners.remove(packetListener);
        }
        WalletManager.Holder.instance.removeListener(walletListener);
    }

    /**
     * Reads the tapped packet from the view's holder tag and checks it against moneyInfos. With
     * one entry, the packet must match that entry's type and not exceed its count. With two
     * entries, the first is tried by type and otherwise the second; any other length leaves
     * enoughMoney false. Example: a type 2 packet costing 50, with entries {type 1, 100} and {type
     * 2, 30}, skips the first entry, matches the second and fails 50 <= 30, so
     * showUnderDiamondDialog runs.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) {
            return;
        }
        selectedPacket = ((GiftViewHolder) view.getTag()).packet;
        // Returning POSITION_NONE from getItemPosition makes this call re-instantiate every page,
        // so the highlight can follow the new selection.
        viewPager.getAdapter().notifyDataSetChanged();
        if(selectedPacket != null){
            // the packet is affordable only with enough money of its own type
            boolean enoughMoney = false;
            if (moneyInfos != null && moneyInfos.length == 1) {
                enoughMoney = selectedPacket.vm_typeid == moneyInfos[0].mTypeId
                        && selectedPacket.vm_count <= moneyInfos[0].mCount;
            } else if (moneyInfos != null && moneyInfos.length == 2) {
                if (selectedPacket.vm_typeid == moneyInfos[0].mTypeId) {
                    enoughMoney = selectedPacket.vm_count <= moneyInfos[0].mCount;
                } else {
                    enoughMoney = selectedPacket.vm_typeid == moneyInfos[1].mTypeId
                            && selectedPacket.vm_count <= moneyInfos[1].mCount;
                }
            }
            if(moneyInfos == null || moneyInfos.length <= 0 || !enoughMoney){
                //金币不足或则礼物配置不对
                if(callback != null){
                    if(selectedPacket.vm_typeid == 1){
                        //不够金币
                        ((PopMenuComponent.FaceGiftMenuListener.DialogCallback) callback).outerCallback.owner.showUnderGoldenDialog();
                    }else{
                        //不够钻石
                        ((PopMenuComponent.FaceGiftMenuListener.DialogCallback) callback).outerCallback.owner.showUnderDiamondDialog();
                    }
                }
            }else{
                //用户可以发送礼物
                if(callback != null){
                    PopMenuComponent.FaceGiftMenuListener.DialogCallback callback1 = (PopMenuComponent.FaceGiftMenuListener.DialogCallback) callback;
                    PopMenuErrorCallbackStub sendListener = new PopMenuErrorCallbackStub(callback1);
                    GiftManager2 giftManager = YYGlobals.getGiftManager();
                    if (giftManager == null) {
                        try {
                            // With no gift manager, the failure still reaches the listener,
                            // reported through the same handler with code 9 and a fixed message.
                            new GiftCallbackHandler(sendListener).onNamedResult(9, "\u72b6\u6001\u9519\u8bef");
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The result arrives asynchronously through GiftCallbackHandler into
                            // sendListener. A RemoteException here is turned into the same code-9
                            // report.
                            giftManager.sendFacePacket(callback1.outerCallback.owner.myUid, callback1.outerCallback.uids, selectedPacket.id, callback1.outerCallback.owner.mRoomId, new GiftCallbackHandler(sendListener));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            try {
                                new GiftCallbackHandler(sendListener).onNamedResult(9, "\u72b6\u6001\u9519\u8bef");
                            } catch (RemoteException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // Reset whether or not the send succeeds, since its result is only known
                    // later.
                    callback1.outerCallback.owner.mSendGiftToUid=0;
                }
            }
            // Cleared before dismissing so the static selection does not carry a highlight into
            // the next dialog.
            selectedPacket = null;
            dismiss();
        }
    }

    @Override
    public void show() {
        try {
            // If showing throws, onDismiss is called directly so the listeners registered in the
            // constructor are removed anyway.
            super.show();
        }catch (Exception e){
            e.printStackTrace();
            onDismiss(this);
        }

    }

    /**
     * Pager adapter over prebuilt GridView pages. Each page object is the view itself, which is
     * why isViewFromObject compares by identity.
     */
    public static class GiftPagerAdapter extends PagerAdapter {
        public List<GridView> views;

        public GiftPagerAdapter(List<GridView> views) {
            super();
            this.views = views;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return views == null ? 0 : views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object objectt) {
            // A position beyond the list removes nothing.
            if (views != null && position < views.size()) {
                container.removeView(views.get(position));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, so a page still attached elsewhere is detached
            // before it is added. Out-of-range positions fall through to the base PagerAdapter.
            if (views != null && position < views.size()) {
                ViewParent vp = views.get(position).getParent();
                if (vp != null) {
                    ViewGroup parent = (ViewGroup) vp;
                    parent.removeView(views.get(position));
                }
                container.addView(views.get(position), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return views.get(position);
            }
            return super.instantiateItem(container, position);
        }


        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged destroy and re-instantiate every page instead of keeping
            // the existing ones.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Grid adapter for one page's packets. getView binds the image, name, avatar, price icon and
     * cost, and gives selectedPacket a different background.
     */
    public static class FaceGiftAdapter extends BaseAdapter {
        public List<FacePacketInfo> packets;
        public Context context;

        public FaceGiftAdapter(Context context, List<FacePacketInfo> packets) {
            this.context = context;
            this.packets = packets;
        }

        @Override
        public int getCount() {
            return packets == null ? 0 : packets.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a position past the end instead of throwing.
            if (packets != null && position < packets.size()) {
                return packets.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GiftViewHolder holder;
            // Recycles views: a new row inflates the layout and stores a holder in its tag, while
            // a reused row takes its holder back. In both cases packet is set again below.
            if (convertView == null) {
                convertView = (View) LayoutInflater.from(context).inflate(R.layout.nw, parent, false);
                holder = new GiftViewHolder();
                holder.avatarBg = (HelloAvatar) convertView.findViewById(R.id.img_gift_bg);
                holder.giftImage = (SimpleDraweeView) convertView.findViewById(R.id.img_gift);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_gift_name);
                holder.coinIcon = (ImageView) convertView.findViewById(R.id.tv_coin_type);
                holder.costText = (TextView) convertView.findViewById(R.id.tv_cost);
                holder.packet = (FacePacketInfo) getItem(position);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_face_gift);
                convertView.setTag(holder);
            } else {
                holder = (GiftViewHolder) convertView.getTag();
            }

            FacePacketInfo packet = (FacePacketInfo) getItem(position);
            holder.packet = packet;
            // When no animation URL is set, the static image URL is written into the packet
            // itself. The same Fresco call then handles both cases, and later binds see a
            // non-empty animation_url.
            if (!TextUtils.isEmpty(packet.animation_url)) {
            } else {
                holder.packet.animation_url = holder.packet.img_url;
            }
            // setOldController lets Fresco reuse the previous controller of a recycled view;
            // autoplay starts animated images.
            holder.giftImage.setController(Fresco.newDraweeControllerBuilder().setUri(packet.animation_url).setOldController(holder.giftImage.getController()).setAutoPlayAnimations(true).build());
            holder.nameText.setText(packet.name);
            if (avatarUrl != null) {
                holder.avatarBg.setImageUrl(avatarUrl);
            }
            // Type 1 picks one price icon and every other type picks the other. onItemClick uses
            // the same split for its shortfall dialogs.
            if (packet.vm_typeid == 1) {
                holder.coinIcon.setImageResource(R.drawable.b4s);
            } else {
                holder.coinIcon.setImageResource(R.drawable.b4p);
            }
            holder.costText.setText(String.valueOf(packet.vm_count));

            //packet == selected
            if (packet == selectedPacket) {
                // Chosen only when this is the exact object stored in selectedPacket; an equal but
                // different packet gets the plain background.
                holder.itemLayout.setBackgroundResource(R.drawable.afh);
            } else {
                holder.itemLayout.setBackgroundResource(R.color.ru);
            }
            return convertView;
        }
    }

    /**
     * Per-row views plus the packet last bound to that row. onItemClick reads packet from the
     * tapped view's tag.
     */
    public static class GiftViewHolder {
        public FacePacketInfo packet;
        public SimpleDraweeView giftImage;
        public HelloAvatar avatarBg;
        public TextView nameText;
        public ImageView coinIcon;
        public TextView costText;
        public RelativeLayout itemLayout;
    }

    /**
     * Registered in the constructor and removed in onDismiss. An empty result swaps the pager for
     * the empty text, any other result rebuilds the pages, and the spinner is hidden in both
     * cases.
     */
    public FacePacketManager.FacePacketListener packetListener = new FacePacketManager.FacePacketListener() {
        @Override
        public void onFacesLoaded(List<FacePacketInfo> faces) {
            if(faces.size() <= 0){
                emptyView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
            }else {
                setupPages(faces);
                emptyView.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
            }
            if(progressBar != null){
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Stores every balance update, even a null or empty one, so onItemClick always checks the
     * latest. The button shows the second entry's count, or 0 when there is only one entry.
     * Example: entries {type 1, 100} and {type 2, 30} show 30.
     */
    public WalletManager.RechargeListener walletListener = new WalletManager.RechargeListenerAdapter() {
        @Override
        public void onMoneyInfoUpdated(boolean isNewDiamondAccountEnabled, MoneyInfo[] moneyInfos) {
            FaceGiftDialog.this.moneyInfos = moneyInfos;
            if(moneyInfos != null && moneyInfos.length > 0 && diamondButton != null){
                if(moneyInfos.length < 2){
                    diamondButton.setText(String.valueOf(0));
                    //用户在新钻石系统中没有钻石
                }else{
                    diamondButton.setText(String.valueOf(moneyInfos[1].mCount));
                    diamondButton.setTypeface(TypefaceHolder.numberTypeface);
                }
            }
        }
    };
}
