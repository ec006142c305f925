/*
 * Binds the item_img_video layout: a checkbox, an image and a time text under a ConstraintLayout
 * root. inflate hands the inflated root to bind. bind looks up cb_img, iv_img and tv_time in that
 * order and throws a NullPointerException naming the first one not found.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytarix.memoryprotector.R;

public final class ItemImgVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other two views; bind never returns a binding without it.
   */
  @NonNull
  public final CheckBox cbImg;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemImgVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbImg,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the item's ConstraintLayout and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.item_img_video, parent, false);
    // Attaching is done by hand and requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is checked first, so when every view is missing, cb_img is the ID named in
      // the error.
      id = R.id.cb_img;
      CheckBox cbImg = ViewBindings.findChildViewById(rootView, id);
      if (cbImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; a root other than a ConstraintLayout
      // throws a ClassCastException here.
      return new ItemImgVideoBinding((ConstraintLayout) rootView, cbImg, ivImg, tvTime);
    }
    // Uses the ID left in id by the failing step, for example R.id.tv_time when only the time text
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
