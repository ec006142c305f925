/*
 * Binds the file cleaning screen: app bar, back button, title, total, a file list, an empty
 * TextView and a clean MaterialButton. inflate delegates to bind, which walks the seven required
 * ids in a fixed order. It stops at the first one missing and reports it by resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cytarix.memoryprotector.R;

/**
 * Binding for R.layout.activity_file_clean.
 */
public final class ActivityFileCleanBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final MaterialButton btnClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way in, which guarantees every field was found.
   */
  private ActivityFileCleanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar, @NonNull MaterialButton btnClean, @NonNull ImageView ivBack, @NonNull RecyclerView rvFile, @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClean = btnClean;
    this.ivBack = ivBack;
    this.rvFile = rvFile;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout params; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_file_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileCleanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. For instance, if rv_file is absent, id ends as
    // R.id.rv_file and the later lookups never run.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      // A view under btn_clean that is not a MaterialButton throws ClassCastException on this
      // assignment rather than reaching the null check.
      MaterialButton btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_total is the last lookup, so it is reported only when the six before it all resolved.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityFileCleanBinding((LinearLayout) rootView, appBar, btnClean, ivBack, rvFile, tvEmpty, tvTitle, tvTotal);
    }
    // The resources come from rootView, so the name is resolved against the resources of the
    // context the layout was inflated in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
