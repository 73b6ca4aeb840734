/*
 * Assembles a DisposableSingleObserver from optional settings: a progress dialog, skipping the
 * default network error handling, and success and error consumers. The setters record these and
 * return the builder for chaining, and build returns either a progress-showing observer or a plain
 * default one. Each generated callback first runs the parent's default behaviour and then the
 * user's consumer. An exception thrown by the consumer goes to RxJavaPlugins instead of escaping.
 * The anonymous observers read mOnSuccess and mOnError when a callback fires, not when build runs,
 * so setters called after build still change what they do.
 */
package com.ralvadex.dm.lib.commons.sys.rx;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;

public class DisposableSingleObserverBuilder<T> {
    private final BaseActivity mActivity;
    private final AccessManager accessManager;
    private boolean mShowProgress;
    private boolean mSuppressDefaultDialog;
    private Consumer<? super T> mOnSuccess;
    private Consumer<? super Throwable> mOnError;

    public DisposableSingleObserverBuilder(BaseActivity activity, AccessManager accessManager) {
        this.mActivity = activity;
        this.accessManager = accessManager;
    }

    public DisposableSingleObserver<T> build() {
        NetworkErrorHandler errorHandler = null;

        // When dialogs are suppressed the handler stays null, and the observers' null check then
        // skips the default error handling.
        if (!mSuppressDefaultDialog) errorHandler = new NetworkErrorHandler(mActivity, accessManager);

        if (mShowProgress) {
            return new ProgressSingleDisposableObserver<T>(mActivity, errorHandler) {
                @Override
                public void onError(Throwable t) {
                    // super.onError runs the default handler and hides the progress dialog before
                    // the user's consumer runs.
                    super.onError(t);
                    if (mOnError != null) {
                        try {
                            mOnError.accept(t);
                        } catch (Throwable throwable) {
                            // throwIfFatal rethrows fatal JVM errors. Any other failure is
                            // combined with the original error in a CompositeException and sent to
                            // the global RxJava error hook, because onError has no further
                            // downstream to signal.
                            Exceptions.throwIfFatal(throwable);
                            RxJavaPlugins.onError(new CompositeException(t, throwable));
                        }
                    }
                }

                @Override
                public void onSuccess(T result) {
                    super.onSuccess(result);
                    if (mOnSuccess != null) {
                        try {
                            mOnSuccess.accept(result);
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            // A failing success consumer is reported on its own, since there is no
                            // upstream error to combine it with.
                            RxJavaPlugins.onError(throwable);
                        }
                    }
                }
            };
        } else {
            // Same callback wiring as above, without a progress dialog.
            return new DefaultDisposableSingleObserver<T>(errorHandler) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (mOnError != null) {
                        try {
                            mOnError.accept(t);
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            RxJavaPlugins.onError(new CompositeException(t, throwable));
                        }
                    }
                }

                @Override
                public void onSuccess(T result) {
                    // The parent onSuccess ignores the value, so only the user's consumer acts on
                    // it.
                    super.onSuccess(result);
                    if (mOnSuccess != null) {
                        try {
                            mOnSuccess.accept(result);
                        } catch (Throwable throwable) {
                            Exceptions.throwIfFatal(throwable);
                            RxJavaPlugins.onError(throwable);
                        }
                    }
                }
            };
        }
    }

    public DisposableSingleObserverBuilder<T> showProgress() {
        this.mShowProgress = true;
        return this;
    }

    public DisposableSingleObserverBuilder<T> suppressDefaultErrorDialog() {
        this.mSuppressDefaultDialog = true;
        return this;
    }

    public DisposableSingleObserverBuilder<T> setOnSuccess(Consumer<? super T> onSuccess) {
        this.mOnSuccess = onSuccess;
        return this;
    }

    public DisposableSingleObserverBuilder<T> setOnError(Consumer<? super Throwable> onError) {
        this.mOnError = onError;
        return this;
    }
}
