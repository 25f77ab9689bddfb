/*
 * An eager singleton holding two fixed handlers written as lambdas. Callers fetch a handler and
 * call it, and each one opens an activity through ActivityUtils.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.garmelio.redpack.activity.PaymentNoticeActivity;
import com.garmelio.redpack.activity.RedemptionActivity;

/**
 * Where the system-notice conversations lead: the jump handler opens the page of a jump
 * conversation (dialog type 6), the payment notices' list. The wallet handler opens the wallet's
 * pages a notice or a failed payment leads to.
 */
public final class SystemNoticeManager {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final SystemNoticeManager INSTANCE = new SystemNoticeManager();

    /** Opens the page a jump conversation leads to. */
    public interface JumpHandler {
        void jump();
    }

    /**
     * Always opens PaymentNoticeActivity; there is nothing to configure.
     */
    private final JumpHandler jumpHandler = () -> ActivityUtils.startActivity(PaymentNoticeActivity.class);

    /** The wallet's pages. */
    public interface WalletHandler {
        /** Redeeming sign-in points for balance; finishAfter closes that page once redeemed. */
        void openRedemption(boolean finishAfter);
    }

    /**
     * Starts from the top activity at call time, so the page opens over whatever is showing.
     */
    private final WalletHandler walletHandler = finishAfter ->
            RedemptionActivity.start(ActivityUtils.getTopActivity(), finishAfter);

    private SystemNoticeManager() {
    }

    public static SystemNoticeManager getInstance() {
        return INSTANCE;
    }

    public JumpHandler getJumpHandler() {
        return jumpHandler;
    }

    public WalletHandler getWalletHandler() {
        return walletHandler;
    }
}
