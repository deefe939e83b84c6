/*
 * Verify state with no fields of its own; reset leaves value and enabled unchanged.
 */
package app.zalmefen.state;

public class OtherInfoState extends VerifyState {
  @Override
  public void reset() {

  }
}
