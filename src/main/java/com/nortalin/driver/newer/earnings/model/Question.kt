/*
 * Holds a question's title, content and id, all required and read-only.
 */
package com.nortalin.driver.newer.earnings.model

data class Question(
    val title: String,
    val content: String,
    val id: Int
)
