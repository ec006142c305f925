/*
 * Holds typed references to the views of the fragment_home layout, so callers read them as fields
 * instead of repeating lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up twenty-nine required views by resource ID in a fixed order. It constructs the binding
 * only when every lookup succeeds, and the first lookup that returns null aborts with a
 * NullPointerException naming that ID. Every field is final and assigned once in the private
 * constructor, so a binding does not change after bind returns.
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

import com.google.android.material.button.MaterialButton;
import com.cytarix.memoryprotector.R;

/**
 * 主页Fragment布局绑定
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * The layout's root view, returned by getRoot; bind obtains it by casting the view it is
     * given, so that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so bind accepts a view of any type under the bottom_box ID, and only
     * View methods are available without a cast.
     */
    @NonNull
    public final View bottomBox;

    @NonNull
    public final MaterialButton btnStartClear;

    /**
     * Not looked up by ID: bind assigns the root view here, so container and getRoot() refer to
     * the same object.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivHomeClear;

    @NonNull
    public final ImageView ivHomeTest;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View topBox;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHomeAgreement;

    @NonNull
    public final TextView tvHomeApp;

    @NonNull
    public final TextView tvHomeBattery;

    @NonNull
    public final TextView tvHomeBatteryInfo;

    @NonNull
    public final TextView tvHomeCache;

    @NonNull
    public final TextView tvHomeClear;

    @NonNull
    public final TextView tvHomeClearDesc;

    @NonNull
    public final TextView tvHomePhoto;

    @NonNull
    public final TextView tvHomeQq;

    @NonNull
    public final TextView tvHomeTest;

    @NonNull
    public final TextView tvHomeTestDesc;

    @NonNull
    public final TextView tvHomeVersion;

    @NonNull
    public final TextView tvHomeVideo;

    @NonNull
    public final TextView tvHomeWifi;

    @NonNull
    public final TextView tvHomeWx;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvSettingTitle;

    @NonNull
    public final TextView tvToolsTitle;

    /**
     * The two click views are the last IDs bind checks, so a layout missing only one of them fails
     * after every other lookup has already succeeded.
     */
    @NonNull
    public final View viewClickClear;

    @NonNull
    public final View viewClickTest;

    /**
     * Private so that instances come only from bind, which passes only non-null views. The
     * parameter order must match the argument order of the call in bind, because many parameters
     * share the type TextView and a swapped pair would still compile.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull View bottomBox,
                                @NonNull MaterialButton btnStartClear, @NonNull LinearLayout container,
                                @NonNull ImageView ivHomeClear, @NonNull ImageView ivHomeTest,
                                @NonNull ImageView ivMenu, @NonNull View line1, @NonNull View line2,
                                @NonNull View topBox, @NonNull TextView tvHint,
                                @NonNull TextView tvHomeAgreement, @NonNull TextView tvHomeApp,
                                @NonNull TextView tvHomeBattery, @NonNull TextView tvHomeBatteryInfo,
                                @NonNull TextView tvHomeCache, @NonNull TextView tvHomeClear,
                                @NonNull TextView tvHomeClearDesc, @NonNull TextView tvHomePhoto,
                                @NonNull TextView tvHomeQq, @NonNull TextView tvHomeTest,
                                @NonNull TextView tvHomeTestDesc, @NonNull TextView tvHomeVersion,
                                @NonNull TextView tvHomeVideo, @NonNull TextView tvHomeWifi,
                                @NonNull TextView tvHomeWx, @NonNull TextView tvPercent,
                                @NonNull TextView tvSettingTitle, @NonNull TextView tvToolsTitle,
                                @NonNull View viewClickClear, @NonNull View viewClickTest) {
        this.rootView = rootView;
        this.bottomBox = bottomBox;
        this.btnStartClear = btnStartClear;
        this.container = container;
        this.ivHomeClear = ivHomeClear;
        this.ivHomeTest = ivHomeTest;
        this.ivMenu = ivMenu;
        this.line1 = line1;
        this.line2 = line2;
        this.topBox = topBox;
        this.tvHint = tvHint;
        this.tvHomeAgreement = tvHomeAgreement;
        this.tvHomeApp = tvHomeApp;
        this.tvHomeBattery = tvHomeBattery;
        this.tvHomeBatteryInfo = tvHomeBatteryInfo;
        this.tvHomeCache = tvHomeCache;
        this.tvHomeClear = tvHomeClear;
        this.tvHomeClearDesc = tvHomeClearDesc;
        this.tvHomePhoto = tvHomePhoto;
        this.tvHomeQq = tvHomeQq;
        this.tvHomeTest = tvHomeTest;
        this.tvHomeTestDesc = tvHomeTestDesc;
        this.tvHomeVersion = tvHomeVersion;
        this.tvHomeVideo = tvHomeVideo;
        this.tvHomeWifi = tvHomeWifi;
        this.tvHomeWx = tvHomeWx;
        this.tvPercent = tvPercent;
        this.tvSettingTitle = tvSettingTitle;
        this.tvToolsTitle = tvToolsTitle;
        this.viewClickClear = viewClickClear;
        this.viewClickTest = viewClickTest;
    }

    /**
     * Implements ViewBinding by returning the same LinearLayout that was passed to bind, with no
     * further lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout parameters from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. Passing parent
        // still lets the inflater build layout parameters from it, and false makes inflate return
        // the layout's own root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);

        // Attaching is done by hand after inflation so that root stays the fragment_home root and
        // not the parent.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any addView, so a missing view is reported only after the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Works as a labeled block: each step stores the ID in id before searching, so a break leaves
     * id holding exactly the ID that was not found. On success, every field of the returned
     * binding is non-null.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Assigned before each lookup and read after the block only on the failure path, which can
        // be reached only through a break.
        int id;
        // The label and the String declared after the block share the name missingId; Java keeps
        // labels and variables in separate namespaces, so both compile.
        missingId:
        {
            id = R.id.bottom_box;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this ID. The result type is inferred from the declared variable, so a view of
            // another type under an ID fails with a ClassCastException rather than the
            // missing-view error.
            View bottomBox = ViewBindings.findChildViewById(rootView, id);
            if (bottomBox == null) {
                break missingId;
            }
            id = R.id.btn_start_clear;
            MaterialButton btnStartClear = ViewBindings.findChildViewById(rootView, id);
            if (btnStartClear == null) {
                break missingId;
            }
            // The root itself becomes container with no ID check. A root that is not a
            // LinearLayout fails here with a ClassCastException, but only after bottom_box and
            // btn_start_clear have already been found.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.iv_home_clear;
            ImageView ivHomeClear = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeClear == null) {
                break missingId;
            }
            id = R.id.iv_home_test;
            ImageView ivHomeTest = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTest == null) {
                break missingId;
            }
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.top_box;
            View topBox = ViewBindings.findChildViewById(rootView, id);
            if (topBox == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tv_home_agreement;
            TextView tvHomeAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeAgreement == null) {
                break missingId;
            }
            id = R.id.tv_home_app;
            TextView tvHomeApp = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeApp == null) {
                break missingId;
            }
            id = R.id.tv_home_battery;
            TextView tvHomeBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeBattery == null) {
                break missingId;
            }
            id = R.id.tv_home_battery_info;
            TextView tvHomeBatteryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeBatteryInfo == null) {
                break missingId;
            }
            id = R.id.tv_home_cache;
            TextView tvHomeCache = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCache == null) {
                break missingId;
            }
            id = R.id.tv_home_clear;
            TextView tvHomeClear = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeClear == null) {
                break missingId;
            }
            id = R.id.tv_home_clear_desc;
            TextView tvHomeClearDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeClearDesc == null) {
                break missingId;
            }
            id = R.id.tv_home_photo;
            TextView tvHomePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePhoto == null) {
                break missingId;
            }
            id = R.id.tv_home_qq;
            TextView tvHomeQq = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeQq == null) {
                break missingId;
            }
            id = R.id.tv_home_test;
            TextView tvHomeTest = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTest == null) {
                break missingId;
            }
            id = R.id.tv_home_test_desc;
            TextView tvHomeTestDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTestDesc == null) {
                break missingId;
            }
            id = R.id.tv_home_version;
            TextView tvHomeVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeVersion == null) {
                break missingId;
            }
            id = R.id.tv_home_video;
            TextView tvHomeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeVideo == null) {
                break missingId;
            }
            id = R.id.tv_home_wifi;
            TextView tvHomeWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeWifi == null) {
                break missingId;
            }
            id = R.id.tv_home_wx;
            TextView tvHomeWx = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeWx == null) {
                break missingId;
            }
            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }
            id = R.id.tv_setting_title;
            TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingTitle == null) {
                break missingId;
            }
            id = R.id.tv_tools_title;
            TextView tvToolsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolsTitle == null) {
                break missingId;
            }
            id = R.id.view_click_clear;
            View viewClickClear = ViewBindings.findChildViewById(rootView, id);
            if (viewClickClear == null) {
                break missingId;
            }
            id = R.id.view_click_test;
            View viewClickTest = ViewBindings.findChildViewById(rootView, id);
            if (viewClickTest == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned non-null. The root is cast again
            // for the rootView field, so it is the same object as container.
            return new FragmentHomeBinding((LinearLayout) rootView, bottomBox, btnStartClear, container, ivHomeClear,
                    ivHomeTest, ivMenu, line1, line2, topBox, tvHint, tvHomeAgreement,
                    tvHomeApp, tvHomeBattery, tvHomeBatteryInfo, tvHomeCache, tvHomeClear,
                    tvHomeClearDesc, tvHomePhoto, tvHomeQq, tvHomeTest, tvHomeTestDesc, tvHomeVersion,
                    tvHomeVideo, tvHomeWifi, tvHomeWx, tvPercent, tvSettingTitle, tvToolsTitle,
                    viewClickClear, viewClickTest);
        }
        // getResourceName turns the failing integer ID into its full resource name. For example,
        // when btn_start_clear is absent the message ends in package:id/btn_start_clear.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned: the method either returns a complete binding or throws
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
