/*
 * An empty anonymous TypeToken subclass that captures List<? extends RoomExperimentSetting> as a
 * generic type Gson can read.
 */
package sg.bigo.hello.roomab;

import kotlin.Metadata;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@Metadata
public final class RoomExperimentsKt$createRoomExperimentList$type$1 extends TypeToken<List<? extends RoomExperimentSetting>> {
}
