package com.nortalin.driver.newer.common.view.modalPopup

/**
 * Presenter of a NortaLinModalPopupAct: decides what its button does. The popup sets [view] when it opens.
 */
abstract class BaseNortaLinModalPopupPresenter {
    /**
     * Reading this before the popup opens throws UninitializedPropertyAccessException.
     */
    lateinit var view: NortaLinModalPopupAct

    abstract fun buttonClick()
}
