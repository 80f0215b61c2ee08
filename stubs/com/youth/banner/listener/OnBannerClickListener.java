// Stand-in for the youth Banner library com.youth.banner (not available here): the banner click listener,
// given the 1-based position of the clicked item.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
