/*
 * An empty open base type that EarningsMoneyManager and EarningsPointManager extend.
 */
package com.nortalin.driver.model.managers.gamification

open class EarningsListManager {


}
