/*
 * Bridge API spec named dg_auth that exposes six navigation bar actions: click events for the left
 * and right items, the design size handler, and setters for the bar's attributes and its left and
 * right items. It supplies no response converter factory.
 */
package com.bratetia.auth.core;

import java.util.ArrayList;
import java.util.List;

public class AuthModule2 implements ApiSpec {

  @Override
  public String getName() {
    return "dg_auth";
  }

  @Override
  public List<BridgeAction<?>> getParams() {
    // Each call builds a new list of new action instances.
    List<BridgeAction<?>> actions = new ArrayList<>();
    actions.add(new com.bratetia.auth.core.NavBarLeftItemClickEvent());
    actions.add(new com.bratetia.auth.core.NavBarRightItemClickEvent());
    actions.add(new com.bratetia.auth.core.NavBarDesignSizeHandler());
    actions.add(new com.bratetia.auth.core.SetNavbarAttributesHandler());
    actions.add(new com.bratetia.auth.core.SetNavBarLeftItemsHandler());
    actions.add(new com.bratetia.auth.core.SetNavBarRightItemsHandler());
    return actions;
  }

  @Override
  public Converter.ConverterFactory getResponseSpec() {
    return null;
  }
}
