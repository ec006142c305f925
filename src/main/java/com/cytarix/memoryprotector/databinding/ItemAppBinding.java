/*
 * Binds the item_app layout: a checkbox, an icon image and a name text under a ConstraintLayout
 * root. inflate inflates the layout and passes its root to bind. bind looks up cb_app, iv_app_icon
 * and tv_app_name in that order and throws a NullPointerException naming the first one absent.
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

/**
 * 应用项View布局绑定
 */
public final class ItemAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbApp;

    @NonNull
    public final AppCompatImageView ivAppIcon;

    @NonNull
    public final AppCompatTextView tvAppName;

    /**
     * Private so that bindings come only from bind, after all three views have been found.
     */
    private ItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbApp,
                           @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatTextView tvAppName) {
        this.rootView = rootView;
        this.cbApp = cbApp;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot stays false so that root is the item's own ConstraintLayout; passing parent
        // still supplies its layout parameters.
        View root = inflater.inflate(R.layout.item_app, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The checkbox is checked first, so when several views are missing, cb_app is the one
            // named in the exception.
            id = R.id.cb_app;
            CheckBox cbApp = ViewBindings.findChildViewById(rootView, id);
            if (cbApp == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            // Unlike the fragment bindings, there is no container field; the root is only cast,
            // and a root other than a ConstraintLayout throws a ClassCastException here.
            return new ItemAppBinding((ConstraintLayout) rootView, cbApp, ivAppIcon, tvAppName);
        }
        // Uses the ID stored by the failing step to name it in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
