/*
 * Holds one discovery entry's id, name, link and icon in plain mutable fields, and prints all four
 * in toString. Equality and hashing look only at discoverUuid. Two entries with the same uuid but
 * different names therefore count as the same in sets and as map keys, and all entries with a null
 * uuid equal one another.
 */
package com.garmelio.base.quickweb;

import java.util.Objects;

public class DiscoveryEntity {

    private String discoverUuid;
    private String discoverName;
    private String discoverUrl;
    private String discoverIcon;

    public void setDiscoverIcon(String discoverIcon) {
        this.discoverIcon = discoverIcon;
    }


    @Override
    public String toString() {
        return "DiscoveryEntity{" +
                "discoverUuid='" + discoverUuid + '\'' +
                ", discoverName='" + discoverName + '\'' +
                ", discoverUrl='" + discoverUrl + '\'' +
                ", discoverIcon='" + discoverIcon + '\'' +
                '}';
    }

    public String getDiscoverName() {
        return discoverName;
    }

    /**
     * This matches equals by hashing only discoverUuid. Changing the uuid of an entry already held
     * in a hash-based collection leaves it filed under its old hash, where lookups no longer find
     * it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(discoverUuid);
    }

    public String getDiscoverUrl() {
        return discoverUrl;
    }

    public void setDiscoverUrl(String discoverUrl) {
        this.discoverUrl = discoverUrl;
    }


    public void setDiscoverName(String discoverName) {
        this.discoverName = discoverName;
    }

    public void setDiscoverUuid(String discoverUuid) {
        this.discoverUuid = discoverUuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DiscoveryEntity temp = (DiscoveryEntity) obj;
        return Objects.equals(discoverUuid, temp.discoverUuid);
    }


    public String getDiscoverIcon() {
        return discoverIcon;
    }


    public String getDiscoverUuid() {
        return discoverUuid;
    }

}
