/*
 * Builds the static experiments SettingList once, when the class is initialized, from an embedded
 * JSON array. Gson parses the array into RoomExperimentSetting objects. Each entry is checked for
 * how many groups its bit field can hold and is appended in array order, so the start values must
 * run back to back. Any failing check throws from the static initializer, which leaves the class
 * unusable.
 */
package app.experiment.flag;

import app.experiment.flag.bits.SettingList;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import sg.bigo.hello.roomab.RoomExperimentSetting;
import sg.bigo.hello.roomab.RoomExperimentsKt$createRoomExperimentList$type$1;

import java.util.List;

@Metadata
public final class RoomExperimentRegistry {
    public static final SettingList experiments;

    static {
        // The four entries each take 2 bits starting at 14, so they cover bits 14 to 21 and the
        // list's nextBit ends at 22.
        String jsonConfig = "[\n" +
                "  {\n" +
                "    \"start\": 14,\n" +
                "    \"length\": 2,\n" +
                "    \"groups\": [\"group1\", \"group2\"]\n" +
                "  },\n" +
                "  {\n" +
                "    \"start\": 16,\n" +
                "    \"length\": 2,\n" +
                "    \"groups\": [\"22182_aec_disable\", \"22182_aec_enable\"]\n" +
                "  },\n" +
                "  {\n" +
                "    \"start\": 18,\n" +
                "    \"length\": 2,\n" +
                "    \"groups\": [\"22183_ains_disable\", \"22183_ains_enbale\"]\n" +
                "  },\n" +
                "  {\n" +
                "    \"start\": 20,\n" +
                "    \"length\": 2,\n" +
                "    \"groups\": [\"22184_ns_disable\", \"22184_ns_enable\"]\n" +
                "  }\n" +
                "]";

        SettingList settingList;
        Intrinsics.checkNotNullParameter(jsonConfig, "jsonConfig");
        Object fromJson = new Gson().fromJson(
                jsonConfig,
                new RoomExperimentsKt$createRoomExperimentList$type$1().getType()
        );
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(jsonConfig, type)");
        List<RoomExperimentSetting> list = (List) fromJson;

        if (list.isEmpty()) {
            settingList = new SettingList(0);
        } else {

            // The first entry's start becomes the list's base bit; an empty array yields an empty
            // list based at bit 0.
            int baseStart = list.get(0).getStart();
            SettingList settingList2 = new SettingList(baseStart);

            for (RoomExperimentSetting experiment : list) {
                int size = experiment.getGroups().length;
                int length = experiment.getLength();
                boolean groupsFit = true;
                // The group count must be below 2^length - 1; for length 2 that bound is 3, so two
                // groups pass.
                if (!(size < (1 << length) - 1)) {
                    groupsFit = false;
                }
                if (!groupsFit) {
                    String groupCountBuilder = "Too many groups! length = " + experiment.getLength() + " group size = " + experiment.getGroups().length;
                    throw new IllegalStateException(groupCountBuilder.toString());
                }
                // addSetting throws unless each start equals the previous start plus its length.
                settingList2.addSetting(experiment.getStart(), experiment);
            }
            settingList = settingList2;
        }
        experiments = settingList;
    }
}
