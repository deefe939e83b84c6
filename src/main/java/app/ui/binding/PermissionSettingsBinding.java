/*
 * Binds a permission settings screen: a ScrollView root holding a linear layout and six permission
 * rows. inflate builds the tree from its layout resource, optionally adds it to a parent and hands
 * it to bind. bind requires all seven children by id and throws, naming the first absent one. The
 * resulting fields give callers one typed reference per permission row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.yy.huanju.settings.view.SystemPermissionSettingItemView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class PermissionSettingsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final SystemPermissionSettingItemView cameraItem;

    @NonNull
    public final SystemPermissionSettingItemView microphoneItem;

    @NonNull
    public final SystemPermissionSettingItemView locationItem;

    /**
     * Holds the row found at phone_item, which the constructor receives as contactsItem.
     */
    @NonNull
    public final SystemPermissionSettingItemView phoneItem;

    @NonNull
    public final SystemPermissionSettingItemView notificationItem;

    @NonNull
    public final SystemPermissionSettingItemView storageItem;

    /**
     * Stores the six rows and the root; linearLayout is required by bind but not exposed as a
     * field.
     */
    public PermissionSettingsBinding(@NonNull ScrollView root,
            @NonNull SystemPermissionSettingItemView cameraItem,
            @NonNull SystemPermissionSettingItemView microphoneItem,
            @NonNull SystemPermissionSettingItemView locationItem,
            @NonNull SystemPermissionSettingItemView contactsItem,
            @NonNull SystemPermissionSettingItemView notificationItem,
            @NonNull SystemPermissionSettingItemView storageItem, @NonNull LinearLayout linearLayout) {
        this.root = root;
        this.cameraItem = cameraItem;
        this.microphoneItem = microphoneItem;
        this.locationItem = locationItem;
        this.phoneItem = contactsItem;
        this.notificationItem = notificationItem;
        this.storageItem = storageItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attachment, which leaves the root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own ScrollView root and
        // parent only supplies layout params; attachToParent with a null parent fails at addView
        // with NullPointerException.
        View root = inflater.inflate(R.layout.permission_settings_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the throw can name a missing row.
        int id;
        missingId: {
            id = R.id.camera_item;
            SystemPermissionSettingItemView cameraItem = ViewBindings.findChildViewById(rootView, id);
            if (cameraItem == null) {
                break missingId;
            }
            id = R.id.microphone_item;
            SystemPermissionSettingItemView microphoneItem = ViewBindings.findChildViewById(rootView, id);
            if (microphoneItem == null) {
                break missingId;
            }
            id = R.id.location_item;
            SystemPermissionSettingItemView locationItem = ViewBindings.findChildViewById(rootView, id);
            if (locationItem == null) {
                break missingId;
            }
            id = R.id.phone_item;
            SystemPermissionSettingItemView contactsItem = ViewBindings.findChildViewById(rootView, id);
            if (contactsItem == null) {
                break missingId;
            }
            id = R.id.notification_item;
            SystemPermissionSettingItemView notificationItem = ViewBindings.findChildViewById(rootView, id);
            if (notificationItem == null) {
                break missingId;
            }
            id = R.id.storage_item;
            SystemPermissionSettingItemView storageItem = ViewBindings.findChildViewById(rootView, id);
            if (storageItem == null) {
                break missingId;
            }
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            // The root must be a ScrollView; any other root type throws ClassCastException here.
            return new PermissionSettingsBinding((ScrollView) rootView, cameraItem, microphoneItem, locationItem, contactsItem, notificationItem, storageItem, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent id in lookup order, e.g. location_item when both location_item
        // and storage_item are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
