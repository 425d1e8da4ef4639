/*
 * Immutable value holding one messaging event, classified by the MessageType, PlatformType and
 * EventType enums. Every field is final and set once by the constructor without checks, so null
 * strings and any priority are stored exactly as given.
 */
package app.messaging;

/**
 * Describes a messaging event.
 */
public final class MessageEvent {
  public final long timestampMillis;
  public final String messageId;
  public final String senderId;
  public final MessageType messageType;
  public final PlatformType platform;
  public final String appPackageName;
  public final String category;
  public final int priority;
  public final String payload;
  public final EventType eventType;
  public final String instanceId;
  public final String token;

  /**
   * Copies each argument into its field in order; the arguments are positional and several are
   * Strings, so passing two of them in swapped order is not caught.
   */
  public MessageEvent(
      long timestampMillis,
      String messageId,
      String senderId,
      MessageType messageType,
      PlatformType platform,
      String appPackageName,
      String category,
      int priority,
      String payload,
      EventType eventType,
      String instanceId,
      String token) {
    this.timestampMillis = timestampMillis;
    this.messageId = messageId;
    this.senderId = senderId;
    this.messageType = messageType;
    this.platform = platform;
    this.appPackageName = appPackageName;
    this.category = category;
    this.priority = priority;
    this.payload = payload;
    this.eventType = eventType;
    this.instanceId = instanceId;
    this.token = token;
  }
}
