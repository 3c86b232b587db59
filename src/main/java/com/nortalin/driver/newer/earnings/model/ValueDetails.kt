package com.nortalin.driver.newer.earnings.model

/**
 * Represents details about a value, including the value itself and its unit.
 *
 * @property value The value as text. Defaults to "0".
 * @property unit The unit of measurement, or an empty string if no unit is present.
 */
data class ValueDetails(val value: String = "0", val unit: String = "")
