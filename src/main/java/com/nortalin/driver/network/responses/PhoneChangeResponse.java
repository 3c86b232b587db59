/*
 * Empty class that, unlike its neighbours, does not extend BaseResponse.
 */
package com.nortalin.driver.network.responses;

public class PhoneChangeResponse {

}
