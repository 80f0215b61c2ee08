package com.melmebex.mddliao.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates the content view, binds ButterKnife, then calls
 * initView() and init(). With isLazyLoad() true, init() waits until the fragment is first visible.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean initDone;

    protected boolean isLazyLoad() {
        return false;
    }

    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView();
        if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        viewCreated = true;
        initView();
        if (!isLazyLoad()) {
            init();
            initDone = true;
        } else {
            lazyInit();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (isLazyLoad() && viewCreated && !initDone && getUserVisibleHint() && !isHidden()) {
            initDone = true;
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        initDone = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
