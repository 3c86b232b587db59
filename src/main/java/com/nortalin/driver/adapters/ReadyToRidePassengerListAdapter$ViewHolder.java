/*
 * Declares the holder type that the ready-to-ride passenger row binding takes as its target.
 */
package com.nortalin.driver.adapters;

import androidx.recyclerview.widget.RecyclerView;

class ReadyToRidePassengerListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected ReadyToRidePassengerListAdapter$ViewHolder() {
        super(null);
    }
}
