package app.callback;

import android.os.Bundle;

/**
 * Callback that receives a bundle of results.
 */
public interface ResultCallback {
  /**
   * extras carries the results for the receiver to read.
   */
  void onResult(Bundle extras);
}
