package com.ralvadex.dm.lib.commons.sys

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AppSchedulers @Inject constructor() {
    fun getIo(): Scheduler = Schedulers.io()

    fun getComputation(): Scheduler = Schedulers.computation()

    /**
     * Publishing is the Android main thread, so observe results here before touching views.
     */
    fun getPublishing(): Scheduler = AndroidSchedulers.mainThread()
}
