/*
 * Signals that an operation finished, with no result value.
 */
package com.bratetia.auth.core;

public interface VoidCallback {
  void onComplete();
}
