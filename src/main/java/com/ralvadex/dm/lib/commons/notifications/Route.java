/*
 * Holds an ordered list of intents and turns it into a task back stack. getRoute returns a
 * reversed copy, applyTo adds each intent with its manifest parent stack in that order, and go
 * starts the whole stack. Example: Route(a, b, c) adds c, then b, then a, so a ends on top.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Route {

  private final List<Intent> routes;

  Route(Intent... routes) {
    // The varargs constructor wraps the array directly, giving a fixed-size list; the List
    // constructor copies its argument.
    this.routes = Arrays.asList(routes);
  }

  Route(List<Intent> routes) {
    this.routes = new ArrayList<>(routes);
  }

  public List<Intent> getRoute() {
    final ArrayList<Intent> reversed = new ArrayList<>(routes);
    Collections.reverse(reversed);
    return reversed;
  }

  public void applyTo(TaskStackBuilder stackBuilder) {
    for (Intent route : getRoute()) {
      stackBuilder.addNextIntentWithParentStack(route);
    }
  }

  public void go(Context context) {
    final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
    applyTo(stackBuilder);
    stackBuilder.startActivities();
  }

  public boolean isEmpty() {
    return routes.isEmpty();
  }

  public int length() {
    return routes.size();
  }
}
