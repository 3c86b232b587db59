/*
 * Declares the holder type that the job-pool row binding takes as its target.
 */
package com.nortalin.driver.adapters;

import androidx.recyclerview.widget.RecyclerView;

class JobPoolListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected JobPoolListAdapter$ViewHolder() {
        super(null);
    }
}
