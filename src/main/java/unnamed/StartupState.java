package unnamed;

/**
 * Startup progress; the splash screen sets 1 once its requests are done.
 */
public final class StartupState {

    private static final StartupState instance = new StartupState();

    public int state;

    public static StartupState getInstance() {
        return instance;
    }

    public void update(int state) {
        this.state = state;
    }
}
