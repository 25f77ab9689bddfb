/*
 * Adds no state or behaviour; the name is passed unchanged to AbstractDomainName.
 */
package unnamed;

/**
 * A domain name with characters outside ASCII.
 */
public final class UnicodeDomainName extends AbstractDomainName {

    public UnicodeDomainName(final String dom) {
        super(dom);
    }
}
