/*
 * Same phone number and device body as phone sign-up, under a separate type.
 */
package com.nortalin.driver.network.requestModels;

public class SmsGenerationRequestModel extends PhoneSignUpRequestModel {

}
