package unnamed;

public interface StartupGate {
  /**
   * Evaluating this field runs begin, which creates the holder instance.
   */
  boolean started = begin();

  static boolean begin() {
    // Touches the holder so its class gets initialized.
    SingletonHolder holder = SingletonHolder.instance;
    return true;
  }

  final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
  }
}
