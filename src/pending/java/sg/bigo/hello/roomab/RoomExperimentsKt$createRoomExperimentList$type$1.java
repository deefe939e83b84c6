package sg.bigo.hello.roomab;

import b0.c;

import com.google.gson.reflect.TypeToken;

import java.util.List;

@c
public final class RoomExperimentsKt$createRoomExperimentList$type$1 extends TypeToken<List<? extends RoomExperimentSetting>> {
}
