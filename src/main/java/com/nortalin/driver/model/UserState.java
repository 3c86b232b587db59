/*
 * A passenger's state, full name and profile id as read by Gson.
 */
package com.nortalin.driver.model;

import com.google.gson.annotations.SerializedName;

public class UserState {

    @SerializedName("state")
    public String state;

    @SerializedName("full_name")
    public String name;

    @SerializedName("profile_id")
    public String profileID;

    /**
     * Joins a fixed number, a comma and profileID. A null profileID yields the literal text null
     * after the comma.
     */
    public String getCallableNumber() {
        return "08500000000," + profileID;
    }

}
