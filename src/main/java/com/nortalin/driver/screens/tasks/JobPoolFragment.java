/*
 * Empty fragment type that inherits everything from BaseFragment and adds no members.
 */
package com.nortalin.driver.screens.tasks;

import com.nortalin.driver.newer.common.view.BaseFragment;

public class JobPoolFragment extends BaseFragment {
}
