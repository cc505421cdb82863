/*
 * Receives a token string; TokenListener is a nested callback of the same shape.
 */
package com.bratetia.auth.core;

public interface TokenCallback {

  interface TokenListener {

    void onToken(String param);
  }

  void onToken(String param);
}
