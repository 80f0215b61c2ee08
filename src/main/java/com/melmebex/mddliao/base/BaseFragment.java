/*
 * Subclasses supply the view and two setup hooks, and onCreateView binds ButterKnife before
 * initView so the bound fields are set when initView runs. A lazy fragment runs init on the first
 * show signal, either onHiddenChanged(false) or setUserVisibleHint(true), and the binding is
 * released again in onDestroyView.
 */
package com.melmebex.mddliao.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: takes getContentView() or inflates getContentViewId(), binds
 * ButterKnife, then calls initView() and init(); with isLazyLoad() true, init() waits until the
 * fragment is first shown.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Set before init runs and never cleared, so lazy init happens at most once per fragment
     * instance.
     */
    private boolean initDone;

    protected abstract boolean isLazyLoad();

    public abstract View getContentView();

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null getContentView wins, and getContentViewId is read only when it returns null.
        View view = getContentView();
        if (view == null) {
            view = inflater.inflate(getContentViewId(), container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        initView();
        if (!isLazyLoad()) {
            init();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyInit();
        }
    }

    private void lazyInit() {
        // Needs a created view, so a show signal that arrives before onCreateView does nothing.
        if (isLazyLoad() && !initDone && getView() != null) {
            initDone = true;
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
