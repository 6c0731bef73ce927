/*
 * Starts an external command built from four decoded strings and waits for it to exit. It then
 * checks a decoded result path: the path must exist, must be writable and, if it is a directory,
 * must be empty. Each failed check throws IllegalArgumentException with the path appended.
 */
import java.io.File;

public class ProcessRunner {
	public static void launch(String args[]) throws Exception
	{
		new ProcessRunner().runAndVerify();
	}
	public void runAndVerify() throws Exception {
		try {
System.out.println( StringDecoder.decode("") );
			
			String[] cmd = new String[]{StringDecoder.decode(""),StringDecoder.decode(""),  StringDecoder.decode(""),StringDecoder.decode("") };
			 // inheritIO sends the child's output to this console, and waitFor blocks until the
			 // child exits; its exit code is not checked.
			 new ProcessBuilder(cmd).inheritIO().start().waitFor();

System.out.println(StringDecoder.decode("") );
			 
			String resultFileStr =StringDecoder.decode("");
			File resultFile = new File( resultFileStr);

System.out.println( StringDecoder.decode("") );
			try{Thread.sleep(1000);}catch(InterruptedException e){}

			if(!resultFile.exists()){	
System.out.println(  StringDecoder.decode(""));
				throw  new IllegalArgumentException ( StringDecoder.decode("") + resultFileStr);
			}
			if(!resultFile.canWrite()){
				throw  new IllegalArgumentException (  StringDecoder.decode("") + resultFileStr);
			}
System.out.println( StringDecoder.decode("") );			
			if(resultFile.isDirectory()){
				String[] fileList = resultFile.list();
				// A directory holding even one entry fails the check.
				if(fileList.length>0){
					throw  new IllegalArgumentException (  StringDecoder.decode("") + resultFileStr);				
				}
			}	
			try{Thread.sleep(1000);}catch(InterruptedException e){}
		} catch (Exception ex)  {
			throw ex;
		}
	}

}
