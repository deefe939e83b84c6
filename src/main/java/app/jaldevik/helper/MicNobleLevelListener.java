/*
 * Applies a batch of noble-level entities, keyed by uid, to the seat objects held by
 * JaldeVikManager: the user's own seat, the owner seat, each member seat and the PK owner seat. A
 * seat whose uid has no entry keeps its current level. Listeners hear of the change through the
 * manager's dispatcher.
 */
package app.jaldevik.helper;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.noble.impl.UserNobleEntity;

import app.avatarbox.loader.AvatarCache;
import q.y.a.sparse.KeyedSparseArray;

public final class MicNobleLevelListener implements AvatarCache.BatchCallback<UserNobleEntity> {
   public final JaldeVikManager presenter;

   public MicNobleLevelListener(JaldeVikManager presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onBatchResult(KeyedSparseArray<UserNobleEntity> result) {
      JaldeVikManager manager = this.presenter;
      // Cleared before any other check, so a null or empty result still ends the loading state.
      manager.isLoadingNobleLevel = false;
      if (result != null) {
         if (!result.isEmpty()) {
            UserNobleEntity entity = (UserNobleEntity) result.get(manager.mySeat.getUid());
            if (entity != null) {
               manager.mySeat.setNobleLevel(entity.nobleLevel);
            }

            entity = (UserNobleEntity) result.get(manager.ownerSeat.getUid());
            if (entity != null) {
               manager.ownerSeat.setNobleLevel(entity.nobleLevel);
            }

            JaldeVikData[] seats = manager.memberSeats;
            int length = seats.length;

            int index;
            for (index = 0; index < length; ++index) {
               JaldeVikData seat = seats[index];
               // Only member seats whose uid is found on a member seat are updated.
               if (manager.findSeatNoByUid(seat.getUid()) != -1) {
                  entity = (UserNobleEntity) result.get(seat.getUid());
                  if (entity != null) {
                     seat.setNobleLevel(entity.nobleLevel);
                  }
               }
            }

            // Listeners are told once after the member seats are updated. They are told a second
            // time below only when the PK owner has an entry, so one batch can raise this event
            // twice.
            manager.listeners.onMicNobleLevelChange();
            entity = (UserNobleEntity) result.get(manager.pkOwnerSeat.getUid());
            if (entity != null) {
               manager.pkOwnerSeat.setNobleLevel(entity.nobleLevel);
               manager.listeners.onMicNobleLevelChange();
            }
         }
      }
   }
}
