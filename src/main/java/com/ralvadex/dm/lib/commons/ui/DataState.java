/*
 * Value type naming the state of some loaded data, with shared constants for each kind and a
 * factory for error states that carry their cause. Equality and hashing use only the kind.
 */
package com.ralvadex.dm.lib.commons.ui;

public class DataState {

    enum Type {BLANK, EMPTY, LOADING, ERROR, READY}

    public static final DataState BLANK = new DataState(Type.BLANK);
    public static final DataState EMPTY = new DataState(Type.EMPTY);
    public static final DataState READY = new DataState(Type.READY);
    public static final DataState LOADING = new DataState(Type.LOADING);
    public static final DataState ERROR = new DataState(Type.ERROR);

    private Type mType;
    private Throwable mThrowable;

    /**
     * Builds a fresh ERROR instance; it equals DataState.ERROR, so the throwable plays no part in
     * set or map lookups.
     */
    public static DataState fromThrowable(Throwable throwable) {
        DataState state = new DataState(Type.ERROR);
        state.mThrowable = throwable;
        return state;
    }

    private DataState(Type type) {
        mType = type;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public boolean isBlank() {
        return mType == Type.BLANK;
    }

    public boolean isEmpty() {
        return mType == Type.EMPTY;
    }

    public boolean isReady() {
        return mType == Type.READY;
    }

    public boolean isLoading() {
        return mType == Type.LOADING;
    }

    public boolean isError() {
        return mType == Type.ERROR;
    }

    @Override
    public int hashCode() {
        return mType.hashCode();
    }

    /**
     * Two instances with the same type are equal whatever their throwables, which keeps equals
     * consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof DataState)) return false;

        DataState state = (DataState) other;
        return mType == state.mType;
    }

    @Override
    public String toString() {
        return mType.toString();
    }
}
