/*
 * Binds the battery setting layout: app bar, back button, an ImageView and a MaterialButton.
 * inflate creates the tree and optionally adds it to a parent. bind resolves each required child
 * and throws NullPointerException for the first one it cannot find.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cytarix.memoryprotector.R;

/**
 * Binding for R.layout.activity_battery_set.
 */
public final class ActivityBatterySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  /**
   * Typed as MaterialButton, so a plain Button under btn_anim_set throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final MaterialButton btnAnimSet;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivBack;

  private ActivityBatterySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar, @NonNull MaterialButton btnAnimSet, @NonNull ImageView ivAnim, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAnimSet = btnAnimSet;
    this.ivAnim = ivAnim;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_battery_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, so the failure path below names whichever lookup returned
    // null.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_anim_set;
      MaterialButton btnAnimSet = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimSet == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups above: appBar, btnAnimSet, ivAnim, ivBack.
      return new ActivityBatterySetBinding((LinearLayout) rootView, appBar, btnAnimSet, ivAnim, ivBack);
    }
    // Resolves the numeric id back to its package:type/entry name, for example
    // com.cytarix.memoryprotector:id/iv_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
