package app.callback;

import android.os.Bundle;

/**
 * Callback that receives a named event with its extras.
 */
public interface EventCallback {
  /**
   * action names the event; extras carries its data.
   */
  void onEvent(String action, Bundle extras);
}
