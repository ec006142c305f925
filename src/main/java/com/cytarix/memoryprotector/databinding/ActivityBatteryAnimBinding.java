/*
 * Binds the battery animation layout: an app bar with a back button above a RecyclerView. inflate
 * builds the layout under an optional parent, and bind resolves the three children in order,
 * throwing for the first one that is absent.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytarix.memoryprotector.R;

/**
 * Binding for R.layout.activity_battery_anim.
 */
public final class ActivityBatteryAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_back is looked up from rootView separately, so it is found whether or not it sits inside
   * appBar.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAnim;

  private ActivityBatteryAnimBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar, @NonNull ImageView ivBack, @NonNull RecyclerView rvAnim) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.rvAnim = rvAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_anim, parent, false);
    // Inflation itself never attaches, so attaching is a separate addView; with a null parent and
    // attach true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryAnimBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run app_bar, iv_back, rv_anim. If both app_bar and rv_anim are absent, only app_bar
    // is reported, because the block exits at the first null.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_anim;
      RecyclerView rvAnim = ViewBindings.findChildViewById(rootView, id);
      if (rvAnim == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityBatteryAnimBinding((LinearLayout) rootView, appBar, ivBack, rvAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
