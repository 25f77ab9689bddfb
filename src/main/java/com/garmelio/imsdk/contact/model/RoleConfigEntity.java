/*
 * Holds one role's configuration: its id, a name and an English name, and whether the role name
 * should be shown. Every field is an object type, so each can be null when unset, and
 * getShowRoleName can return null rather than false. The class has no behaviour beyond its
 * getters, setters and constructors.
 */
package com.garmelio.imsdk.contact.model;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {

    private final static String TAG = "RoleConfigEntity";

    private String enName;

    private Integer roleId;

    private String roleName;

    private Boolean showRoleName;

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnName() {
        return enName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Boolean getShowRoleName() {
        return showRoleName;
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

    public RoleConfigEntity(){

    }

    public RoleConfigEntity(String enName, Integer roleId, String roleName, Boolean showRoleName) {
        this.enName = enName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.showRoleName = showRoleName;
    }
}
