/*
 * Base for avatar URL providers: subclasses give an entity's avatar URL at a default or a given
 * size, and they implement run.
 */
package jetbrains.mps.webr.userManagement.runtime.user;

import jetbrains.exodus.database.Entity;

public abstract class AvatarImpl implements Runnable {
  protected Entity _constructor(final String _entityType_) {
    return new Entity(_entityType_);
  }

  public abstract String getAvatarUrl(Entity entity);

  public abstract String getAvatarUrl(Integer dimention, Entity entity);
}
