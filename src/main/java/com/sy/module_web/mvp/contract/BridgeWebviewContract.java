/*
 * Pairs empty View and Model contracts that add nothing beyond IView and IModel.
 */
package com.sy.module_web.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BridgeWebviewContract {
  interface View extends IView {


  }

  interface Model extends IModel {

  }
}
