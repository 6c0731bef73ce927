/*
 * Decrypts one file into another. The key comes from a fixed string's bytes, and the encrypted
 * file is streamed through a cipher input stream in eight-byte reads, each written straight to the
 * output file.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class ResourceLoader {

  public static void decryptFile(String decryptedFilename,
      String encryptedFilename) throws Exception {

    File encryptedFile;
    try {
      encryptedFile = new File(encryptedFilename);
      File decryptedFile = new File(decryptedFilename);
      byte[] bytes = StringDecoder.decode("").getBytes();
      SecretKeySpec key = new SecretKeySpec(bytes, StringDecoder.decode(""));
      Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
      cipher.init(Cipher.DECRYPT_MODE, key);
      FileInputStream fis = new FileInputStream(encryptedFile);
      CipherInputStream cis = new CipherInputStream(fis, cipher);
      FileOutputStream fos = new FileOutputStream(decryptedFile);
      byte[] buffer = new byte[8];
      // read returns -1 only at end of stream, and a read may return fewer than eight bytes, so
      // only count bytes are written each time.
      int count = cis.read(buffer);
      while (count != -1) {
        fos.write(buffer, 0, count);
        count = cis.read(buffer);
      }
      fos.flush();
      fos.close();
      cis.close();
      fis.close();
    } catch (Exception e) {
      // Every exception reaches the caller as it was thrown, which the throws clause on the method
      // allows.
      throw e;
    }

  }

}
