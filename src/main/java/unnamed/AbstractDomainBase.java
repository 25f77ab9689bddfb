/*
 * Keeps the domain text passed to the constructor in a public final field that is never
 * reassigned.
 */
package unnamed;

/**
 * Holds the domain name text that a DomainName was built from.
 */
public abstract class AbstractDomainBase implements DomainName {

    public final String domain;

    public AbstractDomainBase(final String dom) {
        this.domain = dom;
    }
}
