/*
 * Empty view and model contracts: implementers need only the base IView and IModel members.
 */
package com.mivaza.module_city_code.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface CityCodeChildContract {
  interface View : IView {

  }

  interface Model : IModel {

  }
}
