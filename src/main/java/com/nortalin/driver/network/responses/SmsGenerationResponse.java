/*
 * Empty response type that adds no fields to BaseResponse.
 */
package com.nortalin.driver.network.responses;

public class SmsGenerationResponse extends BaseResponse {

}
