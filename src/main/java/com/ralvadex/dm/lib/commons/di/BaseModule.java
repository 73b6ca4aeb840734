package com.ralvadex.dm.lib.commons.di;

import toothpick.config.Binding;

public class BaseModule extends toothpick.config.Module {

    /**
     * ReBind another value to class
     *
     * @param aClass Class type to bind (Example: some interface)
     * @param <T>    Class type
     * @return Binding builder for additional bindings
     */
    public <T> Binding<T> rebind(Class<T> aClass) {
        // A null name matches existing bindings of the class under any name.
        return rebindWithName(aClass, null);
    }

    /**
     * ReBind another value to class
     *
     * @param aClass Class type to bind (Example: some interface)
     * @param name   optional qualifier for resolving multiple bindable instances of same type
     * @param <T>    Class type
     * @return Binding builder for additional bindings
     */
    public <T> Binding<T> rebindWithName(Class<T> aClass, String name) {
        // Matches are only recorded while iterating. Removing inside the loop would modify the set
        // during iteration.
        Binding tempBinding = null;
        for (Binding binging : getBindingSet()) {
            // With a name, only a binding with that exact name matches. Without one, any binding
            // of the class does.
            if (binging.getKey().equals(aClass) &&
                    (name == null || (binging.getName() != null && binging.getName().equals(name)))) {
                // If several bindings match, only one of them is removed.
                tempBinding = binging;
            }
        }
        if (tempBinding != null) {
            //noinspection SuspiciousMethodCalls
            getBindingSet().remove(tempBinding);
        }
        // The new binding is added after the old one is removed, so only one remains for this key.
        return bind(aClass).withName(name);
    }

}
