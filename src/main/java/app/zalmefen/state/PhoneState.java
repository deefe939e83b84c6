/*
 * Verify state holding a phone string that starts empty; reset does not clear it.
 */
package app.zalmefen.state;

import kotlin.Metadata;

@Metadata
public final class PhoneState extends VerifyState {
  public String phone = "";
  @Override
  public void reset() {
  }
}
