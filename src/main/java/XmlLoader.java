import java.io.ByteArrayInputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlLoader {

  public static DocumentBuilderFactory factory;
  public static DocumentBuilder builder;
  public static HashMap entries;

  static {
    try {
      factory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      builder = factory.newDocumentBuilder();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static HashMap getEntries() {
    return entries;
  }

  public static Document parseXml(String localBuildVersion, String encodedPublicDecryptKey) {

    String xml = b$1.A_B_C_D("");
    try {
      b$1.A_B_C_D("");
      xml = Decoder.readEncryptedText(RegistrationFrame.getSystemInfo(), encodedPublicDecryptKey);
    } catch (Exception ignoredException) {
    }

    Document doc = null;

    try {
      doc = builder.parse(new ByteArrayInputStream(xml.getBytes()));
    } catch(Exception e) {
      e.printStackTrace();
    }

    return doc;
  }

  public static void loadEntries(String localBuildVersion, String encodedPublicDecryptKey) {

    int i = 0;
    int j = 0;

    entries = new HashMap();

    // Creates a Question object for each Question element, stored into the HashMap
    Question question = null;

    Document doc = XmlLoader.parseXml(localBuildVersion, encodedPublicDecryptKey);

    NodeList questions =
      doc.getDocumentElement().getElementsByTagName(b$1.A_B_C_D(""));

    //For every Question node, restores question details
    for (int m = 0; m < questions.getLength(); m++) {
      question = new Question();
      Element qElement = (Element)questions.item(m);

      // Text for question Node is obtained
      Node questionNode = qElement.getElementsByTagName(b$1.A_B_C_D("")).item(0);
      question.question =
        questionNode.getFirstChild().getNodeValue().trim();

      // Acquire topic and display for debugging
      Node topicNode = qElement.getElementsByTagName(b$1.A_B_C_D("")).item(0);
      System.out.println(b$1.A_B_C_D("+,)*/0-.#") + i + b$1.A_B_C_D("!\"#$") + m);
      question.topic = topicNode.getFirstChild().getNodeValue().trim();

      // All answer options for the question
      NodeList nodes =
        qElement.getElementsByTagName(b$1.A_B_C_D(""));

      for (j = 0; j < nodes.getLength(); j++) {
        //"Text" for that node is obtained
        String nodeText =
          nodes.item(j).getFirstChild().getNodeValue().trim();
        question.choices.add(nodeText);
      }

      // Acquire index to correct answer
      Node correctNode = qElement.getElementsByTagName(b$1.A_B_C_D("")).item(0);
      question.correctIndex = Integer.parseInt(correctNode.getFirstChild().getNodeValue().trim());

      // Acquire answer text
      Node correctText = qElement.getElementsByTagName(b$1.A_B_C_D("")).item(0);
      question.answerText = correctText.getFirstChild().getNodeValue().trim();

      // HashMap values:Question object which has all Question's data
      entries.put(Integer.toString(m), question);
    }
  }

}
