package com.android.base.util;

/**
 * A callback that hands back one result.
 */
public interface DataCall<T> {

    void back(T data);
}
