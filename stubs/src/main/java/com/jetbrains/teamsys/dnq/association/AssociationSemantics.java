// Stand-in for the entity store's link access.
package com.jetbrains.teamsys.dnq.association;

import jetbrains.exodus.database.Entity;

public class AssociationSemantics {
  public static Entity getToOne(Entity entity, String linkName) {
    return entity == null ? null : entity.getLink(linkName);
  }
}
