/*
 * Wraps a StickersPackageBean as an EmojiPackage, copying the bean's id into the inherited id
 * field and setting the inherited displayType to 3. Equality and hashing depend only on the
 * wrapped package bean, so two wrappers of equal beans match whatever their other inherited state.
 */
package com.garmelio.im.chat.bean;

import java.util.Objects;

/**
 * 大号表情包
 */
public class BigEmojiPackage extends EmojiPackage {

    private StickersPackageBean packageBean;

    public void setPackageBean(StickersPackageBean packageBean) {
        this.packageBean = packageBean;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BigEmojiPackage that = (BigEmojiPackage) o;
        return Objects.equals(packageBean, that.packageBean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageBean);
    }

    public StickersPackageBean getPackageBean() {
        return packageBean;
    }

    /**
     * A null packageBean throws NullPointerException at the getId call, before any field is set.
     */
    public BigEmojiPackage(StickersPackageBean packageBean) {
        this.id = packageBean.getId();
        this.packageBean = packageBean;
        this.displayType = 3;
    }
}
