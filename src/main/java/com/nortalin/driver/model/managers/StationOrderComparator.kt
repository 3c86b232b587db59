/*
 * Sorts station points in ascending order of their order field, with ties comparing as equal.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.model.StationPoint

import java.util.Comparator

import kotlin.comparisons.compareValues

class StationOrderComparator : Comparator<StationPoint> {
    override fun compare(item1: StationPoint, item2: StationPoint) = compareValues(item1.order, item2.order)
}
