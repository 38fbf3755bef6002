/*
 * Builds an account event record under a fixed name handed to RecordBuilder, fills scene, action
 * and two extra strings through chainable setters, then saves it.
 */
package unnamed;

public class AccountEvent extends RecordBuilder {

  public AccountEvent() {
    super("gamemoneysdk_account");
  }

  public void logEvent(String scene, int action, String extra1, String extra2) {
    // Each setter returns this, so all four fields are put in one chain before save runs.
    setScene(scene)
        .setAction(action)
        .setExtra1(extra1)
        .setExtra2(extra2)
        .save();
  }

  public AccountEvent setScene(String scene) {
    putString("scene", scene);
    return this;
  }

  public AccountEvent setAction(int action) {
    putInt("action", action);
    return this;
  }

  public AccountEvent setExtra1(String extra1) {
    putString("extra1", extra1);
    return this;
  }

  public AccountEvent setExtra2(String extra2) {
    putString("extra2", extra2);
    return this;
  }

}
