/*
 * Orders AudioDeviceManager.StreamOrder entries by ascending order value. Both arguments must be
 * StreamOrder instances, or the casts throw ClassCastException.
 */
package app.audio;

import com.lorlator.mobile.audio.AudioDeviceManager;

import java.util.Comparator;

public class MicDeviceComparator implements Comparator {
  public MicDeviceComparator(AudioDeviceManager audioDeviceManager) {
  }

  @Override
  public int compare(final Object first, final Object last) {
    final AudioDeviceManager.StreamOrder thisVal = (AudioDeviceManager.StreamOrder) first;
    final AudioDeviceManager.StreamOrder anotherVal = (AudioDeviceManager.StreamOrder) last;
    // The result is negative when the first order is smaller; for example, orders 2 and 5 give -3.
    return thisVal.order - anotherVal.order;
  }
}
