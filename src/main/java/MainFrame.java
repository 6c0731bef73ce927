// The class RegistrationFrame finds its about page beside.
public class MainFrame {
}
