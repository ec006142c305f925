/*
 * Binds the item_child_optimize layout under a RelativeLayout root. inflate passes the inflated
 * root to bind. bind requires two TextViews, name and then size, and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytarix.memoryprotector.R;

public final class ItemChildOptimizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both text fields are TextView; a view of another type under these IDs fails the cast in bind.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private ItemChildOptimizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the RelativeLayout itself and not parent.
    View root = inflater.inflate(R.layout.item_child_optimize, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildOptimizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name is searched first, so it is the ID reported when both views are missing.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed, so a wrong root type
      // shows up here as a ClassCastException.
      return new ItemChildOptimizeBinding((RelativeLayout) rootView, name, size);
    }
    // Builds the message from the resource name of whichever ID is held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
