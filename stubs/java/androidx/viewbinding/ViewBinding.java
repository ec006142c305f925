/*
 * Stand-in for androidx.viewbinding (no registry serves it): the members that the app's binding
 * classes call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The layout's root view. */
    @NonNull
    View getRoot();
}
