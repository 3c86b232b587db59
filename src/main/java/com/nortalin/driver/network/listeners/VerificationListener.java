/*
 * Callbacks reporting whether verifying a phone number with a PIN succeeded or failed.
 */
package com.nortalin.driver.network.listeners;

public interface VerificationListener {
    void onVerificationSuccessListener(String phoneNumber, String pin);
    void onVerificationFailListener(String phoneNumber, String pin);
}
