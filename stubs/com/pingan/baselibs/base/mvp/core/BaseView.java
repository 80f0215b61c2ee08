// Stand-in for the app's base library com.pingan.baselibs (not available here): the MVP view marker.
package com.pingan.baselibs.base.mvp.core;

public interface BaseView {
}
