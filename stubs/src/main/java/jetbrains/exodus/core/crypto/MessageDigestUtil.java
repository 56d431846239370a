// Stand-in for the entity store's digest helper.
package jetbrains.exodus.core.crypto;

import java.math.BigInteger;
import java.security.MessageDigest;

public class MessageDigestUtil {
  public static String MD5(String value) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
      return String.format("%032x", new BigInteger(1, digest));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
