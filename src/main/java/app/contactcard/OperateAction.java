/*
 * Pairs an action code with a display name taken from string resources. The constructor picks the
 * name with a switch on the code: codes 1 to 12 each map to one resource, and any other code gets
 * an empty string. The label argument only has to pass a null check governed by bit 2 of the mask,
 * so the final name comes from the code alone. The one-argument constructor passes a null label
 * with that bit set.
 */
package app.contactcard;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@Metadata
public final class OperateAction {
    public final int action;
    /**
     * Not final, and the constructor writes it twice.
     */
    public String name;

    public OperateAction(int action, String label, int defaultsMask) {
        // Bit 2 replaces the label with "" so that a null label can get past the check below.
        String defaultName = (defaultsMask & 2) != 0 ? "" : label;
        // Throws when bit 2 is clear and the label is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(defaultName, "name");
        this.action = action;
        this.name = defaultName;
        // The label parameter is reused to hold the looked-up name.
        switch (action) {
            case 1:
                // Each case checks that getString returned non-null and throws otherwise; the
                // message is only diagnostic text.
                label = AppUtils2.getString(R.string.b1o);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026t_card_disable_mic_voice)");
                break;
            case 2:
                label = AppUtils2.getString(R.string.b1r);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026ct_card_enable_mic_voice)");
                break;
            case 3:
                label = AppUtils2.getString(R.string.b1n);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026contact_card_disable_mic)");
                break;
            case 4:
                label = AppUtils2.getString(R.string.b22);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026ard_open_music_authority)");
                break;
            case 5:
                label = AppUtils2.getString(R.string.b1l);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026rd_close_music_authority)");
                break;
            case 6:
                label = AppUtils2.getString(R.string.b1p);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026d_embrace_someone_to_mic)");
                break;
            case 7:
                label = AppUtils2.getString(R.string.b20);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026d_make_someone_leave_mic)");
                break;
            case 8:
                label = AppUtils2.getString(R.string.b1z);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026i_contact_card_level_mic)");
                break;
            case 9:
                label = AppUtils2.getString(R.string.b1m);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026ontact_card_disable_chat)");
                break;
            case 10:
                label = AppUtils2.getString(R.string.b1q);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026contact_card_enable_chat)");
                break;
            case 11:
                label = AppUtils2.getString(R.string.b1x);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_mini_contact_card_kick_out)");
                break;
            case 12:
                label = AppUtils2.getString(R.string.b1y);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.new_m\u2026_card_kick_out_from_room)");
                break;
            // Codes outside 1 to 12, such as 0 or 13, give an empty name rather than an error.
            default:
                label = "";
                break;
        }
        // Replaces the name stored at the start, so only the code decides the result.
        this.name = label;
    }

    @Override
    public String toString() {
        // For code 99 this yields OperateAction(action=99, name='').
        StringBuilder sb = new StringBuilder("OperateAction(action=");
        sb.append(this.action);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("')");
        return sb.toString();
    }

    // The form callers use when the name keeps its default.
    public OperateAction(int action) {
        // The null label with mask 2 becomes "" and passes the check; the name then comes from the
        // switch.
        this(action, null, 2);
    }
}
