/*
 * Lets callers fill any verification field with setComponent and read its answer with getValue.
 */
package com.nortalin.driver.custom.verification;

import com.nortalin.driver.model.Component;

public interface VerificationComponentView {
    void setComponent(Component component);
    String getValue();
}
