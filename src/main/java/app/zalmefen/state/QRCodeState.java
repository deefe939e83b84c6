/*
 * Verify state with no extra data; its constructor and reset do nothing.
 */
package app.zalmefen.state;

public class QRCodeState extends VerifyState {

  public static final String TAG = "d";

  public QRCodeState() {

  }
  @Override
  public void reset() {

  }
}
