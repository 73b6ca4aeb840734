/*
 * Records which Route handler serves each push type through the fluent call
 * set(handler).to(types...). MappingContext holds the handler until to() stores it for each listed
 * type and returns the outer mapping for chaining. A later registration for the same type replaces
 * the earlier one, and getHandler returns null for a type that was never mapped.
 */
package com.ralvadex.dm.lib.commons.notifications;

import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.ralvadex.dm.lib.commons.sys.function.Function;

import java.util.EnumMap;
import java.util.Map;

public class RoutesMapping {

  private Map<PushNotificationType, Function<Push, Route>> mapping = new EnumMap<>(PushNotificationType.class);

  public MappingContext set(Function<Push, Route> handler) {
    return new MappingContext(handler);
  }

  public Function<Push, Route> getHandler(PushNotificationType type) {
    return mapping.get(type);
  }

  public class MappingContext {
    private final Function<Push, Route> handler;

    private MappingContext(Function<Push, Route> handler) {
      this.handler = handler;
    }

    public RoutesMapping to(PushNotificationType... types) {
      for (PushNotificationType type : types) {
        mapping.put(type, handler);
      }
      return RoutesMapping.this;
    }
  }

}
