/*
 * Empty base class with no fields or behaviour of its own.
 */
package com.nortalin.driver.network.requestModels;

public class RequestModel {
}
