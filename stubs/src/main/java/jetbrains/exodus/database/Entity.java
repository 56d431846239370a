// Stand-in for the entity store's entity: properties and links held in memory.
package jetbrains.exodus.database;

import java.util.HashMap;
import java.util.Map;

public class Entity {
  private final Map<String, Object> properties = new HashMap<>();
  private final Map<String, Entity> links = new HashMap<>();

  /**
   * The type is dropped in this stub, whereas a store entity reports it through getType.
   */
  public Entity(String type) {
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }

  public Entity getLink(String name) {
    return links.get(name);
  }

  public void setLink(String name, Entity target) {
    links.put(name, target);
  }
}
