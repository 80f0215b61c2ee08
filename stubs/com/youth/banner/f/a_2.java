// Stand-in for the youth Banner library com.youth.banner (not available here; obfuscated names as the app
// calls them): the banner click listener, given the 1-based position of the clicked item.
package com.youth.banner.f;

public interface a_2 {

    void a(int position);
}
