/*
 * Pairs each booster status with a fixed integer code, from zero.
 */
package com.nortalin.driver.newer.common

enum class BoostersStatus(val value: Int) {
    Old(0), New(1), Soon(2)
}
