// Result display that QuizFrame names; nothing more of it is used.
public class MainWindow {
}
