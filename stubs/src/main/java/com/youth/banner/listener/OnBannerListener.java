/*
 * Stand-in for Banner 1.x's OnBannerListener (com.youth.banner.listener.OnBannerListener), written for this
 * project: called with the index of the tapped image.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
