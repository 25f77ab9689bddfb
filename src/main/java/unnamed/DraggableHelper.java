/*
 * Creates a new BaseDraggableModule for the given adapter on every call; a caller that keeps the
 * result owns that module.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

/**
 * Gives a draggable adapter its drag module.
 */
public final class DraggableHelper {

    private DraggableHelper() {
    }

    public static BaseDraggableModule attach(DraggableModule owner, BaseQuickAdapter<?, ?> adapter) {
        return new BaseDraggableModule(adapter);
    }
}
