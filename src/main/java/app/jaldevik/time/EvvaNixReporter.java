/*
 * Maps a result code from a template operation to a toast, a dialog or a silent return, logging
 * most cases under the TemplateErrorHandler tag. handleErrorDefault fills defaulted arguments from
 * a bit mask before calling handleError. A code of 0 produces no toast and no log.
 */
package app.jaldevik.time;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.logging.Logger;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

@Metadata
public final class EvvaNixReporter {
    /**
     * The class has no fields besides this instance.
     */
    public static final EvvaNixReporter INSTANCE = new EvvaNixReporter();

    /**
     * Bit 2 of defaultMask replaces the tag with "operate"; bit 4 selects an empty map, otherwise
     * handleError gets the passed map.
     */
    public static void handleErrorDefault(EvvaNixReporter evvaNixReporter, Integer code, String operateTag, Map map, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            operateTag = "operate";
        }
        // the passed map is forwarded unless bit 4 selects a new empty map
        if ((defaultMask & 4) != 0) {
            // A fresh LinkedHashMap, so with bit 4 code 25 never finds a toast entry and shows the
            // local string.
            map = new LinkedHashMap();
        }
        evvaNixReporter.handleError(code, operateTag, map);
    }

    /**
     * Each code ends in one branch: 1 and 2 the generic error toast, 3 the same toast with a sync
     * log, 4 a no-permission toast, 5 a need-more-people toast, 14 a dialog, 17 a toast only for
     * the create template tag, 25 a server or local permission message, anything else, null
     * included, the unknown toast.
     */
    public final void handleError(Integer code, String operateTag, Map<String, String> serverData) {
        Intrinsics.checkNotNullParameter(operateTag, "operateTag");
        boolean innerError = false;
        // Only a non-null zero skips the body; null enters it and, matching no code, reaches the
        // unknown branch and logs unknown(null).
        if (code == null || code.intValue() != 0) {
            if (code != null && code.intValue() == 1) {
                innerError = true;
            }
            // Codes 1 and 2 set innerError and fall through to the shared "server inner error"
            // toast at the end.
            if (!innerError) {
                if (code != null && code.intValue() == 2) {
                    innerError = true;
                }
                if (!innerError) {
                    if (code != null && code.intValue() == 3) {
                        // Uses the same string as the generic error toast; only the log line tells
                        // code 3 apart.
                        HelloToast.showResToastDelayedDefault(R.string.bx8, 0, 0L, 6);
                        Logger.logDebug("TemplateErrorHandler", operateTag + " need sync server new data");
                        return;
                    } else if (code == null || code.intValue() != 4) {
                        if (code == null || code.intValue() != 5) {
                            if (code != null && code.intValue() == 14) {
                                String string = AppUtils2.getString(R.string.al1);
                                String string2 = AppUtils2.getString(R.string.b63);
                                Activity topActivity = AppState.getTopActivity();
                                // If the top activity is not a FragmentActivity, show is handed a
                                // null fragment manager.
                                FragmentActivity fragmentActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
                                CommonDialogV3.Companion.newInstance(null, string, 17, string2, null, true, null, null, false, null, false, null, null, null, false, null, false, null, false, null, true).show(fragmentActivity != null ? fragmentActivity.getSupportFragmentManager() : null);
                                Logger.logDebug("TemplateErrorHandler", "PLAY_METHOD_RETCODE_MEDIA_NOT_READY");
                                return;
                            } else if (code != null && code.intValue() == 17) {
                                // Example: code 17 with tag create template shows the banned
                                // toast; with the defaulted tag operate it returns with no toast
                                // and no log.
                                if (Intrinsics.areEqual("create template", operateTag)) {
                                    HelloToast.showTextToastDelayedDefault(AppUtils2.getString(R.string.akm), 0, 0L, 6);
                                    Logger.logDebug("TemplateErrorHandler", "live video has been banned");
                                    return;
                                }
                                return;
                            } else if (code == null || code.intValue() != 25) {
                                // Example: code 9 with the defaulted tag logs operate error:
                                // unknown(9) after the generic toast.
                                HelloToast.showResToastDelayedDefault(R.string.bx8, 0, 0L, 6);
                                Logger.logDebug("TemplateErrorHandler", operateTag + " error: unknown(" + code + ")");
                                return;
                            } else {
                                // serverData may be null, for example from SubmitSelectMic,
                                // which passes none. A non-empty "toast" entry from the server wins
                                // over the local string.
                                CharSequence toast = serverData != null ? serverData.get("toast") : null;
                                if (toast != null && toast.length() > 0) {
                                    HelloToast.showTextToastDelayedDefault(serverData != null ? serverData.get("toast") : null, 0, 0L, 6);
                                } else {
                                    HelloToast.showTextToastDelayedDefault(AppUtils2.getString(R.string.b_8), 0, 0L, 6);
                                }
                                Logger.logDebug("TemplateErrorHandler", "PLAY_METHOD_RETCODE_NO_PERMISSION");
                                return;
                            }
                        } else {
                            // The message resource is formatted with 3 as its argument.
                            HelloToast.showTextToastDelayedDefault(AppUtils2.getFormattedString(R.string.as8, 3), 0, 0L, 6);
                            Logger.logDebug("TemplateErrorHandler", "change stage error: need more people");
                            return;
                        }
                    } else {
                        // Code 4 lands here because this else belongs to the code != 4 test.
                        HelloToast.showResToastDelayedDefault(R.string.bx_, 0, 0L, 6);
                        Logger.logDebug("TemplateErrorHandler", operateTag + " error: no permission");
                        return;
                    }
                }
            }
            HelloToast.showResToastDelayedDefault(R.string.bx8, 0, 0L, 6);
            Logger.logDebug("TemplateErrorHandler", operateTag + " error: server inner error");
        }
    }
}
