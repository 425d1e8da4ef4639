package app.messaging;

/** Message type. */
public enum MessageType implements encoding.NumberedEnum {
  /**
   * The numbers are the values exposed through getNumber, so keep existing ones unchanged.
   */
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  private MessageType(int value) {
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
