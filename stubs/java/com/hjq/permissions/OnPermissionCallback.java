/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the members that the
 * app calls, done through the platform's runtime permissions.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions are granted; all tells which. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never is true when the system will not ask again. */
    void onDenied(List<String> permissions, boolean never);
}
