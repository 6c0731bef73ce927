/*
 * Singleton window that shows a quiz's results. showResults makes one button per question and
 * colours it green for a correct answer, or red for a wrong or missing one. It then adds a label
 * with the question count, the correct count and the percentage. Both maps are keyed by the
 * question index as a decimal string, and every button forwards its clicks to the shared
 * controller.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class QuizFrame extends JFrame {

  public JButton[] answerButtons;
  public ResultDisplayController listener;

  /**
   * getInstance creates this lazily; after resetInstance the next getInstance call builds a new
   * frame.
   */
  public static QuizFrame instance;
  public JPanel gridPanel;
  public JTextArea textArea;
  public MainWindow resultDisplay;

  public QuizFrame() {
    super();
    setTitle(b$1.A_B_C_D(""));
    setIconImage(Toolkit.getDefaultToolkit().getImage(b$1.A_B_C_D("")));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().setSize(600,800);
    gridPanel = new JPanel();
    // With a nonzero row count GridLayout keeps 15 rows and works out the columns from the number
    // of buttons.
    gridPanel.setLayout(new GridLayout(15, 25));
    getContentPane().add(gridPanel, b$1.A_B_C_D(""));
    gridPanel.setBackground(new Color(140,148,208));
    // The listener is fetched here so that createButtons can attach it to each button.
    listener = ResultDisplayController.getInstance();
    textArea = new JTextArea();
  }

	public static QuizFrame getInstance() {
    if (instance == null) {
      instance = new QuizFrame();
    }
    // The background is set again on every getInstance call, not only when the frame is created.
    instance.getContentPane().setBackground(new Color(140,148,208));
    return instance;
  }

	public static void resetInstance() {
    instance = null;
  }

	public void createButtons(int numQuestions) {
    answerButtons = new JButton[numQuestions];
    for (int i = 0; i < numQuestions; i++) {
      answerButtons[i] = new JButton();
      // The action command is the zero-based question index, so the listener can tell which
      // question was clicked.
      answerButtons[i].setActionCommand(Integer.toString(i));
      answerButtons[i].addActionListener(listener);
      gridPanel.add(answerButtons[i]);
      answerButtons[i].setVisible(true);
    }
  }

	public void showResults(HashMap questions, HashMap answers) {

    int correct = 0;

    createButtons(questions.size());

    for (int i = 0; i < questions.size(); i++) {
      // Keys run from "0" to size-1, so every index must have a question or the field access below
      // fails.
      Question question = (Question)questions.get(Integer.toString(i));
      Object o = answers.get(Integer.toString(i));
      if (o != null) {
        // Example: a stored "2" gives choice 2, which counts as correct only when correctIndex is
        // 3.
        int choice = Integer.parseInt(o.toString());
        // Stored answers are zero-based, the correct index is one-based
        if (question.correctIndex == choice+1) {
          answerButtons[i].setText(b$1.A_B_C_D("") + (i+1));
          answerButtons[i].setBackground(Color.GREEN);
          correct = correct + 1;
        }
        else {
          answerButtons[i].setText(b$1.A_B_C_D("") + (i+1));
          answerButtons[i].setBackground(Color.RED);
        }
      }
      else {
        answerButtons[i].setText(b$1.A_B_C_D("") + (i+1));
        answerButtons[i].setBackground(Color.RED);
      }

    }

    String rText = b$1.A_B_C_D("");
    rText = rText + b$1.A_B_C_D("") + questions.size() + b$1.A_B_C_D("");
    rText = rText + b$1.A_B_C_D("") + correct + b$1.A_B_C_D("");
    // Integer division truncates, e.g. 2 correct out of 3 gives 66, which falls below the 67
    // threshold; an empty map makes this divide by zero.
    int percent = (correct * 100) / questions.size();
    rText = rText + b$1.A_B_C_D("") + percent + b$1.A_B_C_D("") + b$1.A_B_C_D("");
    if (percent >= 67) {
      rText = rText + b$1.A_B_C_D("") + b$1.A_B_C_D("") + b$1.A_B_C_D("") + b$1.A_B_C_D("") + b$1.A_B_C_D("");
    }
    else {
      rText = rText + b$1.A_B_C_D("") + b$1.A_B_C_D("") + b$1.A_B_C_D("") + b$1.A_B_C_D("") + b$1.A_B_C_D("");
    }
    JLabel resultLabel = new JLabel(rText);
    getContentPane().add(resultLabel, b$1.A_B_C_D(""));
  }

	public void onAction(ActionEvent e) {
	}
}
