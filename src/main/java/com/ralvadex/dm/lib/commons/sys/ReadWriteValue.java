/*
 * Adds writing to ReadOnlyValue by pushing into its shared subject.
 */
package com.ralvadex.dm.lib.commons.sys;

import com.ralvadex.dm.lib.commons.sys.function.Optional;

public class ReadWriteValue<T> extends ReadOnlyValue<T> {
    public ReadWriteValue() {
    }

    public ReadWriteValue(T initialValue) {
        super(initialValue);
    }

    public void setValue(T value) {
        // A null value becomes an empty Optional, which subscribers never receive.
        subject.onNext(Optional.ofNullable(value));
    }
}
