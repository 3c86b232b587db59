package com.nortalin.driver.core;

public interface IPresenter {

    /**
     * Called when the owning screen is torn down, so implementations can release views and pending
     * work. Presenters that hold nothing to release keep this default.
     */
    default void onDestroy() {
    }
}
