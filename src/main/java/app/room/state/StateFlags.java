/*
 * Holds one mutable enabled flag, false until set.
 */
package app.room.state;

public class StateFlags {
  public boolean enabled = false;
}
