/*
 * Builds Gravatar image URLs for the user linked to an avatar entity. run() registers this object
 * as the persistent class instance for the "GRAvatar" entity type, and the static constructor
 * looks that instance up to create new entities. Both getAvatarUrl overloads follow the avatar's
 * "user" link and pass it to getUrl, which hashes the user's lowercased email with MD5 and adds
 * size and default-image query parameters.
 */
package jetbrains.mps.webr.userManagement.runtime.user;

import com.jetbrains.teamsys.dnq.association.AssociationSemantics;
import com.jetbrains.teamsys.dnq.association.PrimitiveAssociationSemantics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jetbrains.exodus.core.crypto.MessageDigestUtil;
import jetbrains.exodus.database.Entity;
import jetbrains.teamsys.dnq.runtime.util.DnqUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GRAvatarImpl extends AvatarImpl {
  private static String __ENTITY_TYPE__ = "GRAvatar";

  public static final String GRAVATAR_URL = "http://www.gravatar.com/";
  protected static Log log = LogFactory.getLog(GRAvatarImpl.class);

  @Override
  public void run() {
    DnqUtils.setPersistentClassInstance(__ENTITY_TYPE__, this);
  }

  @Override
  protected Entity _constructor(final String _entityType_) {
    return super._constructor(_entityType_);
  }

  @Override
  public String getAvatarUrl(Entity entity) {
    // Without an explicit dimension the size defaults to 60.
    return getUrl(AssociationSemantics.getToOne(entity, "user"), 60);
  }

  @Override
  public String getAvatarUrl(Integer dimention, Entity entity) {
    return getUrl(AssociationSemantics.getToOne(entity, "user"), dimention);
  }

  public static Entity constructor() {
    // Depends on run() having registered an instance for this type, since the lookup result is
    // cast to this class.
    return ((GRAvatarImpl) DnqUtils.getPersistentClassInstance(null, __ENTITY_TYPE__))._constructor(__ENTITY_TYPE__);
  }

  public static String getUrl(Entity user, Integer dimention) {
    String defaultURL = "monsterid";
    String result = null;
    // A null or empty email makes the method return null instead of a URL.
    if (isNotEmpty((String) PrimitiveAssociationSemantics.get(user, "email", String.class, null))) {
      StringBuilder builder = new StringBuilder();
      builder.append(GRAVATAR_URL).append("avatar/");
      String md5 = MessageDigestUtil.MD5(((String) PrimitiveAssociationSemantics.get(user, "email", String.class, null)).toLowerCase());
      builder.append(md5).append(".jpg");
      builder.append('?');
      builder.append("s=").append(dimention);
      // With dimension 80 the result reads ".../avatar/<md5>.jpg?s=80&d=monsterid". If UTF-8
      // encoding fails, the error is logged and the URL ends after the s parameter.
      try {
        String defaultEncoded = URLEncoder.encode(defaultURL, "UTF-8");
        builder.append('&');
        builder.append("d=").append(defaultEncoded);
      } catch (UnsupportedEncodingException e) {
        if (log.isErrorEnabled()) {
          log.error("Can't get default", e);
        }
      }
      result = builder.toString();
    }
    return result;
  }

  public static boolean isNotEmpty(String value) {
    return value != null && value.length() > 0;
  }

}
