/*
 * Request body reporting whether storage suffices, with the current free space and latest download
 * size as integers.
 */
package com.nortalin.driver.network.requestModels;

import com.google.gson.annotations.SerializedName;

public class StorageDetailRequestModel {

    @SerializedName("has_enough_space")
    public boolean hasEnoughSpace;

    @SerializedName("current_empty_space")
    public int currentEmptySpace;

    @SerializedName("latest_download_size")
    public int latestDownloadSize;

}
