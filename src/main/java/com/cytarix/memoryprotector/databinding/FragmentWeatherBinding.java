/*
 * Binds the fragment_weather layout, whose root LinearLayout doubles as the container field. Both
 * inflate overloads end in bind. bind checks btn_permission, ll_permission, progressBar, tv_title
 * and web_weather in that order. It returns a binding only when all five exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cytarix.memoryprotector.R;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPermission;

  /**
   * Same object as the root: bind casts the root rather than looking it up by ID.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as LinearLayout, so the view under ll_permission must be one, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as AppCompatTextView, so a plain TextView under tv_title would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webWeather;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPermission, @NonNull LinearLayout container,
      @NonNull LinearLayout llPermission, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webWeather) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.container = container;
    this.llPermission = llPermission;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webWeather = webWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root is returned rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_permission;
      MaterialButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      // The cast comes after btn_permission is found, so when btn_permission is missing, the
      // missing-ID error is thrown before any wrong-root-type error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_weather;
      WebView webWeather = ViewBindings.findChildViewById(rootView, id);
      if (webWeather == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast once more for the private
      // rootView field.
      return new FragmentWeatherBinding((LinearLayout) rootView, btnPermission, container,
          llPermission, progressBar, tvTitle, webWeather);
    }
    // Converts the ID of the failing step into its resource name for the message, for example
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
