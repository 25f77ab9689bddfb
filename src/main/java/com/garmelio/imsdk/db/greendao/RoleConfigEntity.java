/*
 * Holds one role's settings: an English name, a numeric id, a display name and whether to show
 * that name, set all at once through the four-argument constructor or one at a time through
 * setters.
 */
package com.garmelio.imsdk.db.greendao;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {

    private static final String TAG = "RoleConfigEntity";

    private String enName;
    /**
     * Boxed types let roleId and showRoleName be null, as the no-argument constructor leaves them;
     * unboxing a null into int or boolean throws NullPointerException.
     */
    private Integer roleId;
    private String roleName;
    private Boolean showRoleName;

    public RoleConfigEntity() {
    }

    public RoleConfigEntity(String enName, Integer roleId, String roleName, Boolean showRoleName) {
        this.enName = enName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.showRoleName = showRoleName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getEnName() {
        return enName;
    }

    public Boolean getShowRoleName() {
        return showRoleName;
    }
}
