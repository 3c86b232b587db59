package com.nortalin.driver.network.responses;

/**
 * Common superclass of the backend's response models.
 */
public class BaseResponse {
}
