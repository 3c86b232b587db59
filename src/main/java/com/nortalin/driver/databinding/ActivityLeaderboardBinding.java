/*
 * Gives direct access to the leaderboard screen's single list view through a public final field
 * set once in the protected constructor. No variable setters are declared.
 */
package com.nortalin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLeaderboardBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvLeaderboardLeaderboard;

  protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeaderboardLeaderboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderboardLeaderboard = rvLeaderboardLeaderboard;
  }
}
