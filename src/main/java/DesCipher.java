/*
 * Encrypts and decrypts strings with a key string of at least 24 characters. The constructor
 * builds a key spec, a key factory and a cipher for the chosen algorithm. Encrypt and decrypt each
 * regenerate the secret key and reinitialise the one shared cipher. They convert between text, raw
 * bytes and Base64. Checked crypto failures come out wrapped in CryptoException.
 */
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class DesCipher {

  public static final String DEFAULT_KEY = "";

  public static final String ALGORITHM = "DES";
  public static final String DEFAULT_CHARSET = "";

  private KeySpec keySpec;
  private SecretKeyFactory keyFactory;
  private Cipher cipher;

  private static final String SEPARATOR = "";

  public DesCipher(String algorithm) throws CryptoException {
    this(algorithm,b$1.A_B_C_D(""));
  }

  public DesCipher(String algorithm, String key) throws CryptoException {
    if (key == null) {
      throw new IllegalArgumentException(b$1.A_B_C_D(""));
    }
    // Only the trimmed length is checked, but the untrimmed key is encoded, so surrounding spaces
    // are still key bytes.
    if (key.trim().length() < 24) {
      throw new IllegalArgumentException(b$1.A_B_C_D(""));
    }
    try {
      byte[] keyAsBytes = key.getBytes(b$1.A_B_C_D(""));
      // The same algorithm string is later passed to the JCE lookups, so it must also be a valid
      // JCE algorithm name.
      if (algorithm.equals(b$1.A_B_C_D(""))) {
        this.keySpec = new DESedeKeySpec(keyAsBytes);
      } else if (algorithm.equals(b$1.A_B_C_D(""))) {
        this.keySpec = new DESKeySpec(keyAsBytes);
      } else {
        throw new IllegalArgumentException(b$1.A_B_C_D("") + algorithm);
      }

      // Each encryption algorithm provides its own implementation of SecretKeyFactory
      this.keyFactory = SecretKeyFactory.getInstance(algorithm);
      // A bare algorithm name lets the provider choose its default mode and padding, and decrypt
      // must use the same choice.
      this.cipher = Cipher.getInstance(algorithm);
    } catch(InvalidKeyException e) {
      throw new CryptoException(e);
    } catch(UnsupportedEncodingException e) {
      throw new CryptoException(e);
    } catch(NoSuchAlgorithmException e) {
      throw new CryptoException(e);
    } catch(NoSuchPaddingException e) {
      throw new CryptoException(e);
    }
  }

  public String encrypt(String textToEncrypt) throws CryptoException {
       if (textToEncrypt == null || textToEncrypt.trim().length() == 0) {
       throw new IllegalArgumentException(b$1.A_B_C_D(""));
   }

    try {

      // The key is rebuilt from the stored spec on every call rather than kept as a field.
      SecretKey key = this.keyFactory.generateSecret(this.keySpec);
      this.cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] bytes = textToEncrypt.getBytes(b$1.A_B_C_D(""));
      byte[] encrypted = this.cipher.doFinal(bytes);
      // Ciphertext is arbitrary bytes, so it is returned as Base64 text that decrypt later
      // decodes.
      return(new BASE64Encoder()).encode(encrypted);

    } catch(Exception e) {
      throw new CryptoException(e);
    }
  }

    public String decrypt(String textToDecrypt) throws CryptoException {
      if (textToDecrypt == null || textToDecrypt.trim().length() == 0) {
      throw new IllegalArgumentException(b$1.A_B_C_D(""));
    }
    try {

      SecretKey key = this.keyFactory.generateSecret(this.keySpec);
      this.cipher.init(Cipher.DECRYPT_MODE, key);
      // Decoding
      byte[] rawData = new BASE64Decoder().decodeBuffer(textToDecrypt);
      byte[] decrypted = this.cipher.doFinal(rawData);
      // Decrypted bytes are read back with the class's fixed charset.
      return bytesToString(decrypted);
    } catch(Exception e) {
      throw new CryptoException(e);
    }
  }

  private static String bytesToString(byte[] bytes) throws UnsupportedEncodingException {
    return new String(bytes, DEFAULT_CHARSET);
  }

  /**
   * Wraps the underlying exception as its cause, so callers handle a single checked type.
   */
  public static class CryptoException extends Exception {
    public CryptoException(Throwable t) {
      super(t);
    }
  }
}
