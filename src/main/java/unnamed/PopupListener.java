package unnamed;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Popup life-cycle callback for the popup builder; override only the events needed.
 */
public class PopupListener extends SimpleCallback {
}
