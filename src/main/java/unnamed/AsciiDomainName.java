/*
 * Passes the domain string unchanged to AbstractDomainName and adds no state of its own.
 */
package unnamed;

/**
 * A domain name that is already in ASCII form.
 */
public final class AsciiDomainName extends AbstractDomainName {

    public AsciiDomainName(final String dom) {
        super(dom);
    }
}
