// Stand-in for the JDK 8 internal class that Java 17 lacks: only what
// DesCipher calls, handed on to java.util.Base64's MIME coder.
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {
  public byte[] decodeBuffer(String s) throws IOException {
    return Base64.getMimeDecoder().decode(s);
  }
}
