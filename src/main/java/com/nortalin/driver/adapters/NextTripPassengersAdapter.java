/*
 * Shows the next trip's passengers in a RecyclerView, one row each, inflated from
 * item_next_trip_passenger. A scheduled passenger gets a call button, and any other passenger gets
 * a cancelled label. Tapping call passes the passenger's callable number and the view's context to
 * PhoneCallManager.
 */
package com.nortalin.driver.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortalin.driver.R;
import com.nortalin.driver.model.UserState;
import com.nortalin.driver.model.managers.PhoneCallManager;

import java.util.ArrayList;

public class NextTripPassengersAdapter extends RecyclerView.Adapter<NextTripPassengersAdapter.PassengerViewHolder> {

    public class PassengerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_cancelled)
        TextView cancelled;
        @BindView(R.id.iv_call)
        ImageView call;

        public PassengerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(UserState user){
            // Null entries are allowed. They blank the name and hide both indicators, so a
            // recycled row shows nothing from its previous passenger.
            if (user != null) {
                name.setText(user.name);
                // user.state must be non-null here, or equals throws. Any state other than the
                // exact string scheduled counts as cancelled, including the same word in different
                // case.
                if (user.state.equals("scheduled")) {
                    call.setVisibility(View.VISIBLE);
                    cancelled.setVisibility(View.GONE);
                } else {
                    call.setVisibility(View.GONE);
                    cancelled.setVisibility(View.VISIBLE);
                }
                // A new listener replaces the old one on every bind, so a recycled row always
                // calls the passenger it now shows. The listener can capture user because the
                // parameter is never reassigned.
                call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneCallManager.Companion.call(user.getCallableNumber(), call.getContext());
                    }
                });
            } else {
                name.setText("");
                cancelled.setVisibility(View.GONE);
                call.setVisibility(View.GONE);
            }
        }
    }

    private ArrayList<UserState> users;

    public NextTripPassengersAdapter(ArrayList<UserState> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called against it.
        if (users == null) return 0;
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerViewHolder holder, int position) {
        holder.onBind(users.get(position));
    }

    @NonNull
    @Override
    public PassengerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_next_trip_passenger, parent, false);
        return new PassengerViewHolder(view);
    }
}
