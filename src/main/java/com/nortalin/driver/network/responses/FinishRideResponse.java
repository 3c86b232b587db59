/*
 * Response type that adds a single state string to BaseResponse.
 */
package com.nortalin.driver.network.responses;

public class FinishRideResponse extends BaseResponse {
    public String state;
}
