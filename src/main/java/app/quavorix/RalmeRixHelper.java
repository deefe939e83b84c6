/*
 * Records the rooms the user enters as a short list of footprints stored in a file. saveFootprint
 * skips rooms the user owns. Otherwise it builds an entry for the room under the IO task type,
 * replaces any entry with the same room id or appends a new one, and writes the list back. The
 * list length is capped by the "room_footprint_count" preference, which is 20 when unset.
 */
package app.quavorix;

import com.draravik.MyApplication;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import java.io.File;
import java.util.List;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.download2.DateUtils2;
import app.logging.Logger;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class RalmeRixHelper {

	public RalmeRixHelper(kotlin.jvm.internal.DefaultConstructorMarker config) {
	}

	/**
	 * Class-holder singleton: INSTANCE is created the first time Holder is touched.
	 */
	public static class Holder {
   	 public static final RalmeRixHelper INSTANCE = new RalmeRixHelper(null);
    }
    /**
     * Takes the id of the room just entered and returns at once; reading and writing the footprint
     * file happen in saveTask, which is submitted under TaskType.IO.
     */
    public void saveFootprint(final long roomId) {

        boolean isRoomOwner;

        int myUid = RennoRexUtils.getMyUid();
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // With no current room the owner uid counts as 0, so the entry is skipped then only if
        // getMyUid() also returns 0.
        if (myUid != (currentRoom != null ? ((RoomEntity) currentRoom).ownerUid : 0)) {
            isRoomOwner = false;
        } else {
            isRoomOwner = true;
        }

        // Visits to the user's own room are not recorded.
        if (isRoomOwner) {
            return;
        }
        AppExecutors executors = AppExecutors.k();
        // Captures only roomId; the time stamp is taken when the task runs, not when saveFootprint
        // is called.
        Runnable saveTask = new Runnable() {
			@Override
			public void run() {
                // The cap is read on each run, so a changed preference applies from the next save.
                int maxNumRoomChanged = AppUtils.getSharedPreferences(MyApplication.instance, "app_status", 0).getInt("room_footprint_count", 20);


                RalmeRixInfo newRalmeRixInfo = new RalmeRixInfo();
                newRalmeRixInfo.roomId = String.valueOf(roomId);
                long currentTimeMillis = System.currentTimeMillis();
                newRalmeRixInfo.enterTime = String.valueOf(currentTimeMillis);
                newRalmeRixInfo.strTime = DateUtils2.formatTime(currentTimeMillis, "yyyy-MM-dd HH:mm:ss SS");
                Logger.logInfo("RalmeRixModuleHelper", "insertOrUpdate: newRalmeRixInfo = " + newRalmeRixInfo);
                File footPrintFile = RennoRexHelperKt.getRalmeRixFile();
                // The stored list is read with the same cap that later limits its growth.
                List<RalmeRixInfo> ralmeRixInfos = RennoRexHelperKt.getRoomFootprints(maxNumRoomChanged);
                final int size = AppUtils.size(ralmeRixInfos);
                int insertPos = -1;
                // A linear search for an entry with the same room id; null entries are skipped.
                for (int i = 0; i < size; i++) {
					RalmeRixInfo footprintInfo = ralmeRixInfos.get(i);
					if(footprintInfo!=null&&footprintInfo.roomId.equals(newRalmeRixInfo.roomId)){
						insertPos = i;
						break;
					}
				} 
                // A room already in the list keeps its position and only gets the new times.
                if (insertPos != -1) {//already exist
                	ralmeRixInfos.set(insertPos, newRalmeRixInfo);
                    RennoRexHelperKt.saveRoomFootprints(footPrintFile, ralmeRixInfos);
                } else {
                	int positon = ralmeRixInfos.size();
                    // At the cap, the last entry is dropped before the append, so the list stays
                    // at the cap. With a cap of 20 and 20 stored rooms, index 19 is removed and
                    // the new room becomes index 19.
                    if (positon >= maxNumRoomChanged) {
                    	ralmeRixInfos.remove(positon -1);
                    }
                    ralmeRixInfos.add(newRalmeRixInfo);
                    RennoRexHelperKt.saveRoomFootprints(footPrintFile, ralmeRixInfos);
                } 
            }
        };
        executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, saveTask), null, null);
    }
    
    /**
     * An empty marker type for callbacks; the handlers cast it to FootprintModelHolder.
     */
    public interface Listener2 {
    }
}
