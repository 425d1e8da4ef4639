package app.messaging;

/** Event type. */
public enum EventType implements encoding.NumberedEnum {
  /**
   * The numbers are the values exposed through getNumber, so keep existing ones unchanged.
   */
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int value;

  private EventType(int value) {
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
