/*
 * Binds the item_batter_anim layout: a ConstraintLayout root holding one required ImageView.
 * inflate passes the inflated root to bind, which returns a binding only when iv_anim is found.
 */
package com.cytarix.memoryprotector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytarix.memoryprotector.R;

/**
 * 电量动画View布局绑定
 */
public final class ItemBatterAnimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only required child; bind fails unless a view with ID iv_anim is found below the root.
     */
    @NonNull
    public final ImageView ivAnim;

    private ItemBatterAnimBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatterAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is always false so that the item root is returned; attaching, if requested,
        // is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_batter_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatterAnimBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single lookup, the only ID that can ever appear in the missing-view message
            // is iv_anim.
            id = R.id.iv_anim;
            ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            // The root is cast only after iv_anim is found, so a wrong root type surfaces here as
            // a ClassCastException.
            return new ItemBatterAnimBinding((ConstraintLayout) rootView, ivAnim);
        }
        // The resource name of iv_anim goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
