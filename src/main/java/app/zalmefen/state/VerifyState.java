/*
 * Base for verify states: an int value, an enabled flag and an abstract reset.
 */
package app.zalmefen.state;

public abstract class VerifyState {

  public int value;
  public boolean enabled;
  public abstract void reset();
}
