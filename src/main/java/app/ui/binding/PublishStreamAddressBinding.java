package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dora.voice.changer.R;

/**
 * The live video publish panel (layout publish_stream_address): stream address and key, their copy
 * buttons, the key refresh button and the help entry.
 */
public final class PublishStreamAddressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView copyAddress;

    @NonNull
    public final TextView key;

    @NonNull
    public final TextView copyKey;

    @NonNull
    public final TextView refreshKey;

    @NonNull
    public final View tip;

    public PublishStreamAddressBinding(@NonNull View rootView, @NonNull TextView address, @NonNull TextView copyAddress,
            @NonNull TextView key, @NonNull TextView copyKey, @NonNull TextView refreshKey, @NonNull View tip) {
        this.rootView = rootView;
        this.address = address;
        this.copyAddress = copyAddress;
        this.key = key;
        this.copyKey = copyKey;
        this.refreshKey = refreshKey;
        this.tip = tip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishStreamAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.copy_address;
            TextView copyAddress = ViewBindings.findChildViewById(rootView, id);
            if (copyAddress == null) {
                break missingId;
            }
            id = R.id.key;
            TextView key = ViewBindings.findChildViewById(rootView, id);
            if (key == null) {
                break missingId;
            }
            id = R.id.copy_key;
            TextView copyKey = ViewBindings.findChildViewById(rootView, id);
            if (copyKey == null) {
                break missingId;
            }
            id = R.id.refresh_key;
            TextView refreshKey = ViewBindings.findChildViewById(rootView, id);
            if (refreshKey == null) {
                break missingId;
            }
            id = R.id.tip;
            View tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }
            return new PublishStreamAddressBinding(rootView, address, copyAddress, key, copyKey, refreshKey, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
