/*
 * Sorts station points by ascending order exactly as StationOrderComparator does; ties compare
 * equal.
 */
package com.nortalin.driver.model.managers

import com.nortalin.driver.model.StationPoint

import java.util.Comparator

import kotlin.comparisons.compareValues

class StationOrderComparator2 : Comparator<StationPoint> {
    override fun compare(item1: StationPoint, item2: StationPoint) = compareValues(item1.order, item2.order)
}
