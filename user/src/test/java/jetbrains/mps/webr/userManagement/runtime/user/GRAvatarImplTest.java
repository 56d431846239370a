/*
 * Checks that GRAvatarImpl turns the email of the user linked to an avatar into a gravatar URL.
 * The URL uses size 60 by default, or the size that is passed. The result is null when the email
 * is empty or null.
 */
package jetbrains.mps.webr.userManagement.runtime.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import jetbrains.exodus.database.Entity;

import org.junit.Test;

public class GRAvatarImplTest {
  @Test
  public void buildsUrlFromLowercasedEmail() {
    GRAvatarImpl gravatar = new GRAvatarImpl();
    gravatar.run();
    Entity avatar = GRAvatarImpl.constructor();
    Entity user = new Entity("User");
    user.setProperty("email", "John.Doe@Example.com");
    avatar.setLink("user", user);
    String url = "http://www.gravatar.com/avatar/8eb1b522f60d11fa897de1dc6351b7e8.jpg?s=";
    assertEquals(url + "60&d=monsterid", gravatar.getAvatarUrl(avatar));
    assertEquals(url + "80&d=monsterid", gravatar.getAvatarUrl(80, avatar));
    // The same avatar is reused, so only the linked user's email changes between these calls.
    user.setProperty("email", "");
    assertNull(gravatar.getAvatarUrl(avatar));
    user.setProperty("email", null);
    assertNull(gravatar.getAvatarUrl(avatar));
  }
}
