package com.nortalin.driver.presenters.iviews;

/**
 * Whether a screen is still shown. Declared in Java so Kotlin presenters can read it both as
 * {@code view.isOnScreen()} and as the property {@code view.isOnScreen}, as the given code does.
 */
public interface IScreenState {
    /**
     * Lets a presenter check whether the screen is still shown before it updates the view.
     */
    boolean isOnScreen();
}
