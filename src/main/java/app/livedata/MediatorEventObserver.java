package app.livedata;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** observe mediator LiveData source and re-put if it is not consumed */
public final class MediatorEventObserver<T> implements Observer {
   public final MediatorLiveData mediator;

   @Override
   public void onChanged(Object o) {
      // Sources must emit Event2; any other type fails the cast.
      Event2 event = (Event2) o;
      // Handled events are dropped, so content is re-emitted only until handled.
      if (!event.handled) {
         mediator.setValue(event.content);
      }
   }

   public MediatorEventObserver(MediatorLiveData mediator) {
      this.mediator = mediator;
   }
}
