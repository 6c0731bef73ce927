/**
 * Prints one decoded message to standard output when printGreeting is called.
 */
public class Greeter {

	public static void printGreeting(String[] aArgs){
		System.out.println(StringDecoder.decode(""));
	}
}
