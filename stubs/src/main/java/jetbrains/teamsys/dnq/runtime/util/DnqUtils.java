// Stand-in for the entity store's registry of persistent class instances.
package jetbrains.teamsys.dnq.runtime.util;

import java.util.HashMap;
import java.util.Map;

import jetbrains.exodus.database.Entity;

public class DnqUtils {
  private static final Map<String, Object> instances = new HashMap<>();

  public static void setPersistentClassInstance(String entityType, Object instance) {
    instances.put(entityType, instance);
  }

  public static Object getPersistentClassInstance(Entity entity, String entityType) {
    return instances.get(entityType);
  }
}
