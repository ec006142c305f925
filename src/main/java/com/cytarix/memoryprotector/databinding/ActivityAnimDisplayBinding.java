/*
 * Wraps the anim display layout, a FrameLayout root holding one required ImageView. inflate
 * delegates to bind, which throws if that view cannot be found.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytarix.memoryprotector.R;

/**
 * Binding for R.layout.activity_anim_display.
 */
public final class ActivityAnimDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  private ActivityAnimDisplayBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment inflates the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anim_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimDisplayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this block can report is the iv id.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, such as a view from
      // some other layout passed to bind.
      return new ActivityAnimDisplayBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning a binding with a null field, so callers never hold a
    // binding that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
