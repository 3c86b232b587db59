package com.nortalin.driver.newer.common

import com.nortalin.vlCommon.core.IFeature

enum class Feature : IFeature {
    gamification,
    geldim;
    // IFeature.name is the enum's own name: the entry name is the feature key, so renaming an entry changes that key.
}
