package app.messaging;

/**
 * Holds a {@link MessageEvent} value.
 */
public final class MessageEventHolder {
  public final MessageEvent event;

  /**
   * The event may be null; the holder does not check.
   */
  public MessageEventHolder(MessageEvent event) {
    this.event = event;
  }
}
