package unnamed;

/**
 * A domain name, in ASCII (Punycode) or Unicode form.
 */
public interface DomainName {
}
