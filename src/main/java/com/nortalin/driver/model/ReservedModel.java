/*
 * Final class with no members, so it holds no data and cannot be subclassed.
 */
package com.nortalin.driver.model;

public final class ReservedModel {
}
