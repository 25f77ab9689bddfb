// Stand-in for Aria (com.arialyy.aria): a task's record, known by its id.
package com.arialyy.aria.core.common;

public abstract class AbsEntity {
    protected long id;

    public long getId() {
        return id;
    }
}
