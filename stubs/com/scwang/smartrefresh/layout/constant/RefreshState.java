package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not on Maven
 * Central): the state a refresh layout is in, as {@code unnamed.StateChangeListener} receives it.
 * No code names a state, so none is written.
 */
public enum RefreshState {
}
