/*
 * Caller-supplied hook that PermissionHelper's grant actions run once the requested permissions
 * are granted.
 */
package app.listener;

public abstract class GrantedCallback {
    public abstract void onSucess();
}
