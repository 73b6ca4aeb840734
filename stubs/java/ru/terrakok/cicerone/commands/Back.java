// Stand-in for Cicerone 3.x (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone.commands;

/** Closes the current screen. */
public class Back implements Command {
}
