/*
 * Binds the battery information screen: a back-button app bar over seven TextViews for battery,
 * brand, charging, model, temperature, type and voltage. bind checks the nine children one at a
 * time in declaration order and throws for the first missing id, naming it through the resources.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytarix.memoryprotector.R;

/**
 * Binding for R.layout.activity_battery_info.
 */
public final class ActivityBatteryInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVolt;

  /**
   * The constructor is private and instances come only from bind, so every field is non-null once
   * a binding exists.
   */
  private ActivityBatteryInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar, @NonNull ImageView ivBack, @NonNull TextView tvBattery, @NonNull TextView tvBrand, @NonNull TextView tvCharging, @NonNull TextView tvModel, @NonNull TextView tvTemperature, @NonNull TextView tvType, @NonNull TextView tvVolt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.tvBattery = tvBattery;
    this.tvBrand = tvBrand;
    this.tvCharging = tvCharging;
    this.tvModel = tvModel;
    this.tvTemperature = tvTemperature;
    this.tvType = tvType;
    this.tvVolt = tvVolt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it yet.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // with id still set.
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

      // The seven text views are all required; a layout lacking any of them fails here instead of
      // yielding a binding with nulls.
      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_charging;
      TextView tvCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // tv_volt is checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_volt;
      TextView tvVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvVolt == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityBatteryInfoBinding((LinearLayout) rootView, appBar, ivBack, tvBattery, tvBrand, tvCharging, tvModel, tvTemperature, tvType, tvVolt);
    }
    // For example, a missing tv_model gives the message Missing required view with ID:
    // com.cytarix.memoryprotector:id/tv_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
