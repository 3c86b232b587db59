package com.nortalin.driver.newer.common

import com.nortalin.vlCommon.core.IFeature

enum class Feature : IFeature {
    gamification,
    geldim;

    /**
     * The entry name is the feature key, so renaming an entry changes that key.
     */
    override fun getName(): String = name
}
