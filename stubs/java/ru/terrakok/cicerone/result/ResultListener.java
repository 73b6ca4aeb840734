// Stand-in for Cicerone 3.x (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone.result;

/** Receives what a screen sends back with Router.sendResult or exitWithResult. */
public interface ResultListener {
    void onResult(Object resultData);
}
