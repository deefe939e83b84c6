/*
 * Opens a Flutter page in a new FlutterBaseActivity for a given library URI. openPage needs a
 * non-null uri and returns without doing anything if AppState has no context. It builds the launch
 * intent from the prepared open params, the uri and a caller bundle. Before the bundle is
 * attached, openPage filters it in place, so the caller's own Bundle loses any entry whose value
 * type is not on the accepted list. The static bridge fields start as null, and openPage does not
 * read them.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import app.core.AppState;
import bridge.module.Broadcaster;
import bridge.module.RouteIntents;
import app.channel.KyivBridge;

import com.draravik.flutterservice.entry.FlutterBaseActivity;

import app.logging.Logger;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.flutterservice.bridge.EmojiBridge;
import sg.bigo.flutterservice.bridge.GeneralBridge;
import sg.bigo.flutterservice.bridge.MomentBridge;
import sg.bigo.flutterservice.bridge.NearByBridge;
import sg.bigo.flutterservice.bridge.PageTrackerBridge;
import sg.bigo.flutterservice.bridge.RoomManageBridge;
import sg.bigo.flutterservice.bridge.SearchBridge;
import sg.bigo.flutterservice.bridge.UserBridge;
import sg.bigo.flutterservice.bridge.VisitorBridge;
import sg.bigo.flutterservice.bridge.VoiceBridge;
import sg.bigo.kyiv.PrepareOpenParams;

public final class FlutterRouter {
    /**
     * Static bridge slots that all start as null; nothing in this class reads or writes them after
     * that.
     */
    public static PageTrackerBridge pageTrackerBridge = null;
    public static NearByBridge nearByBridge = null;
    public static MomentBridge momentBridge = null;
    public static GeneralBridge generalBridge = null;
    public static UserBridge userBridge = null;
    public static EmojiBridge emojiBridge = null;
    public static SearchBridge searchBridge = null;
    public static VisitorBridge visitorBridge = null;
    public static VoiceBridge voiceBridge = null;
    public static RoomManageBridge roomManageBridge = null;

    /**
     * Shared instance; openPage is static and does not need it.
     */
    public static final FlutterRouter INSTANCE = new FlutterRouter();

    /**
     * The bundle may be null, but when it is not, it is changed in place, so the caller must not
     * count on its removed keys afterwards.
     */
    public static void openPage(String uri, Bundle bundle) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = AppState.getContext();
        // With no application context there is nothing to start the activity from, so the call
        // quietly does nothing.
        if (context != null) {
            Broadcaster.Companion router = Broadcaster.companion;
            Class<? extends Activity> activityClass = RouteIntents.defaultActivity;
            Intrinsics.checkParameterIsNotNull(router, "$this$router");
            Intrinsics.checkParameterIsNotNull(uri, "libraryUri");
            // The prepared params go into the intent as "preObj", next to the raw uri under "uri".
            PrepareOpenParams params = KyivBridge.prepareOpen(uri);
            Intrinsics.checkExpressionValueIsNotNull(params, "KYIV.prepareOpenFlutter(libraryUri)");
            Intent intent = new Intent(context, FlutterBaseActivity.class);
            intent.setFlags(268435456);
            intent.putExtra("preObj", params);
            intent.putExtra("uri", uri);
            if (bundle != null) {
                // iterate over a copy, entries with unsupported types are removed from the bundle inside the loop
                for (String k : new ArrayList<>(bundle.keySet())) {
                    // A key mapped to null gives a null value here, and null fails every
                    // instanceof test below, so that key is logged and removed too.
                    Object obj_v = bundle.get(k);
                    boolean isValid;
                    // Only boxed primitives, their arrays, CharSequence or String, Object arrays,
                    // ArrayList, SparseArray, Size and SizeF pass. For example, a HashMap value is
                    // dropped with a warning, while an ArrayList of the same data is kept.
                    if (!(obj_v instanceof Byte) && !(obj_v instanceof byte[])
                            && !(obj_v instanceof Character) && !(obj_v instanceof char[])
                            && !(obj_v instanceof CharSequence) && !(obj_v instanceof Object[])
                            && !(obj_v instanceof Float) && !(obj_v instanceof float[])
                            && !(obj_v instanceof ArrayList) && !(obj_v instanceof Integer)
                            && !(obj_v instanceof Short) && !(obj_v instanceof short[])
                            && !(obj_v instanceof SparseArray) && !(obj_v instanceof String)
                            && !(obj_v instanceof Boolean) && !(obj_v instanceof boolean[])
                            && !(obj_v instanceof Double) && !(obj_v instanceof double[])
                            && !(obj_v instanceof int[]) && !(obj_v instanceof Long)
                            && !(obj_v instanceof long[]) && !(obj_v instanceof Size)
                            && !(obj_v instanceof SizeF)) {
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                    if (!isValid) {
                        Logger.w("TerraFlutter", "openPage invalidType: " + obj_v);
                        bundle.remove(k);
                    }
                }
            }
            // When bundle is null, the "params" extra is still put, holding a null Bundle.
            intent.putExtra("params", bundle);
            // The activity is started from the shared app context, not from the caller's activity.
            context.startActivity(intent);
        }
    }
}
