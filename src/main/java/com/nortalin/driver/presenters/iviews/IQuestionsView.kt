/*
 * View contract for a screen that shows a list of Question items.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.earnings.model.Question

import java.util.ArrayList

interface IQuestionsView : IBaseView {
    fun showQuestions(questions: ArrayList<Question>)
}
