/*
 * Base RelativeLayout for the app's top bars. Its constructor inflates a shared frame into the
 * bar, keeps the inner container as childLayout and then calls initContent, so each subclass fills
 * that container. It can also show a connection banner, held in a ViewStub that is inflated on
 * first use. Once setShowConnectionEnabled(true) registers the bar for network and link callbacks,
 * refreshConnectionView picks a banner state from the link state, the device network state and the
 * LBS service. Each callback hides the banner and reschedules one refresh on the main-thread
 * handler 8 seconds later, and detaching from the window drops the listeners and any pending
 * refresh.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.regex.Pattern;

import app.core3.NetworkListener;
import net.renvatec.listener.LinkdConnListener;

import app.util.CommonUtils;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import q.y.c.r.remote.LbsService;
import solrilin.DeviceUtils;
import app.logging.Logger;
import app.ui.topbar.RetryClickListener;

import sg.bigo.sdk.network.extra.NetworkReceiver;

public abstract class AbsTopBar extends RelativeLayout implements NetworkListener, LinkdConnListener, View.OnClickListener {
    public ImageView arrowView;
    public Context context;
    /**
     * True once the stub has been inflated; ensureInflated uses it so the stub is inflated at most
     * once.
     */
    public boolean inflated;
    public LinearLayout childLayout;
    public View noConnectionView;
    public TextView descriptionText;
    public ProgressBar progressBar;
    /**
     * Gate for refreshConnectionView; only setShowConnectionEnabled changes it.
     */
    public boolean showConnection;

    /**
     * Bound to the main looper, so the delayed refresh touches views on the UI thread whichever
     * thread delivered the callback.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshConnectionView();
        }
    };

    /**
     * Called from the constructor after childLayout is found, so implementations can add views to
     * it; subclass field initializers have not run yet, so a field that declares an initializer
     * would overwrite whatever initContent stored in it.
     */
    public abstract void initContent();

    @Override
    public void onClick(View view) {
    }

    public AbsTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public void hideConnectionView() {
        ensureInflated();
        noConnectionView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    /**
     * After inflating, the stub is replaced by its layout and can no longer be found, so the flag
     * is what keeps a second call from failing; every banner method calls this first, so even
     * hiding inflates the banner views.
     */
    public void ensureInflated() {
        if (inflated) {
            return;
        }

        ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
        viewStub.inflate();
        inflated = true;
        arrowView = (ImageView) findViewById(R.id.arrow);
        noConnectionView = findViewById(R.id.view_no_connection);
        descriptionText = (TextView) findViewById(R.id.tv_description);
        progressBar = (ProgressBar) findViewById(R.id.pb_linkd);
    }

    public void refreshConnectionView() {
        CommonUtils.logBuilderBool(CommonUtils.newBuilderStr("TopBar.refreshConnectionView: isEnableCheckNetwork=")
                , showConnection, "AbsTopBar");
        // With the banner disabled nothing changes, and the banner keeps whatever state it had.
        if (!showConnection) {
            return;
        }

        boolean available = NetWorkStateCache.InstanceHolder.INSTANCE.isConnected();

        int linkdConnState = SdkHelper.getLinkState();
        boolean lbsConnecting = false;
        try {
            LbsService lbsService = YYGlobals.getLbsService();
            lbsConnecting = lbsService != null && lbsService.isConnecting();
        } catch (RemoteException e) {
            // A failed remote call leaves lbsConnecting false, so the choice below proceeds as if
            // LBS were idle.
            e.printStackTrace();
        }

        CommonUtils.logBuilderBool(new StringBuilder().append("TopBar.refreshConnectionView: available=")
                .append(available).append(", linkdConnState=")
                .append(linkdConnState).append(", lbsConnecting="), lbsConnecting, "AbsTopBar");

        // 2: connected, 1: connecting
        if (linkdConnState == 2) {
            hideConnectionView();
        } else if (linkdConnState == 1) {
            showConnectingState();
        } else if (available) {
            if (lbsConnecting) {
                showConnectingState();
            } else {
                ensureInflated();
                noConnectionView.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                arrowView.setVisibility(VISIBLE);
                descriptionText.setText(R.string.akh);
                noConnectionView.setOnClickListener(new RetryClickListener(this));
            }
        } else {
            showNoNetworkState();
        }
    }

    /**
     * The arrow is made INVISIBLE so it keeps its space, and the click listener is cleared so taps
     * do nothing while connecting.
     */
    public void showConnectingState() {
        ensureInflated();
        noConnectionView.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        arrowView.setVisibility(INVISIBLE);
        descriptionText.setText(R.string.akg);
        noConnectionView.setOnClickListener(null);
    }

    /**
     * Tapping the banner opens the system Wi-Fi settings screen through the standard settings
     * action.
     */
    public void showNoNetworkState() {
        ensureInflated();
        noConnectionView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        arrowView.setVisibility(VISIBLE);
        descriptionText.setText(R.string.b35);

        noConnectionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
        });
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden container takes no space;
     * setShowMainContentChild does the same.
     */
    public void setMainContentVisible(boolean nonneedbar_visible) {
        childLayout.setVisibility(nonneedbar_visible ? VISIBLE : GONE);
    }

    /**
     * Undoes the registrations from setShowConnectionEnabled(true) and drops a pending refresh so
     * it cannot run after the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NetworkReceiver.getInstance().removeListener(this);
        SdkHelper.unregisterListener(this);
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * The stat value is only logged; the banner is hidden at once, and because each call cancels
     * the previous post, a burst of callbacks leads to one refresh 8000 ms after the last.
     */
    @Override
    public void onLinkdConnStat(int stat) {
        Logger.e("AbsTopBar", "onLinkdConnStat() called with: stat = [" + stat + "]");
        hideConnectionView();
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 8000);
    }

    /**
     * Same debounce as onLinkdConnStat; the flag is only logged.
     */
    @Override
    public void onNetworkStateChanged(boolean b) {
        Logger.e("AbsTopBar", "onNetworkStateChanged() called with: available = [" + b + "]");
        hideConnectionView();
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 8000);
    }

    public void setBackground(int color) {
        setBackgroundColor(color);
    }

    /**
     * Colours both the bar and childLayout; setBackgroundColor is virtual, so a subclass override
     * changes what the first call colours.
     */
    public void setBackgroundColorRes(@ColorRes int colorRes) {
        int color = getResources().getColor(colorRes);
        setBackgroundColor(color);
        childLayout.setBackgroundColor(color);
    }

    /**
     * Enabling registers with both listener sources and refreshes at once; disabling unregisters
     * and hides the banner, and refreshConnectionView stays inert until enabled again.
     */
    public void setShowConnectionEnabled(boolean isEnabled) {
        showConnection = isEnabled;
        if (isEnabled) {
            NetworkReceiver.getInstance().addListener(this);
            YYGlobals.linkdClient.addListener(this);
            refreshConnectionView();
        } else {
            NetworkReceiver.getInstance().removeListener(this);
            SdkHelper.unregisterListener(this);
            hideConnectionView();
        }
    }

    public void setShowMainContentChild(boolean show) {
        childLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public AbsTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stored before initContent runs, because subclasses inflate with this.context there.
        this.context = context;
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.X).recycle();
        }

        // The frame is inflated with attachToRoot true, so the returned view is this bar and
        // layout_child is looked up in the new frame.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View v = inflater.inflate(R.layout.a3u, this, true);
        if (v != null) {
            childLayout = (LinearLayout) v.findViewById(R.id.layout_child);
        }
        initContent();
    }
}
