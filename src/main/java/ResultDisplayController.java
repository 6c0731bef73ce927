import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Hands each result button's event on to the quiz frame.
public class ResultDisplayController implements ActionListener {

  public static ResultDisplayController instance;

  public static ResultDisplayController getInstance() {
    if (instance == null) {
      instance = new ResultDisplayController();
    }
    return instance;
  }

  public void actionPerformed(ActionEvent e) {
    QuizFrame.getInstance().onAction(e);
  }
}
