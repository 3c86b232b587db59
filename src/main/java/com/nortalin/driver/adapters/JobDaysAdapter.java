/*
 * Lists JobInstruction entries as day rows in a RecyclerView, using rows inflated from
 * listitem_job_day. Each row shows its instruction's title and its start and end times. Next to
 * these, every row shows the same origin and destination names, which are given once to the
 * constructor.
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
import com.nortalin.driver.model.JobInstruction;

import java.util.ArrayList;

public class JobDaysAdapter extends RecyclerView.Adapter<JobDaysAdapter.ViewHolder> {
    private ArrayList<JobInstruction> dataList;
    /**
     * The route endpoints belong to the adapter, not to each instruction, and there is no setter,
     * so showing another route needs a new adapter.
     */
    private String originName;
    private String destinationName;

    public JobDaysAdapter(ArrayList<JobInstruction> dataList, String originName, String destinationName) {
        this.dataList = dataList;
        this.originName = originName;
        this.destinationName = destinationName;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(position, dataList.get(position));
    }

    @Override
    public JobDaysAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_job_day, parent, false);
        return new JobDaysAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null; an empty list shows no rows.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        @BindView(R.id.day)
        TextView tvDay;
        @BindView(R.id.start_time)
        TextView tvStartTime;
        @BindView(R.id.origin_name)
        TextView tvOriginName;
        @BindView(R.id.end_time)
        TextView tvEndTime;
        @BindView(R.id.destination_name)
        TextView tvDestinationName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, view);
        }

        /**
         * position is not used. Every text is set on every bind, so a recycled row never keeps an
         * earlier instruction's values, and a null field leaves its view empty.
         */
        public void bindView(int position, JobInstruction jobInstruction) {
            tvDay.setText(jobInstruction.title);
            tvStartTime.setText(jobInstruction.startTime);
            tvOriginName.setText(originName);
            tvEndTime.setText(jobInstruction.endTime);
            tvDestinationName.setText(destinationName);
        }
    }
}
