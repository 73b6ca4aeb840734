// Stand-in for Cicerone 3.x (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Applies navigation commands to the screen that is currently shown. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
