/*
 * Update-prompt payload: message text, a title, optional and forced flags, a store link and button
 * text, each mapped from a snake_case JSON key.
 */
package com.nortalin.driver.network.responses;

import com.google.gson.annotations.SerializedName;

public class ForceUpdateResponse extends BaseResponse {

    /**
     * Unannotated, so Gson maps it from a JSON key named exactly title.
     */
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("is_optional")
    public boolean isOptional;

    @SerializedName("is_forced")
    public boolean isForced;

    @SerializedName("store_link")
    public String storeLink;

    @SerializedName("button_text")
    public String buttonText;
}
