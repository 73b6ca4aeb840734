// Stand-in for Cicerone 3.x (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

/**
 * Navigator for one activity: a key with an activity intent starts that activity, any other key
 * is a fragment put into the container. Fragment screens go on the fragment back stack under
 * their key; localStackCopy mirrors that stack while commands are applied.
 */
public abstract class SupportAppNavigator implements Navigator {
    private final Activity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    protected LinkedList<String> localStackCopy;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    protected abstract Intent createActivityIntent(Context context, String screenKey, Object data);

    protected abstract Fragment createFragment(String screenKey, Object data);

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy = new LinkedList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            forward((Forward) command);
        } else if (command instanceof Replace) {
            replace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof Back) {
            back();
        } else if (command instanceof SystemMessage) {
            showSystemMessage(((SystemMessage) command).getMessage());
        }
    }

    protected void forward(Forward command) {
        Intent intent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (intent != null) {
            // This stub starts the intent without checking that any activity can handle it. The
            // library's SupportAppNavigator first resolves the intent against the package manager,
            // and when nothing matches it calls unexistingActivity (which does nothing by default)
            // instead of starting it.
            activity.startActivity(intent, createStartActivityOptions(command, intent));
            return;
        }
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(command.getScreenKey())
                .commit();
        localStackCopy.add(command.getScreenKey());
    }

    protected void replace(Replace command) {
        Intent intent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (intent != null) {
            // As in forward, the activity is started with no resolve check, unlike the library.
            // activity.finish() still runs right after it.
            activity.startActivity(intent, createStartActivityOptions(command, intent));
            activity.finish();
            return;
        }
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }
        if (localStackCopy.isEmpty()) {
            fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(command.getScreenKey())
                    .commit();
            localStackCopy.add(command.getScreenKey());
        }
    }

    /** Pops the fragment stack; on its first screen the activity is left. */
    protected void back() {
        if (localStackCopy.isEmpty()) {
            exit();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        }
    }

    /** A null key, or one not on the stack, goes back to the first screen. */
    protected void backTo(BackTo command) {
        String key = command.getScreenKey();
        int index = key == null ? -1 : localStackCopy.lastIndexOf(key);
        if (index == -1) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            localStackCopy.clear();
        } else {
            while (localStackCopy.size() > index + 1) {
                localStackCopy.removeLast();
            }
            fragmentManager.popBackStack(key, 0);
        }
    }

    protected void exit() {
        activity.finish();
    }

    protected void showSystemMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }

    protected void unknownScreen(Command command) {
        throw new RuntimeException("Can't create a screen for " + command);
    }
}
