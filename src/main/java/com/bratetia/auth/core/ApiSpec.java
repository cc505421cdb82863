/*
 * Describes a callable API by its name, parameter actions and response converter factory.
 */
package com.bratetia.auth.core;

import java.util.List;

public interface ApiSpec {
    String getName();
    List<BridgeAction<?>> getParams();
    Converter.ConverterFactory getResponseSpec();
}
