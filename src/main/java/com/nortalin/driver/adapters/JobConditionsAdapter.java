/*
 * Shows JobCondition entries in a RecyclerView, one row each, inflated from
 * listitem_job_condition. The holder constructor binds the row's views through ButterKnife.
 * bindView then fills in the condition name and, only when a value exists, the value.
 */
package com.nortalin.driver.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortalin.driver.R;
import com.nortalin.driver.model.JobCondition;

import java.util.ArrayList;

public class JobConditionsAdapter extends RecyclerView.Adapter<JobConditionsAdapter.ViewHolder> {
    /**
     * The list is held by reference, so later edits by the caller appear only once the adapter is
     * notified. It must not be null, because getItemCount reads its size.
     */
    private ArrayList<JobCondition> dataList;

    public JobConditionsAdapter(ArrayList<JobCondition> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position, dataList.get(position));
    }

    @Override
    public JobConditionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_job_condition, parent, false);
        return new JobConditionsAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        @BindView(R.id.condition_name)
        TextView tvConditionName;
        @BindView(R.id.condition_value)
        TextView tvConditionValue;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);
        }

        public void bindView(int position, JobCondition jobCondition) {
            tvConditionName.setText(jobCondition.conditionName);
            String value = jobCondition.conditionValue;
            // A null value hides the value view. Rows are recycled, so the other branch must
            // restore visibility that an earlier row may have removed.
            if (value == null) {
                tvConditionValue.setVisibility(View.GONE);
            } else {
                tvConditionValue.setVisibility(View.VISIBLE);
                tvConditionValue.setText(value);
            }
        }
    }
}
