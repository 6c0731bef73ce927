/*
 * Data holder for one quiz question, set by field access and read through getters.
 */
import java.util.Vector;

public class Question {

  public String title;
  public String question;
  public String answerText;
  /**
   * One-based; QuizFrame compares it with a zero-based stored answer plus one.
   */
  public int correctIndex;
  public Vector choices = new Vector();
  public String topic;

  public Question() {
  }

  public String getQuestion() {
    return question;
  }

  public String getTopic() {
    return topic;
  }

  public Vector getChoices() {
    return choices;
  }

  public int getCorrectIndex() {
    return correctIndex;
  }

  public String getAnswerText() {
    return answerText;
  }
}
