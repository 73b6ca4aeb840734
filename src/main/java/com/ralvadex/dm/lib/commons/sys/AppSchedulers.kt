/*
 * Exposes RxJava schedulers through an injectable class instead of static calls.
 */
package com.ralvadex.dm.lib.commons.sys

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AppSchedulers @Inject constructor() {
    /**
     * Each read calls the static factory, which returns RxJava's shared scheduler.
     */
    val io: Scheduler get() = Schedulers.io()

    val computation: Scheduler get() = Schedulers.computation()

    val publishing: Scheduler get() = AndroidSchedulers.mainThread()
}
