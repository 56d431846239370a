// Stand-in for the entity store's property access.
package com.jetbrains.teamsys.dnq.association;

import jetbrains.exodus.database.Entity;

public class PrimitiveAssociationSemantics {
  public static Object get(Entity entity, String propertyName, Class<?> type, Object nullValue) {
    Object value = entity == null ? null : entity.getProperty(propertyName);
    return value == null ? nullValue : value;
  }
}
