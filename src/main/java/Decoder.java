/*
 * Decrypts a file with a key made from a string's bytes and returns its text. The cipher stream
 * wraps the file stream, so bytes are decrypted as the Scanner reads them, and the Scanner's
 * delimiter decides how much text one next() call returns.
 */
import java.io.File;
import java.io.FileInputStream;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class Decoder {

	public static String readEncryptedText(String strKey, String strFileToRead) {

		String strText = StringDecoder.decode("");

		try {
			File f = new File(strFileToRead);		
			// The key bytes use the platform default charset, and their count must suit the cipher
			// algorithm or init throws into the catch.
			byte[] b = strKey.getBytes();
			SecretKeySpec key = new SecretKeySpec(b, StringDecoder.decode(""));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
			cipher.init(Cipher.DECRYPT_MODE, key);


			FileInputStream fileInputStream = new FileInputStream(f);
			CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);		
			Scanner s = new Scanner(cipherInputStream,StringDecoder.decode("")).useDelimiter(StringDecoder.decode(""));
			if (s.hasNext()) {
				strText = s.next();
			} else strText = StringDecoder.decode("");

			cipherInputStream.close();
			fileInputStream.close();

		} catch (Exception e) {

			// On any exception the trace is printed and the method still returns, giving whatever
			// strText held at that point.
			e.printStackTrace();
		}

		return strText;

	}

	public static void main(String[] args){

		readEncryptedText(StringDecoder.decode(""), StringDecoder.decode(""));
	}

}
