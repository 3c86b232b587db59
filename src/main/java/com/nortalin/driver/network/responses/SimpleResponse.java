/*
 * Holds one result string; it does not extend BaseResponse.
 */
package com.nortalin.driver.network.responses;

public class SimpleResponse {

    public String result;

}
