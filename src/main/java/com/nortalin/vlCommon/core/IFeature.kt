/*
 * Derives remote config keys from name, so "map" gives "map_enabled" and "map_ab_test_enabled".
 */
package com.nortalin.vlCommon.core

interface IFeature  {
    val name: String
    val fullyEnabledKey: String get( ) = String.format("%s_enabled", name)
    val abTestEnabledKey: String get() = String.format("%s_ab_test_enabled", name)
}
