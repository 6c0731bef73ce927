// Stand-in for the JDK 8 internal class that Java 17 lacks: only what
// DesCipher calls, handed on to java.util.Base64's MIME coder.
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {
  public String encode(byte[] bytes) {
    return Base64.getMimeEncoder().encodeToString(bytes);
  }
}
