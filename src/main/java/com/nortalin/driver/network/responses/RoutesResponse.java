/*
 * Response whose result array Gson maps into a list of RouteData.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;
import com.nortalin.driver.model.RouteData;

import java.util.List;

public class RoutesResponse extends BaseResponse {

    @SerializedName("result")
    public List<RouteData> routeData;

}
