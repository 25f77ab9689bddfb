package unnamed;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Item callback of the app's list popups: the chosen position and its text.
 */
public interface AvatarActionListener extends OnSelectListener {
}
