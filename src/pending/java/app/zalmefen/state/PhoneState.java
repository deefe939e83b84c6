package app.zalmefen.state;

import b0.Metadata;

@Metadata
public final class PhoneState extends VerifyState {
  public String phone = "";
  @Override
  public void reset() {
  }
}
