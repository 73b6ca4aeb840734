// Stand-in for Cicerone 3.x (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone.commands;

/** One navigation step that a Navigator applies. */
public interface Command {
}
