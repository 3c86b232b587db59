/*
 * Presenter type for the map screen that adds no methods to IPresenter.
 */
package com.nortalin.driver.screens.map;

import com.nortalin.driver.core.IPresenter;

public interface VLMapPresenter extends IPresenter {
}
