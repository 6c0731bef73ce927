/*
 * Builds a machine identity string from the disk volume serial, the digits in the host name and
 * the network interface hardware addresses. It shows that string in a registration window with
 * apply, cancel and about buttons. Apply opens a second form of five text fields, and a valid
 * submit writes them to a file. The static instance and mainFrame are shared: each constructor
 * call rebuilds mainFrame, showDialog replaces instance, and handleSubmit wires and shows
 * mainFrame. Cancel and the result window's exit button both end the JVM.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class RegistrationFrame extends JFrame {

	/**
	 * Holds the five-field entry form; every constructor call replaces it, so it belongs to the
	 * most recently built instance.
	 */
	public static JFrame mainFrame;
	public static RegistrationFrame instance = new RegistrationFrame();
	
	public JTextField firstInput = new JTextField(15);
	public JTextField secondInput = new JTextField(15);
	public JTextField thirdInput = new JTextField(15);
	public JTextField fourthInput = new JTextField(15);
	public JTextField fifthInput = new JTextField(15);
	public JLabel resultLabel;
	public JButton submitButton;
	/**
	 * Set to 1 by the apply button and returned by showDialog; because showDialog does not wait
	 * for the user, it only reflects clicks made before that call.
	 */
	public static int clickResult;
	public static JDialog aboutDialog = new JDialog();
	public static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Lays out mainFrame as a FlowLayout form: a decoded label before each of the five fields,
	 * then the submit button and the result label; nothing is shown here.
	 */
	public RegistrationFrame() {
		mainFrame = new JFrame();
		mainFrame.setAlwaysOnTop(true);
		submitButton = new JButton(StringDecoder.decode(""));
		resultLabel = new JLabel(StringDecoder.decode(""));
		mainFrame.getContentPane().setLayout(new FlowLayout());
		mainFrame.getContentPane().add(new JLabel(StringDecoder.decode("")));
		mainFrame.getContentPane().add(firstInput);
		mainFrame.getContentPane().add(new JLabel(StringDecoder.decode("")));
		mainFrame.getContentPane().add(secondInput);
		mainFrame.getContentPane().add(new JLabel(StringDecoder.decode("")));
		mainFrame.getContentPane().add(thirdInput);
		mainFrame.getContentPane().add(new JLabel(StringDecoder.decode("")));
		mainFrame.getContentPane().add(fourthInput);
		mainFrame.getContentPane().add(new JLabel(StringDecoder.decode("")));
		mainFrame.getContentPane().add(fifthInput);
		mainFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		mainFrame.getContentPane().add(submitButton);
		mainFrame.getContentPane().add(resultLabel);
	}

	/**
	 * Any exception is printed and the method goes on to build its result from whatever parts were
	 * already set.
	 */
	public static String getSystemInfo(){
		//硬盘序列号
		String    diskSerial   = null;
		String mac =null;
		String ip=StringDecoder.decode("");
		try {
			diskSerial = getDiskSerial(StringDecoder.decode("")) + StringDecoder.decode("");
			StringBuffer reverseStr = new StringBuffer(diskSerial);
			//反转后的序列号暂存于mac
			mac =reverseStr.reverse() + StringDecoder.decode("");
			String diskID=StringDecoder.decode("");
			if(mac!=null){
				//取8个数字
				for(int i = 0; i < 8; i++){
					int value = Character.getNumericValue(mac.charAt(i));
					// getNumericValue gives -1 for characters with no numeric value and -2 for
					// fractions, so only those are skipped; letters map to 10 through 35, so 'b'
					// appends 11.
					if(value!=-1&&value!=-2){
						diskID+=value;
					}
				}
			}

			 // mac is reset here and from now on collects the interface values and then the disk
			 // digits.
			 mac = StringDecoder.decode("");
			//InetAddress为获取InetAddress实例的类
			InetAddress inetAddress = InetAddress.getLocalHost();
			//getHostName()获取此IP地址的主机名
			String hostName = inetAddress.getHostName();
			System.out.println(StringDecoder.decode("") + hostName);
			if(hostName!=null){
				for(int i = 0; i < hostName.length(); i++){
					int value = Character.getNumericValue(hostName.charAt(i));
					if(value!=-1&&value!=-2){
						// Uses the same filter as the disk digits: host name pc-12 gives p=25,
						// c=12, the dash skipped, then 1 and 2, appending 251212.
						ip+=Character.getNumericValue(hostName.charAt(i));
					}
				}
			}
			// The TreeSet drops duplicate addresses and sorts them as strings, so the result does
			// not depend on the order in which interfaces are enumerated.
			Set<String> mac_s = new TreeSet<String>();
			Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
			while (en.hasMoreElements()) {
				NetworkInterface iface = en.nextElement();
				byte[] mac_byteArr = iface.getHardwareAddress();
				if (mac_byteArr !=null && mac_byteArr.length!=0){
					System.out.println(mac_byteArr.length);
					// The address bytes are read as a signed two's complement number and only its
					// magnitude is kept; the bytes FF FF give -1, which is stored as 1.
					BigInteger bi = new BigInteger(mac_byteArr);
					if(bi.signum()==-1)bi=bi.negate();
					mac_s.add(bi.toString());
				}
			}
			//排序后依次拼接
			System.out.println(mac_s.toString());
			if(mac_s!=null&&mac_s.size()!=0){
			for(String s :mac_s){
				mac+=s;
			}}
			mac+=diskID;
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// An identity shorter than 19 characters gets the decoded suffix appended once; it is not
		// padded out to that length.
		if(mac.length() < 19){
			mac = mac.concat(StringDecoder.decode(""));
		}
		// diskSerial goes out in its original order with its suffix, unlike the reversed copy used
		// for the digits.
		return StringDecoder.decode("") + mac + StringDecoder.decode("") + ip + StringDecoder.decode("") + diskSerial + StringDecoder.decode("");
	}

	/**
	 * Builds and shows a new registration window only when the current one is not on screen, then
	 * returns clickResult at once, since a JFrame does not block.
	 */
	public static int showDialog (){
		if(!instance.isShowing()){
			// A new instance also rebuilds mainFrame through the constructor, so the entry form
			// starts with empty fields.
			instance = null;
			instance = new RegistrationFrame ();
			RegistrationFrame frame = instance;
			String systemInfo = getSystemInfo();

			instance.setAlwaysOnTop(true);
			JPanel panel = (JPanel)instance.getContentPane();

			panel.setLayout(new FlowLayout());


			//系统信息
			JTextArea info = new JTextArea();
			info.setLineWrap(true);
			info.setSize(300,100);
			info.setEditable(false);
			info.setText(systemInfo);
			info.setBackground(Color.white);
			info.setSelectionStart(0);
			info.setSelectionEnd(systemInfo.length());

			Label tips = new Label(StringDecoder.decode(""));

			panel.add(tips);
			//系统信息
			panel.add(info);
			String tipsDes = StringDecoder.decode("");
			JLabel applyLabel = new JLabel();
			JButton applyBtn = new JButton( StringDecoder.decode(""));
			applyBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clickResult = 1;
					instance.handleSubmit(e);
				}
			});
			JButton cancelBtn = new JButton( StringDecoder.decode(""));
			cancelBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.exit(0);
				}
			});
			// On a 1920 by 1080 screen the about dialog sits at x 1520, y 0 and measures 400 by
			// 980.
			aboutDialog.setBounds(screenSize.width-400, 0, 400, screenSize.height-100);
			JButton aboutBtn = new JButton( StringDecoder.decode(""));

			applyLabel.setText( tipsDes);
			panel.add(applyLabel);
			panel.add(applyBtn);
			panel.add(cancelBtn);
			panel.add(aboutBtn);

			aboutBtn.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					JEditorPane html = new JEditorPane();
					html.setEditable(false);
					// The about page is loaded as a resource relative to MainFrame's class; if
					// loading fails, the error is printed and the empty pane is still shown.
					URL about = MainFrame.class.getResource(StringDecoder.decode(""));
					try {
						html.setPage(about);
					} catch (IOException ioe) {
						System.err.println(StringDecoder.decode("") + about);
					}
					JButton ok = new JButton(StringDecoder.decode(""));
					JScrollPane scrollPane = new JScrollPane(html);
					scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
					scrollPane.setPreferredSize(new Dimension(250, 145));
					scrollPane.setMinimumSize(new Dimension(10, 10));
					ok.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							aboutDialog.dispose();
						}
					});

					JPanel container = (JPanel)aboutDialog.getContentPane();
					container.setLayout(new BorderLayout());
					container.add(scrollPane, StringDecoder.decode(""));
					container.add(ok, StringDecoder.decode(""));
					// setUndecorated is only allowed while the dialog is not displayable, which
					// holds again after the ok button disposes it.
					aboutDialog.setUndecorated(true);
					JDialog.setDefaultLookAndFeelDecorated(true);  
					aboutDialog.getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);   
					aboutDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
					aboutDialog.setResizable(false);
					aboutDialog.setVisible(true);
				}
			});


			instance.setSize(400,200);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
			screenSize.width = screenSize.width/2 - 200;
			screenSize.height = screenSize.height/2 - 125;
			instance.setBounds( 250, 0, 350, 250);
			instance.setVisible(true);
		}
		System.out.println(StringDecoder.decode("") + clickResult);
		return clickResult;
	}
	/**
	 * The submit listener requires all five fields to be non-empty. It deletes any existing output
	 * file, writes each trimmed field followed by a decoded separator, opens a result window and
	 * hides the form. If any field is empty, it shows an error dialog instead.
	 */
	public void handleSubmit( ActionEvent evt ){
		// The form is wired and shown only while mainFrame is hidden; a later apply click on the
		// same instance after hiding adds another listener to the same button.
		if(!mainFrame.isShowing()) {

		try{

			String[] licensePart = new String[]{ StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};
			instance.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

			submitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if(firstInput.getText().length()!=0&&secondInput.getText().length()!=0&& thirdInput.getText().length()!=0&&fourthInput.getText().length()!=0
						&&fifthInput.getText().length()!=0){
						System.out.println(StringDecoder.decode(""));
						File file = new File(  StringDecoder.decode("") );
						
						if(file.exists())
						{
							// The old file is removed first so that the random-access write starts
							// on an empty file instead of overwriting only its leading bytes.
							boolean result = file.delete();
							System.out.println(StringDecoder.decode("") + result);
						}
						try {
							RandomAccessFile out = new RandomAccessFile(file,StringDecoder.decode(""));
							StringBuffer sb = new StringBuffer();
							out.write((firstInput.getText().trim()+StringDecoder.decode("")).getBytes());
							out.write((secondInput.getText().trim()+StringDecoder.decode("")).getBytes());
							out.write((thirdInput.getText().trim()+StringDecoder.decode("")).getBytes());
							out.write((fourthInput.getText().trim()+StringDecoder.decode("")).getBytes());
							out.write((fifthInput.getText().trim()+StringDecoder.decode("")).getBytes());
							JFrame valideResult =  new JFrame(StringDecoder.decode(""));

							JButton exitBtn = new JButton(StringDecoder.decode(""));
							valideResult.getContentPane().setLayout(new FlowLayout());
							valideResult.getContentPane().add(new JLabel(StringDecoder.decode("")));
							valideResult.setAlwaysOnTop(true);
				
							JLabel exitTag = new JLabel();
							try {
								// A missing or unreadable image is only printed, and the window
								// opens without the icon.
								BufferedImage image = ImageIO.read(new File(StringDecoder.decode("")));
								exitTag.setIcon(new ImageIcon(image));
							} catch (IOException e1) {
								e1.printStackTrace();
							} 
							valideResult.getContentPane().add(exitTag);
							valideResult.getContentPane().add(exitBtn);

							Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
							// On a 1920 by 1080 screen the result window opens at x 760, y 315
							// with a size of 600 by 600.
							screenSize.width = screenSize.width/2 - 200;
							screenSize.height = screenSize.height/2 - 225;
							valideResult.setBounds(screenSize.width,screenSize.height,600,600);
							valideResult.setVisible(true);
							
							exitBtn.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									System.exit(0);
								}
							});
							 
						} catch (Exception ek) {
							
						}

						mainFrame.setVisible(false);
					}else{
			            JOptionPane pane = new JOptionPane(StringDecoder.decode(""), JOptionPane.ERROR_MESSAGE);
						JOptionPane.showMessageDialog(null, StringDecoder.decode(""), StringDecoder.decode(""), JOptionPane.ERROR_MESSAGE);  
		 
						System.out.println(  StringDecoder.decode("") );
					}
				}
			});

			mainFrame.setSize(250,300);
			mainFrame.setVisible(true );

		} catch (Exception ex) {
		}
		}
	}
	/**
	 * Reads a volume serial attribute from the file store holding the given path, trying the
	 * parent once if the path does not exist; an IOException returns null and a negative value is
	 * flipped, so -5 gives 5.
	 */
	public static Integer getDiskSerial(String drive){
		File win = new File(drive);
		Integer serial = null ;
		if (!win.exists()) {
			win = win.getParentFile();
		}

		Path path = win.toPath();

		if (Files.exists(path)) {
			FileStore fs;
			try {
				fs = Files.getFileStore(path);
				System.out.println(fs.type());
				// The cast requires the file store to report this attribute as an Integer.
				serial = (Integer) fs.getAttribute(StringDecoder.decode(""));
				System.out.println(fs.getAttribute(StringDecoder.decode("")));
			} catch (IOException e) {
				return null;
			}
		}
		if(serial<0){
			// Integer.MIN_VALUE times -1 overflows back to itself, so that one value stays
			// negative.
			serial=serial*-1;
		}
		return serial;
	}
	/**
	 * Calls getDiskSerial for its printed output, then prints the full identity string.
	 */
	public static void printSystemInfo(String[] aArgs) throws Throwable{
		getDiskSerial(StringDecoder.decode(""));

		System.out.println(getSystemInfo());
	}		
}
