/*
 * Marker interfaces tying the OCR view and model to the framework's MVP base types.
 */
package com.mivaza.modules_ocr.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface OcrContract {
    interface View : IView
    interface Model : IModel
}
