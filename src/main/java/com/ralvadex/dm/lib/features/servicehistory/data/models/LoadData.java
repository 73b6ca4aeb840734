package com.ralvadex.dm.lib.features.servicehistory.data.models;

/**
 * Loading placeholder row of the service history list; its shimmer stops once loading finished.
 */
public class LoadData {

    private final boolean finish;

    public LoadData(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
