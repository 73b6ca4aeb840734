// Stand-in for Cicerone 3.x (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone;

/** Ties one router to one navigator holder. */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T router) {
        return new Cicerone<>(router);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.navigatorHolder;
    }
}
