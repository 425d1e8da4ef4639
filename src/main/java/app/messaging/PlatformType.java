package app.messaging;

/** Platform of the receiving client. */
public enum PlatformType implements encoding.NumberedEnum {
  /**
   * The numbers are the values exposed through getNumber, so keep existing ones unchanged.
   */
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int value;

  private PlatformType(int value) {
    this.value = value;
  }

  /**
   * Returns the enum's numeric value.
   */
  @Override
  public final int getNumber() {
    return value;
  }
}
