/*
 * Holds typed references to the report-problem screen's send button, problem text field and info
 * notification view, plus the activity that clicks are forwarded to. A subclass finds the views
 * and supplies them through the protected constructor. setActivity is abstract so the subclass can
 * mark the binding dirty whenever the activity changes.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.vldesign.VLButton;
import com.example.vldesign.VLNotificationView;
import com.nortalin.driver.newer.earnings.views.ReportProblemAct;

public abstract class ActivityReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final VLButton btSendReportProblem;

  @NonNull
  public final AppCompatEditText etProblemReportProblem;

  @NonNull
  public final VLNotificationView tvInfoReportProblem;

  @Bindable
  protected ReportProblemAct mActivity;

  protected ActivityReportProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VLButton btSendReportProblem, AppCompatEditText etProblemReportProblem,
      VLNotificationView tvInfoReportProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendReportProblem = btSendReportProblem;
    this.etProblemReportProblem = etProblemReportProblem;
    this.tvInfoReportProblem = tvInfoReportProblem;
  }

  public abstract void setActivity(@Nullable ReportProblemAct activity);
}
