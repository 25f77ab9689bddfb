package unnamed;

/**
 * Where the system-notice conversations lead: the jump handler opens the page of a jump
 * conversation (dialog type 6); by default it stays on the list.
 */
public final class SystemNoticeManager {

    private static final SystemNoticeManager INSTANCE = new SystemNoticeManager();

    /** Opens the page a jump conversation leads to. */
    public interface JumpHandler {
        void jump();
    }

    private final JumpHandler jumpHandler = () -> {
    };

    private SystemNoticeManager() {
    }

    public static SystemNoticeManager getInstance() {
        return INSTANCE;
    }

    public JumpHandler getJumpHandler() {
        return jumpHandler;
    }
}
