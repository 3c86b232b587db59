/*
 * Response adding one token string, mapped from the JSON key token.
 */
package com.nortalin.driver.network.responses;

public class PhoneVerificationResponse extends BaseResponse {

    public String token;

}
