/*
 * Declares the home screen's only data action, sending a push token.
 */
package com.nortalin.driver.home;

public interface HomeInteractor {
    void sendPushToken(String token);
}
