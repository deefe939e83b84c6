package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.yy.huanju.settings.view.SystemPermissionSettingItemView;

/**
 * Holds a scrolling list of system permission items: camera, microphone, location, contacts,
 * notification and storage. getRoot returns the ScrollView.
 */
public final class PermissionSettingsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final SystemPermissionSettingItemView cameraItem;

    @NonNull
    public final SystemPermissionSettingItemView microphoneItem;

    @NonNull
    public final SystemPermissionSettingItemView locationItem;

    @NonNull
    public final SystemPermissionSettingItemView contactsItem;

    @NonNull
    public final SystemPermissionSettingItemView notificationItem;

    @NonNull
    public final SystemPermissionSettingItemView storageItem;

    /**
     * The trailing LinearLayout argument is not stored, so only the six item views and the root
     * are reachable after construction.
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
        this.contactsItem = contactsItem;
        this.notificationItem = notificationItem;
        this.storageItem = storageItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
